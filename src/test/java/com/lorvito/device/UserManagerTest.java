/*
 * Drives a signed-in admin's user-management screens against the stub server. Robolectric records
 * started activities instead of launching them, so each next activity is built by hand from the
 * intent the previous one started. The first test goes from the list to the detail page and then
 * the edit-config page, saves a quota and a download setting, reopens the detail page to read them
 * back, and then promotes the member. The second test finds the admin's own row by user id and
 * checks the role text before and after a reload. Both tests need the member account that the
 * setup adds.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.MAC;
import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.view.EditUserConfigActivity;
import com.lorvito.user.view.UserInfoDetailActivity;
import com.lorvito.user.viewmodel.EditUserConfigViewModel;
import com.lorvito.user.view.UserManagerActivity;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;
import com.lorvito.user.viewmodel.UserManagerViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostApplication;
import user.databinding.EditUserConfigBinding;

/** Job K5: the admin lists the device's users, opens another, sets their rights and quota, and makes them admin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class UserManagerTest {

    static final String MEMBER = "13800000084";

    @Before
    public void signIn() throws Exception {
        DeviceTestSupport.signedIn();
        // The null check creates and binds the member only when the store lacks it, so running
        // both tests against the same server still leaves two users; the 2 given to bindDevice is
        // the role the first test later reads back for Meg.
        if (server.store.account(MEMBER) == null) {
            server.createAccount(MEMBER, "secret84", "Meg");
            server.bindDevice(MEMBER, MAC, 2);
        }
    }

    @Test
    public void listsUsersAndMakesAnotherUserAdmin() throws Exception {
        UserManagerActivity list = Robolectric.buildActivity(UserManagerActivity.class).setup().get();
        UserManagerViewModel vm = (UserManagerViewModel) list.viewModel;
        waitFor("two users", () -> vm.items.size() == 2);
        // Index 1 is taken as the member; the second test does not rely on list order and looks
        // the admin up by id.
        DeviceUserInfo member = (DeviceUserInfo) vm.items.get(1);
        assertEquals("Meg", member.getNickname());
        assertEquals(2, member.getRole());

        vm.onItemClickHandler(list.binding.getRoot(), member);
        Intent detail = DeviceTestSupport.nextStarted(UserInfoDetailActivity.class, list);
        UserInfoDetailActivity page = Robolectric.buildActivity(UserInfoDetailActivity.class, detail).setup().get();
        UserInfoDetailViewModel info = (UserInfoDetailViewModel) page.viewModel;
        waitFor("user loaded", () -> info.deviceUserField.get() != null && info.deviceUserField.get().isBind());
        info.onEditUserInfoClick(null);
        Intent quotaPage = DeviceTestSupport.nextStarted(EditUserConfigActivity.class, page);
        EditUserConfigActivity edit = Robolectric.buildActivity(EditUserConfigActivity.class, quotaPage).setup().get();
        EditUserConfigViewModel quota = (EditUserConfigViewModel) edit.viewModel;
        quota.nickName.set("1"); // the space field, in GB
        quota.phoneEditable.set(false); // no downloads
        ((EditUserConfigBinding) edit.binding).cancelButton.performClick(); // the binding saves on this one
        waitFor("quota saved", edit::isFinishing);
        // A fresh activity built from the same intent loads the user again, so the values asserted
        // below come from the server and not from the edit page's view model.
        UserInfoDetailActivity reopened = Robolectric.buildActivity(UserInfoDetailActivity.class, detail).setup().get();
        UserInfoDetailViewModel again = (UserInfoDetailViewModel) reopened.viewModel;
        waitFor("user reloaded", () -> again.deviceUserField.get() != null && again.deviceUserField.get().isBind());
        // Typing "1" is expected to be stored as 1 × 1024 × 1024 × 1024 = 1073741824 bytes.
        assertEquals(1024L * 1024 * 1024, again.deviceUserField.get().getUserAvailableSpace());
        assertEquals(false, again.deviceUserField.get().isHasDownloadPermission());

        // The promotion is confirmed on the first detail page's view model, and success is read
        // from the server's stored binding, whose role should go from 2 to 1.
        info.onSureHandler(0);
        waitFor("member is admin", () -> server.store.account(MEMBER).bindings.get(0).role == 1);
    }

    /** The admin's own row opens a page that says Administrator, also after the page loads again. */
    @Test
    public void theAdminsPageStillSaysAdministratorAfterAReload() throws Exception {
        UserManagerActivity list = Robolectric.buildActivity(UserManagerActivity.class).setup().get();
        UserManagerViewModel vm = (UserManagerViewModel) list.viewModel;
        waitFor("two users", () -> vm.items.size() == 2);
        // The signed-in user's id picks out the admin row, whatever position it holds in the list.
        String me = app.data.service.UserManager.getInstance().getUser().getUserId();
        DeviceUserInfo admin = (DeviceUserInfo) (me.equals(((DeviceUserInfo) vm.items.get(0)).getUserId())
                ? vm.items.get(0) : vm.items.get(1));
        vm.onItemClickHandler(list.binding.getRoot(), admin);
        Intent detail = DeviceTestSupport.nextStarted(UserInfoDetailActivity.class, list);
        UserInfoDetailActivity page = Robolectric.buildActivity(UserInfoDetailActivity.class, detail).setup().get();
        UserInfoDetailViewModel info = (UserInfoDetailViewModel) page.viewModel;
        waitFor("page loaded", () -> info.deviceUserField.get() != null && info.deviceUserField.get().isBind());
        String administrator = page.getString(com.lorvito.user.R.string.user_admin);
        assertEquals(administrator, info.roleText.get());

        DeviceUserInfo loaded = info.deviceUserField.get();
        info.onRetryClick(null);
        // The wait is on a new object reference, since a reload replaces the loaded user; the role
        // text must still match afterwards.
        waitFor("page loaded again", () -> info.deviceUserField.get() != loaded);
        assertEquals(administrator, info.roleText.get());
    }
}
