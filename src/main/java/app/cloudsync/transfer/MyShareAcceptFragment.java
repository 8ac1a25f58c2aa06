/*
 * Shows a list of shares in a dialog-style fragment bound to its view model, and reports a
 * visibility flag and a count to the host activity. onAttach requires the activity to implement
 * ShareAcceptListener. onCreateView registers a callback on the view model's selected count, and
 * onDestroy removes it. setUserVisibleHint reports visible with shareCount only when the page is
 * shown and the count is above 0.
 */
package app.cloudsync.transfer;

import android.app.Activity;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.ShareAcceptBinding;
import app.ui.SureCancelDialogFragment;
import app.utils.AppUtils;

import com.lorvito.home.R;
import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

public class MyShareAcceptFragment extends SureCancelDialogFragment<MyShareAcceptViewModel, ShareAcceptBinding> {

    public Observable.OnPropertyChangedCallback propertyCallback;
    public ShareAcceptListener listener;
    /**
     * Only a value above 0 makes setUserVisibleHint report visible.
     */
    public int shareCount;

    /**
     * Besides turning off keyboard close, this override also asks the view model to load its
     * shares.
     */
    @Override
    public void disableKeyboardClose() {
        keyboardCloseEnabled = false;
        viewModel.loadMyShares();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (viewModel != null) {
            // The callback is created once and kept, so a recreated view registers the same
            // instance.
            if (propertyCallback == null) {
                propertyCallback = new ShareAcceptCountCallback(this);
            }
            viewModel.selectedCount.addOnPropertyChangedCallback(propertyCallback);
        }

        AppUtils.addScrollListener(binding.recyclerView);

        return view;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public MyShareAcceptViewModel getViewModel() {
        return createViewModel(MyShareAcceptViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_my_share_accept;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment throws if the host does not implement ShareAcceptListener, so listener is
        // non-null from attach until detach.
        if (activity instanceof ShareAcceptListener) {
            listener = (ShareAcceptListener) activity;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check is needed because the callback exists only if onCreateView ran with a
        // view model.
        if (propertyCallback != null) {
            viewModel.selectedCount.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before attach or after detach, when no listener is set.
        if (listener == null) {
            return;
        }

        // The hidden state always carries 0: visible with shareCount 2 reports (true, 2), while
        // visible with 0 or not visible reports (false, 0).
        if (isVisibleToUser && shareCount > 0) {
            listener.onVisibilityChanged(true, shareCount);
        } else {
            listener.onVisibilityChanged(false, 0);
        }
    }

    public interface ShareAcceptListener {
        void onVisibilityChanged(boolean visible, int count);
    }
}
