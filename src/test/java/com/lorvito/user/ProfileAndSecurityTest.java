/*
 * Drives the profile and account-and-security screens through their real views and bindings, not
 * only their view models. The tests change the password, change the nickname and close the
 * account. Each outcome is checked on the server's stored account first, then on the app's user or
 * screen. The test idles the main looper after each typing or click so that the screens can update
 * before assertions.
 */
package com.lorvito.user;

import static com.lorvito.user.AccountJobs.tap;
import static com.lorvito.user.AccountJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.user.view.CloseAccountActivity;
import com.lorvito.user.view.SecurityManagerActivity;
import com.lorvito.user.view.UpdateUserPwdActivity;
import com.lorvito.user.view.UserInfoDetailActivity;
import com.lorvito.user.viewmodel.MineViewModel;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;
import stubserver.Store;
import user.databinding.CloseAccountBinding;
import user.databinding.SecurityManagerBinding;
import user.databinding.UpdateUserPwdBinding;
import user.databinding.UserInfoDetailBinding;

/** B8 change the password from account & security; B9 change the nickname on my profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ProfileAndSecurityTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        // start points the app at the server and clears the cached user before each test.
        server = AccountJobs.start();
    }

    @Test
    public void changeThePassword() throws Exception {
        String mobile = AccountJobs.account("13800000061", "oldpass1");
        assertTrue(AccountJobs.signIn(mobile, "oldpass1"));
        // The navigation is static, and next builds the started screen.
        SecurityManagerViewModel.navigateToUpdateUserPwd();
        UpdateUserPwdActivity screen = (UpdateUserPwdActivity) AccountJobs.next();
        UpdateUserPwdBinding b = (UpdateUserPwdBinding) screen.binding;
        b.oldPasswordEditText.setText("oldpass1");
        b.newPasswordEditText.setText("newpass3");
        b.confirmPasswordEditText.setText("newpass3");
        // Idling lets the screen react to the typed text before the checks below.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // All three fields start masked.
        for (TextView field : new TextView[] {b.oldPasswordEditText, b.newPasswordEditText, b.confirmPasswordEditText}) {
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // the confirm field's Show shows that field alone
        screen.findViewById(R.id.user_update_user_pwd_confirm_eye_word).performClick();
        // The toggle is applied through the main looper, so it must be idled before the fields are
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Only the confirm field is shown; the other two stay masked.
        assertFalse(b.confirmPasswordEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(b.oldPasswordEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(b.newPasswordEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The button is enabled only after all three fields are filled.
        assertTrue("Confirm enabled once all three are typed", b.submitButton.isEnabled());
        b.submitButton.performClick();
        // The stored value is checked through Store.passwordMatches, and it is polled because the
        // change arrives through a request.
        assertTrue(waitFor(() -> Store.passwordMatches(server.store.account(mobile).pwd, "newpass3")));
    }

    @Test
    public void changeTheNickname() throws Exception {
        String mobile = AccountJobs.account("13800000062", "secret1");
        assertTrue(AccountJobs.signIn(mobile, "secret1"));
        ((MineViewModel) AccountJobs.mine().viewModel).onToHisSelfInfoPageClick(tap());
        UserInfoDetailActivity screen = (UserInfoDetailActivity) AccountJobs.next();
        UserInfoDetailViewModel vm = (UserInfoDetailViewModel) screen.viewModel;
        // The dialog is opened through the view model, and editNameDialog then holds it.
        vm.onShowEditUserNameDialog(tap());
        UpdateSingleTextDialog dialog = vm.editNameDialog;
        dialog.binding.edtContent.setText("Bob");
        dialog.binding.btnConfirm.performClick();
        // The server record is checked first, and the signed-in user's nickname is expected to
        // match once it has changed.
        assertTrue(waitFor(() -> "Bob".equals(server.store.account(mobile).nickname)));
        assertEquals("Bob", UserManager.getInstance().getUser().getNickname());
        TextView name = ((UserInfoDetailBinding) screen.binding).firstSettingView.mBinding.tvTitle;
        // The name view updates after the answer arrives, so the test polls until it is shown and
        // reads Bob.
        assertTrue(waitFor(() -> name.isShown() && "Bob".equals(name.getText().toString())));
    }

    /** B8: close the account from account & security; the server no longer knows it. */
    @Test
    public void closeTheAccount() throws Exception {
        // This account is created directly and never bound to a device, unlike the accounts from
        // AccountJobs.account.
        String mobile = "13800000063";
        server.createAccount(mobile, "secret1", "Ann");
        assertTrue(AccountJobs.signIn(mobile, "secret1"));
        SecurityManagerBinding security = (SecurityManagerBinding)
                Robolectric.buildActivity(SecurityManagerActivity.class).setup().get().binding;
        // itemThird opens the close-account screen.
        security.itemThird.performClick();
        CloseAccountActivity close = (CloseAccountActivity) AccountJobs.next();
        ((CloseAccountBinding) close.binding).cancelButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // On this screen it is cancelButton that raises the dialog, and confirming that dialog
        // makes the closing request, as the server check below shows.
        close.sureCancelDialog.binding.btnConfirm.performClick();
        // The server returns null for an account it no longer has.
        assertTrue(waitFor(() -> server.store.account(mobile) == null));
        ((CloseAccountBinding) close.binding).confirmButton.performClick();
        // waitFor runs its full time and must come back false, meaning no user is held after the
        // confirm button.
        assertFalse(waitFor(() -> UserManager.getInstance().isLoggedIn()));
        // With the account gone, signing in with its old password must fail.
        assertFalse(AccountJobs.signIn(mobile, "secret1"));
    }
}
