/*
 * Ends a signed-in session on the server while the profile screen is open, then renames the user
 * so that the app sends a request with the dropped token. The test expects the next started screen
 * to be the login screen and no user to be held afterwards.
 */
package com.lorvito.user;

import static com.lorvito.user.AccountJobs.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.view.UserInfoDetailActivity;
import com.lorvito.user.viewmodel.MineViewModel;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;

/** B11: when the server no longer knows the session (code 100000) the app signs out and opens login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ForcedReloginTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        // This points the app at the shared server and clears any cached user before the account
        // is made.
        server = AccountJobs.start();
    }

    @Test
    public void anEndedSessionSendsTheUserToLogin() throws Exception {
        String mobile = AccountJobs.account("13800000071", "secret1");
        assertTrue(AccountJobs.signIn(mobile, "secret1"));
        ((MineViewModel) AccountJobs.mine().viewModel).onToHisSelfInfoPageClick(tap());
        UserInfoDetailViewModel vm = (UserInfoDetailViewModel) ((UserInfoDetailActivity) AccountJobs.next()).viewModel;
        // The token is dropped only after the profile screen has opened, so the rename below is
        // the first request the server refuses.
        server.store.dropToken(server.store.account(mobile), UserManager.getInstance().getUser().getToken());
        vm.onShowEditUserNameDialog(tap());
        UpdateSingleTextDialog dialog = vm.editNameDialog;
        dialog.binding.edtContent.setText("Bob");
        // Confirming the dialog sends the rename with the dropped token.
        dialog.binding.btnConfirm.performClick();
        // next polls for up to about 5 s for a started activity and builds it, or returns null,
        // which would fail the check below and appear in its message.
        Activity next = AccountJobs.next();
        assertTrue("next: " + next, next instanceof LoginActivity);
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
