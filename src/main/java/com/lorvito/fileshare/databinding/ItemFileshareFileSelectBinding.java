/*
 * Declares the binding for the item_fileshare_file_select row layout. It holds public handles for
 * the arrow icon, checkbox, name text, image and time text, plus the listener, child listener and
 * item variables that a concrete subclass stores and rebinds. The static inflate and bind methods
 * pass that layout id to the ViewDataBinding helpers, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFileshareFileSelectBinding extends ViewDataBinding {
  public final ImageView arrowIcon;

  public final CheckBox checkbox;

  public final TextView dirsNameTxt;

  public final SimpleDraweeView imgIcon;

  public final TextView timeTxt;

  /**
   * Set only through the abstract setters, so the subclass can mark its dirty bits; the getters
   * just return the stored value.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected BaseRecyclerViewModel.OnItemChildClickListener mChildListener;

  @Bindable
  protected FilesResource mItem;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the views arrive
   * already found and cast from the mapped layout.
   */
  protected ItemFileshareFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, CheckBox checkbox, TextView dirsNameTxt, SimpleDraweeView imgIcon,
      TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.checkbox = checkbox;
    this.dirsNameTxt = dirsNameTxt;
    this.imgIcon = imgIcon;
    this.timeTxt = timeTxt;
  }

  public abstract void setListener(BaseRecyclerViewModel.OnItemClickListener Listener);

  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setChildListener(BaseRecyclerViewModel.OnItemChildClickListener ChildListener);

  public BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
    return mChildListener;
  }

  public abstract void setItem(FilesResource Item);

  public FilesResource getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new row is not added to
   * it.
   */
  public static ItemFileshareFileSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareFileSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFileshareFileSelectBinding>inflateInternal(inflater, R.layout.item_fileshare_file_select, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the row's root view gets no layout params from a container.
   */
  public static ItemFileshareFileSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareFileSelectBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemFileshareFileSelectBinding>inflateInternal(inflater, R.layout.item_fileshare_file_select, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_fileshare_file_select; nothing new is inflated.
   */
  public static ItemFileshareFileSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareFileSelectBinding bind(View view, Object component) {
    return (ItemFileshareFileSelectBinding)bind(component, view, R.layout.item_fileshare_file_select);
  }
}
