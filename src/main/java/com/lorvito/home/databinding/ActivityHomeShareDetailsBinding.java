/*
 * Declares the view references and bindable variables for the share-details screen layout, leaving
 * the variable setters to a subclass. The constructor stores twelve views found in the inflated
 * layout, among them the title bar, refreshable list and share-info text views. getItem and
 * getViewModel return whatever the subclass last stored in mItem and mViewModel. Every static
 * inflate and bind method resolves to the activity_home_share_details layout, and the shorter
 * overloads supply the default component from DataBindingUtil.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityHomeShareDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivShareDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button tvShareDetailsCancelShare;

  @NonNull
  public final Button tvShareDetailsCopyLink;

  @NonNull
  public final View tvShareDetailsLine;

  @NonNull
  public final TextView tvShareDetailsShareAmendTime;

  @NonNull
  public final TextView tvShareDetailsShareFileNum;

  @NonNull
  public final TextView tvShareDetailsShareIndate;

  @NonNull
  public final TextView tvShareDetailsShareTime;

  @NonNull
  public final TextView tvShareDetailsSharerName;

  /**
   * Share detail response shown by the layout; only the subclass setItem writes it.
   */
  @Bindable
  protected GetShareDetailResp mItem;

  /**
   * View model for the screen; only the subclass setViewModel writes it.
   */
  @Bindable
  protected ShareDetailsViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class to size the observable slots a subclass may
   * register; each view argument is stored as given for direct access.
   */
  protected ActivityHomeShareDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull SimpleDraweeView ivShareDetails,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull Button tvShareDetailsCancelShare,
      @NonNull Button tvShareDetailsCopyLink, @NonNull View tvShareDetailsLine,
      @NonNull TextView tvShareDetailsShareAmendTime, @NonNull TextView tvShareDetailsShareFileNum,
      @NonNull TextView tvShareDetailsShareIndate, @NonNull TextView tvShareDetailsShareTime,
      @NonNull TextView tvShareDetailsSharerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareDetails = ivShareDetails;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvShareDetailsCancelShare = tvShareDetailsCancelShare;
    this.tvShareDetailsCopyLink = tvShareDetailsCopyLink;
    this.tvShareDetailsLine = tvShareDetailsLine;
    this.tvShareDetailsShareAmendTime = tvShareDetailsShareAmendTime;
    this.tvShareDetailsShareFileNum = tvShareDetailsShareFileNum;
    this.tvShareDetailsShareIndate = tvShareDetailsShareIndate;
    this.tvShareDetailsShareTime = tvShareDetailsShareTime;
    this.tvShareDetailsSharerName = tvShareDetailsSharerName;
  }

  /**
   * The concrete binding must store the value in mItem for getItem to return it.
   */
  public abstract void setItem(@Nullable GetShareDetailResp item);

  @Nullable
  public GetShareDetailResp getItem() {
    return mItem;
  }

  /**
   * The concrete binding must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable ShareDetailsViewModel viewModel);

  @Nullable
  public ShareDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so binding adapters registered through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeShareDetailsBinding>inflateInternal(inflater, R.layout.activity_home_share_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityHomeShareDetailsBinding>inflateInternal(inflater, R.layout.activity_home_share_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityHomeShareDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeShareDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of activity_home_share_details and casts it to
    // this type.
    return (ActivityHomeShareDetailsBinding)bind(component, view, R.layout.activity_home_share_details);
  }
}
