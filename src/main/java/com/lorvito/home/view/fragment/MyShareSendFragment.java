/*
 * Shows the shares the user has sent and passes its selection count to the host activity through
 * MyShareSendChange. A callback on the view model's selectSendNum forwards each change.
 * setUserVisibleHint resends the stored count when the page becomes visible, or reports nothing
 * selected when it is hidden. Attaching to an activity that lacks the interface throws.
 */
package com.lorvito.home.view.fragment;

import android.app.Activity;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.FragmentHomeMyShareSendBinding;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.imageload.fresco.PauseOnScrollListener;
import com.lorvito.library.view.BaseDialogFragment;
import com.lorvito.utils.LogUtils;

import me.tatarka.bindingcollectionadapter2.BR;

/**
 * 我的分享——我发送的
 */
public class MyShareSendFragment extends BaseDialogFragment<MyShareSendViewModel, FragmentHomeMyShareSendBinding> {
    private static final String TAG = "MyShareSendFragment";
    /**
     * Latest value of selectSendNum, cached for setUserVisibleHint.
     */
    private int selectNum;
    private MyShareSendChange listener;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_my_share_send;
    }

    @Override
    public MyShareSendViewModel getViewModel() {
        return getViewModelByProviders(MyShareSendViewModel.class);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        LogUtils.i(TAG, "onAttach: ");
        // Throws during attach if the host lacks the callback, so a missing implementation shows
        // up immediately.
        if (context instanceof MyShareSendChange) {
            listener = (MyShareSendChange) context;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.i(TAG, "onDetach: ");
        // 防止内存泄漏，在onDetach中设置为null
        listener = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // No listener exists before onAttach or after onDetach, and the visibility hint can arrive
        // at either time.
        if (listener == null) {
            return;
        }
        LogUtils.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        // Becoming visible with a selection restores the host's state; every other case tells the
        // host that nothing is selected.
        if (isVisibleToUser && selectNum > 0) {
            listener.myShareSendChange(true, selectNum);
        } else {
            listener.myShareSendChange(false, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 添加监听
        isChangeTitleBar();
        mBinding.recyclerView.addOnScrollListener(new PauseOnScrollListener());
        return view;
    }

    private Observable.OnPropertyChangedCallback mChangeTitleBarCallback;

    /**
     * 改变Titlebar的状态
     */
    public void isChangeTitleBar() {
        if (mViewModel == null) {
            return;
        }
        // Lazily created and reused, so the instance removed in onDestroy is the one that was
        // added.
        if (mChangeTitleBarCallback == null) {
            mChangeTitleBarCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // A count of 0 reports false; any higher count reports true with that number.
                    selectNum = mViewModel.selectSendNum.get();
                    if (selectNum > 0) {
                        listener.myShareSendChange(true, selectNum);
                    } else {
                        listener.myShareSendChange(false, selectNum);
                    }
                }
            };
        }
        mViewModel.selectSendNum.addOnPropertyChangedCallback(mChangeTitleBarCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops selectSendNum from calling back into a destroyed fragment.
        if (mChangeTitleBarCallback != null) {
            mViewModel.selectSendNum.removeOnPropertyChangedCallback(mChangeTitleBarCallback);
        }
    }

    /**
     * 选中数量变化回调
     */
    public interface MyShareSendChange {
        /**
         * isComplete is true only when selectNum is greater than zero.
         */
        void myShareSendChange(boolean isComplete, int selectNum);
    }

}
