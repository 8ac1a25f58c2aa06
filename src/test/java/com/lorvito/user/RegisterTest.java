/*
 * Registers a new mobile from scratch. The register screen gets an SMS code that the server sends,
 * and the next step opens the set-password screen. There the test first types a mismatch to see
 * the tip and checks that each eye toggles only its own field, then submits matching passwords.
 * Taking the success dialog's "log in now" must leave this mobile signed in.
 */
package com.lorvito.user;

import static com.lorvito.user.AccountJobs.tap;
import static com.lorvito.user.AccountJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lorvito.user.view.RegisterActivity;
import com.lorvito.user.view.SetUserPwdActivity;
import com.lorvito.user.viewmodel.RegisterViewModel;
import com.lorvito.user.viewmodel.SetUserPwdViewModel;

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
import user.databinding.SetUserPwdBinding;

/** B4: register a new mobile with an SMS code, set its password, and be signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class RegisterTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        // start clears the cached user, so the final check proves that this registration signed
        // the user in.
        server = AccountJobs.start();
    }

    @Test
    public void registerSetPasswordAndSignIn() throws Exception {
        String mobile = "13800000021";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterViewModel vm = (RegisterViewModel) register.viewModel;
        vm.mobile.set(mobile);
        // Both the register screen's own protocol flag and the one on the login view model it
        // holds are ticked.
        vm.protocolAgreed.set(true);
        vm.loginViewModel.get().agreeProtocol.set(true);
        vm.onCaptchaClick(tap());
        assertTrue("code sent", waitFor(() -> server.lastSmsCode(mobile) != null));
        // On this screen the field named password holds the SMS code.
        vm.password.set(server.lastSmsCode(mobile));
        vm.onNextStepClick(tap());
        SetUserPwdActivity setPwd = (SetUserPwdActivity) AccountJobs.next();
        SetUserPwdViewModel pwdVm = (SetUserPwdViewModel) setPwd.viewModel;
        SetUserPwdBinding b = (SetUserPwdBinding) setPwd.binding;
        b.newPwdInput.setText("abc12345");
        // The two entries differ only in their last character, which should bring up the mismatch
        // tip.
        b.confirmPwdInput.setText("abc12346");
        // Idling lets the screen react to the typed text before the tip is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.tipText.getVisibility());
        assertEquals(setPwd.getString(R.string.user_pwd_not_equals), b.tipText.getText().toString());
        // Both password fields start masked.
        assertTrue(b.newPwdInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(b.confirmPwdInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        // the first field's Show shows that field alone, and its own mark turns
        setPwd.findViewById(R.id.user_set_user_pwd_pwd_eye_word).performClick();
        // The toggle is applied through the main looper, so it must be idled before the fields and
        // icons are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.newPwdInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(b.confirmPwdInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        // getCreatedFromResId shows which drawable each eye holds: the visible icon on the first
        // field and the invisible one on the second.
        assertEquals(R.drawable.user_pwd_visible, Shadows.shadowOf(b.newPwdEyeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.user_pwd_invisible, Shadows.shadowOf(b.confirmPwdEyeIcon.getDrawable()).getCreatedFromResId());
        // The confirmation now matches, so the form can be submitted.
        b.confirmPwdInput.setText("abc12345");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        b.submitButton.performClick();
        // The password is set through a request, so the test polls until the server's account
        // holds one.
        assertTrue("password stored", waitFor(() -> server.store.account(mobile).pwd != null));
        // The handler is called directly with 0, in place of a tap on the dialog.
        pwdVm.onSureHandler(0); // "log in now" on the success dialog
        // This sign-in goes through the server, so it is polled for.
        assertTrue(waitFor(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals(mobile, UserManager.getInstance().getUser().getMobile());
    }
}
