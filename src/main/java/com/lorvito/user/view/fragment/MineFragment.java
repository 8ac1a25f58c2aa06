/*
 * Fragment for the user's own page, bound to MineViewModel through the fragment_user_mine layout.
 * While the view is created it registers three property callbacks on the view model. One hides the
 * admin tag when the account is unbound, one resets the transmission-encryption switch after a
 * failed change, and one only reads the transfer-admin flag. onDestroy removes the same callback
 * instances.
 */
package com.lorvito.user.view.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.http.HttpRequestCache;
import com.lorvito.library.view.BaseDialogFragment;
import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.databinding.FragmentUserMineBinding;
import com.lorvito.user.viewmodel.MineViewModel;

/**
 * describe 我的fragment
 */
public class MineFragment extends BaseDialogFragment<MineViewModel, FragmentUserMineBinding> {

    /**
     * Created lazily and kept, so that onDestroy can unregister exactly the instances that were
     * added.
     */
    private Observable.OnPropertyChangedCallback isTransferCallback;
    private Observable.OnPropertyChangedCallback isEncryptionCallback;
    private Observable.OnPropertyChangedCallback isUnbindCallback;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_mine;
    }

    @Override
    public MineViewModel getViewModel() {
        return getViewModelByProviders(MineViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isTransferAdmin();
        return view;
    }


    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * With no view model yet, it returns before creating or registering any callback.
     */
    public void isTransferAdmin() {
        if (mViewModel == null) {
            return;
        }
        if (isTransferCallback == null) {
            isTransferCallback = new Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Only reads the flag; no view is updated.
                    mViewModel.isTransferAdmin.get();

                }
            };
        }
        mViewModel.isTransferAdmin.addOnPropertyChangedCallback(isTransferCallback);
        if (isUnbindCallback == null) {
            isUnbindCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Only true hides the admin tag; false leaves its visibility unchanged.
                    if (mViewModel.isUnbind.get()) {
                        mBinding.tvAdminTag.setVisibility(View.GONE);
                    }
                }
            };
        }
        mViewModel.isUnbind.addOnPropertyChangedCallback(isUnbindCallback);
        if (isEncryptionCallback == null) {
            isEncryptionCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // The switch takes the status cached in HttpRequestCache rather than the
                    // observed property, so it falls back to the last known encryption state.
                    boolean isEncrypt = HttpRequestCache.getInstance().getEncryptionStatus();
                    Log.e("TAG", "onPropertyChanged: "+isEncrypt);
                    mBinding.sbTransmissionEncryption.setChecked(isEncrypt);
                }
            };
        }
        mViewModel.setEncryptionFail.addOnPropertyChangedCallback(isEncryptionCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null checks cover the case where isTransferAdmin returned early and no callbacks
        // exist.
        if (isTransferCallback != null) {
            mViewModel.isTransferAdmin.removeOnPropertyChangedCallback(isTransferCallback);
        }
        if (isUnbindCallback != null) {
            mViewModel.isUnbind.removeOnPropertyChangedCallback(isUnbindCallback);
        }
        if (isEncryptionCallback != null) {
            mViewModel.setEncryptionFail.removeOnPropertyChangedCallback(isEncryptionCallback);
        }
    }
}
