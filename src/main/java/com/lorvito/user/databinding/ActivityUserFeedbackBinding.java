/*
 * Holds typed references to the feedback screen's views and its FeedbackViewModel, and offers the
 * static entry points that inflate or bind the activity_user_feedback layout. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding, which builds the
 * concrete subclass, and that subclass's constructor fills these fields. Callers then attach a
 * view model through setViewModel, whose body lives in the subclass, and getViewModel returns
 * whatever was last stored in mViewModel.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FeedbackViewModel;

/**
 * Declares only the view fields and the view model slot. The dirty flags, listeners and view model
 * registration are handled by the subclass that implements setViewModel.
 */
public abstract class ActivityUserFeedbackBinding extends ViewDataBinding {
  public final EditText etContact;

  public final EditText etFeedbackInfo;

  public final ImageView imgScreenshotOne;

  public final ImageView imgScreenshotThree;

  public final ImageView imgScreenshotTwo;

  public final TitleBar titleBar;

  public final TextView tvContactTips;

  public final TextView tvProblemDescriptionCount;

  public final TextView tvProblemDescriptionTips;

  public final TextView tvUploadScreenshotTips;

  public final View viewCommonMarginStartEnd;

  public final View viewEditContact;

  public final View viewEditFeedbackInfo;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Receives every view the subclass has already located, plus the number of observable slots the
   * subclass will register. The fields are final, so they are fixed once the binding exists.
   */
  protected ActivityUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etFeedbackInfo, ImageView imgScreenshotOne,
      ImageView imgScreenshotThree, ImageView imgScreenshotTwo, TitleBar titleBar,
      TextView tvContactTips, TextView tvProblemDescriptionCount, TextView tvProblemDescriptionTips,
      TextView tvUploadScreenshotTips, View viewCommonMarginStartEnd, View viewEditContact,
      View viewEditFeedbackInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etFeedbackInfo = etFeedbackInfo;
    this.imgScreenshotOne = imgScreenshotOne;
    this.imgScreenshotThree = imgScreenshotThree;
    this.imgScreenshotTwo = imgScreenshotTwo;
    this.titleBar = titleBar;
    this.tvContactTips = tvContactTips;
    this.tvProblemDescriptionCount = tvProblemDescriptionCount;
    this.tvProblemDescriptionTips = tvProblemDescriptionTips;
    this.tvUploadScreenshotTips = tvUploadScreenshotTips;
    this.viewCommonMarginStartEnd = viewCommonMarginStartEnd;
    this.viewEditContact = viewEditContact;
    this.viewEditFeedbackInfo = viewEditFeedbackInfo;
  }

  public abstract void setViewModel(FeedbackViewModel viewModel);

  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  public static ActivityUserFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUserFeedbackBinding>inflateInternal(inflater, R.layout.activity_user_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters and is not
   * attached.
   */
  public static ActivityUserFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedbackBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityUserFeedbackBinding>inflateInternal(inflater, R.layout.activity_user_feedback, null, false, component);
  }

  /**
   * For a view already inflated from activity_user_feedback. Passing the layout id lets the data
   * binding library pick this binding type for that view.
   */
  public static ActivityUserFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedbackBinding bind(View view, Object component) {
    return (ActivityUserFeedbackBinding)bind(component, view, R.layout.activity_user_feedback);
  }
}
