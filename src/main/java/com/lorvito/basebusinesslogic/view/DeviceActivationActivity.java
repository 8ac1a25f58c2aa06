/*
 * Full-screen dialog activity for device activation, bound to a DeviceActivationViewModel.
 * onCreate injects the MAC address from the intent and hands it to the view model. It then keeps a
 * region picker dialog in step with the view model's regionDialogShown flag: a property callback
 * shows or hides the dialog, and the dialog's dismiss listener clears the flag. onDestroy detaches
 * the callback and dismisses the dialog. The picker is filled from the shared RegionStore list
 * that the view model loads.
 */
package com.lorvito.basebusinesslogic.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.R;
import com.lorvito.basebusinesslogic.viewmodel.DeviceActivationViewModel;
import com.lorvito.commonmodel.Region;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.RegionPickerDialog;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import app.manager.RegionStore;

/**
 * 设备激活。
 */
@Route(path = "/baseBusinessLogic/device_activation")
public class DeviceActivationActivity extends BaseDialogActivity {

    @Autowired(name = "mac")
    public String macAddress;

    public RegionPickerDialog regionPickerDialog;

    public Observable.OnPropertyChangedCallback propertyCallback;

    public List<Region> regions;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbl_device_activation;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(DeviceActivationViewModel.class);
    }

    /**
     * Back presses are ignored, so the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // 注入 @Autowired 参数
        ARouter.getInstance().inject(this);
        ((DeviceActivationViewModel) viewModel).macAddress.set(macAddress);

        // The callback turns flag changes into dialog actions: true shows the picker if it is not
        // already showing, and false dismisses it.
        if (propertyCallback == null) {
            propertyCallback = new Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (((DeviceActivationViewModel) viewModel).regionDialogShown.get()) {
                        if (regionPickerDialog != null && !regionPickerDialog.isShowing()) {
                            regionPickerDialog.show();
                        }
                    } else {
                        if (regionPickerDialog != null) {
                            regionPickerDialog.dismiss();
                        }
                    }
                }
            };
        }

        if (regionPickerDialog == null) {
            // Passes the RegionStore list itself; loadRegions refills that list in place with
            // clear and addAll, so this reference sees whatever the load stores.
            regions = RegionStore.getInstance().regions;
            regionPickerDialog = new RegionPickerDialog(this, regionPickerListener, regions,
                    0, 0, 0);
            // Clearing the flag on every dismissal, including a back press or tapping outside,
            // keeps it false while the dialog is hidden. ObservableBoolean only notifies when the
            // value changes, so without this reset the next set(true) from the region button would
            // not reopen the picker.
            regionPickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (viewModel != null) {
                        ((DeviceActivationViewModel) viewModel).regionDialogShown.set(false);
                    }
                }
            });

            ((DeviceActivationViewModel) viewModel).regionDialogShown.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    /**
     * Field initialisers run before onCreate, so this listener already exists when the picker is
     * built with it.
     */
    public RegionPickerDialog.OnRegionConfirmListener regionPickerListener = new RegionConfirmHandler(this);

    /**
     * Listener handed to the region picker. On OK the dialog reads this handler's activity and
     * stores the picked province, city and area names and ids in its view model, then rechecks the
     * submit state, since the three ids are required.
     */
    public static class RegionConfirmHandler implements RegionPickerDialog.OnRegionConfirmListener {

        /**
         * Kept so the handler can reach this activity's view model.
         */
        public final DeviceActivationActivity activity;

        public RegionConfirmHandler(DeviceActivationActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onDestroy() {
        // The callback holds a reference to this activity, so it is removed from the view model's
        // flag when the activity is destroyed.
        if (propertyCallback != null) {
            ((DeviceActivationViewModel) viewModel).regionDialogShown.removeOnPropertyChangedCallback(propertyCallback);
        }

        // Dismissing a dialog that is still showing before the activity dies avoids leaking its
        // window.
        if (regionPickerDialog != null) {
            if (regionPickerDialog.isShowing()) {
                regionPickerDialog.dismiss();
            }
            regionPickerDialog = null;
        }

        super.onDestroy();
    }

}
