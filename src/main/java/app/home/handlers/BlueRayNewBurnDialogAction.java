/*
 * AspectJ around-advice closure that picks a dialog for the Blu-ray burn screen and shows it when
 * run. It compares the view model's totalSize with its capacity. Above capacity, it builds a
 * single-button warning. Otherwise it builds a confirm-burn dialog with title, message, sure and
 * cancel texts and callbackId 1. Each branch fills a new DialogParams and passes it to showDialog.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayNewBurnDialogAction extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        // The state layout is view model, View, JoinPoint; only the view model is used here.
        Object[] state = this.state;
        BlueRayNewBurnViewModel vm = (BlueRayNewBurnViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams;
        // The comparison is strict, so a selection that exactly fills the disc, such as 25 of 25,
        // still takes the confirm branch.
        if (vm.totalSize.get() > vm.capacity.get()) {
            dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.msgTxt = vm.getString(R.string.home_blue_ray_new_burn_disc_warn);
            dialogParams.sureTxt = vm.getString(R.string.home_blue_ray_new_burn_disc_warn_confirm);
            dialogParams.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
        } else {
            dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.titleTxt = vm.getString(R.string.home_blue_ray_new_burn_select_dialog_confirm_burn);
            dialogParams.msgTxt = vm.getString(R.string.home_blue_ray_new_burn_select_dialog_tips_burn);
            dialogParams.sureTxt = vm.getString(R.string.home_blue_ray_new_burn_select_dialog_direct_burn);
            dialogParams.cancelTxt = vm.getString(R.string.home_blue_ray_new_burn_select_dialog_return_select);
            dialogParams.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
            // Only the confirm branch sets a callbackId; the warning branch leaves it unset.
            dialogParams.callbackId = 1;
        }
        vm.showDialog(dialogParams);
        return null;
    }

    public BlueRayNewBurnDialogAction(Object[] state) {
        super(state);
    }
}
