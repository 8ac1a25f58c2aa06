/*
 * Declares the four view handles and two variables for a search detail row of item_search_detail:
 * a row click listener and a FilesResource item. Setting the variables is left to subclasses;
 * ItemSearchDetailBindingImpl stores them in the protected fields here and schedules a refresh.
 * The getters read those fields back. The static inflate and bind methods create the binding with
 * either a given component or the default one.
 */
package com.lorvito.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.search.R;

public abstract class ItemSearchDetailBinding extends ViewDataBinding {


    // variables
  @Bindable protected BaseRecyclerViewModel.OnItemClickListener mListener;
  /**
   * Both variables start null and stay null until set. The subclass's click handler reads them at
   * click time.
   */
  @Bindable protected FilesResource mItem;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgFile;

    @NonNull
    public final android.widget.ImageView imgSelected;

    @NonNull
    public final android.widget.TextView tvFileName;

    @NonNull
    public final android.widget.TextView tvTimeAndSize;

  /**
   * The four views come from the already mapped layout and never change afterwards.
   */
  protected ItemSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 com.facebook.drawee.view.SimpleDraweeView imgFile, android.widget.ImageView imgSelected, android.widget.TextView
                                     tvFileName, android.widget.TextView tvTimeAndSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFile = imgFile;
        this.imgSelected = imgSelected;
        this.tvFileName = tvFileName;
        this.tvTimeAndSize = tvTimeAndSize;
    }



  /**
   * An implementation stores the value in mListener and requests a rebind;
   * ItemSearchDetailBindingImpl also sets dirty bit 0x2.
   */
  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * ItemSearchDetailBindingImpl also registers the item for property changes, so later edits to
   * its fields refresh the views.
   */
  public abstract void setItem(@Nullable FilesResource Item);

  @Nullable
  public FilesResource getItem() {
    return mItem;
  }

    /**
     * Uses the default component. Passing attachToRoot true adds the inflated root to the given
     * parent.
     */
    @NonNull
    public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, @Deprecated boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, @Deprecated boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchDetailBinding>inflateInternal(inflater, R.layout.item_search_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchDetailBinding>inflateInternal(inflater, R.layout.item_search_detail, null, false, component);
    }
    /**
     * Binds an already inflated item_search_detail view using the default component.
     */
    public static ItemSearchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemSearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchDetailBinding)bind(component, view, R.layout.item_search_detail);
    }
}
