/*
 * Drives the Samba screens as the signed-in admin. open() builds the sharing screen and waits
 * until its loading flag clears. The test switches sharing on, then guest access through a confirm
 * dialog, and opens a second screen to read both settings back from the server. It then checks the
 * password field's masking toggle and tries a wrong old password before the right one.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;

import com.lorvito.home.view.SambaActivity;
import com.lorvito.home.view.SambaPasswordChangeActivity;
import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;
import com.lorvito.home.viewmodel.SambaViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding2.SambaPasswordChangeBinding;
import host.HostApplication;

/** Job K8: Samba sharing - switched on with guest access, and its password changed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SambaTest {

    @Before
    public void signIn() throws Exception {
        DeviceTestSupport.signedIn();
    }

    /**
     * The status comes from the server, so the screen is usable only once showLoading turns false.
     */
    private static SambaViewModel open() throws Exception {
        SambaActivity screen = Robolectric.buildActivity(SambaActivity.class).setup().get();
        SambaViewModel vm = (SambaViewModel) screen.viewModel;
        waitFor("status loaded", () -> !vm.showLoading.get());
        return vm;
    }

    @Test
    public void switchesSharingAndGuestAccessAndChangesThePassword() throws Exception {
        SambaViewModel vm = open();
        assertFalse(vm.switchOn.get());

        // The boolean is the new switch position. Sharing needs no confirmation, unlike guest
        // access below.
        vm.onOpenSambaClick(null, true);
        waitFor("sharing on", vm.switchOn::get);
        vm.onAccessClick(null, true);
        assertTrue(vm.isShowSureCancelDialog.get());
        // Code 1 confirms the guest-access dialog that was raised.
        vm.onSureHandler(1);
        waitFor("guest access on", vm.guestEnabled::get);

        // A fresh screen loads from the server, so it proves both settings were stored and not
        // only set locally.
        SambaViewModel again = open();
        assertTrue(again.switchOn.get());
        assertTrue(again.guestEnabled.get());

        SambaPasswordChangeActivity change =
                Robolectric.buildActivity(SambaPasswordChangeActivity.class).setup().get();
        SambaPasswordChangeViewModel pwd = (SambaPasswordChangeViewModel) change.viewModel;
        SambaPasswordChangeBinding views = (SambaPasswordChangeBinding) change.binding;
        views.newPasswordInput.setText("samba-2026");
        // The password is masked until the Show toggle is clicked.
        assertTrue(views.newPasswordInput.getTransformationMethod() instanceof PasswordTransformationMethod); // masked until Show
        views.newPasswordToggle.performClick();
        assertFalse(views.newPasswordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Sets the view model's fields directly; the typed text above is used only to check the
        // masking.
        pwd.oldPassword.set("wrong-one");
        pwd.newPassword.set("samba-2026");
        pwd.onConfirmClick(null);
        // The next wait only needs the loading dialog to be hidden, which is also true before the
        // request shows it, so a pause comes first.
        Thread.sleep(600);
        DeviceTestSupport.waitFor("refused", () -> !pwd.isShowLoadingDialog.get());
        // A refused change keeps the screen open.
        assertFalse(change.isFinishing());
        // The test expects the admin's account password to be accepted as the old password.
        pwd.oldPassword.set(DeviceTestSupport.PASSWORD);
        pwd.onConfirmClick(null);
        waitFor("changed", change::isFinishing);
    }
}
