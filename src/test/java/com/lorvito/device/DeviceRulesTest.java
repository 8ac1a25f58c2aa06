/*
 * Checks the permission rules behind the device jobs: who may unbind a device, invite, bind by
 * scanning, switch Samba and ask for new firmware. Before each test DeviceTestSupport.stub
 * prepares the server, and three extra accounts are seeded once. They are a member bound to the
 * shared device, the sole user of a second device, and an account with no device. Each test signs
 * in as one of them, opens a screen, drives its viewModel and checks both what the screen shows
 * and what the server store holds.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.MAC;
import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.home.view.DeviceStatusActivity;
import com.lorvito.home.view.QRCodeBindDeviceActivity;
import com.lorvito.home.view.SambaActivity;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;
import com.lorvito.home.viewmodel.SambaViewModel;
import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;
import com.lorvito.library.view.dialog.BServerNoneUpgradeRemindDialog;
import com.lorvito.library.view.dialog.UnbindDeviceDialog;
import com.lorvito.user.view.DeviceManagerSwipeableActivity;
import com.lorvito.user.view.InviteUserActivity;
import com.lorvito.user.view.UserSetAdminActivity;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;
import com.lorvito.user.viewmodel.InviteUserViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.net.UserSettings;
import host.HostApplication;
import stubserver.DeviceHandlers;

/** The rules the device jobs rest on: who may unbind, invite and bind, and what the app shows when refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DeviceRulesTest {

    static final String MEMBER = "13800000092";
    static final String LONER = "13800000093";
    static final String LONER_MAC = "0A1B2C3D4E93";
    static final String STRANGER = "13800000094";

    @Before
    public void accounts() throws Exception {
        DeviceTestSupport.stub();
        // Seeding is guarded by whether MEMBER already exists, so the accounts and bindings are
        // created only once for the server.
        if (server.store.account(MEMBER) == null) {
            server.createAccount(MEMBER, "secret92", "Max");
            // The member is bound to MAC with the value 2 and the loner to LONER_MAC with 0.
            server.bindDevice(MEMBER, MAC, 2);
            server.createAccount(LONER, "secret93", "Lou");
            server.addDevice(LONER_MAC, "lone nas");
            server.bindDevice(LONER, LONER_MAC, 0);
            server.createAccount(STRANGER, "secret94", "Stan");
        }
    }

    /**
     * Waits for the expected number of devices, then sets the viewModel's device to the first row
     * so that later onSureHandler calls act on it.
     */
    private static DeviceManagerSwipeableActivity devices(int count) throws Exception {
        DeviceManagerSwipeableActivity screen =
                Robolectric.buildActivity(DeviceManagerSwipeableActivity.class).setup().get();
        waitFor(count + " devices", () -> screen.items.size() == count);
        ((DeviceManagerSwipeableViewModel) screen.viewModel).device = screen.items.get(0);
        return screen;
    }

    /** K4: the admin of a shared device must hand admin over before unbinding it. */
    @Test
    public void unbindingASharedDeviceAsksForANewAdminFirst() throws Exception {
        DeviceTestSupport.signIn(DeviceTestSupport.MOBILE, DeviceTestSupport.PASSWORD);
        DeviceManagerSwipeableActivity shared = devices(2);
        DeviceManagerSwipeableViewModel vm = (DeviceManagerSwipeableViewModel) shared.viewModel;
        // onSureHandler(0) asks to unbind; for the shared device this only turns the dialog flag
        // on.
        vm.onSureHandler(0);
        waitFor("hand-over offered", vm.isShowSureCancelDialog::get);
        // Choosing 6 starts the admin-picking screen, and the server still lists two users of MAC,
        // so nothing was unbound.
        vm.onSureHandler(6);
        DeviceTestSupport.nextStarted(UserSetAdminActivity.class, shared);
        assertEquals(2, server.store.usersOf(MAC).size());
    }

    /** K4: the only user of a device unbinds it and the phone forgets the device's password. */
    @Test
    public void theOnlyUserUnbindsTheDevice() throws Exception {
        DeviceTestSupport.signIn(LONER, "secret93");
        DeviceManagerSwipeableActivity alone = devices(1);
        DeviceManagerSwipeableViewModel lone = (DeviceManagerSwipeableViewModel) alone.viewModel;
        lone.onSureHandler(0);
        waitFor("unbind choice", () -> ShadowDialog.getLatestDialog() instanceof UnbindDeviceDialog);
        ((UnbindDeviceDialog) ShadowDialog.getLatestDialog()).callback.onConfirm(true);
        waitFor("unbound", lone.isShowSureCancelDialog::get);
        // No users are left on LONER_MAC after the unbind.
        assertTrue(server.store.usersOf(LONER_MAC).isEmpty());
        assertEquals("", UserSettings.getInstance().nextCloudPwd); // the device's data is cleared
    }

    /** K6: only an admin gets an invitation; a member is shown the server's refusal. */
    @Test
    public void aMemberGetsNoInvitation() throws Exception {
        DeviceTestSupport.signIn(MEMBER, "secret92");
        InviteUserActivity invite = Robolectric.buildActivity(InviteUserActivity.class).setup().get();
        InviteUserViewModel inviteVm = (InviteUserViewModel) invite.viewModel;
        // showEmpty turning true marks the answer; mTips then holds the server's refusal text as
        // given.
        waitFor("refused", inviteVm.showEmpty::get);
        assertEquals("Only the administrator can invite users", inviteVm.mTips.get());
    }

    /** K1: an unknown invitation and the label of a device that has an owner are refused. */
    @Test
    public void anUnknownInvitationAndAnOwnedDeviceLabelAreRefused() throws Exception {
        DeviceTestSupport.signIn(STRANGER, "secret94");
        // An invitation link that the server has no record of must set the error flag.
        QRCodeBindDeviceViewModel unknown = scan(server.baseUrl() + "/ame/v1/userDevice/bind?id=0000000000000000");
        waitFor("unknown invitation", unknown.isErrorShown::get);

        // Scanning a bare MAC of a device that already has an admin must set the error and show
        // the home_qrcode_scan_hava_admin string as the hint.
        QRCodeBindDeviceViewModel owned = scan(MAC);
        waitFor("owned device", owned.isErrorShown::get);
        assertEquals(owned.getString(com.lorvito.home.R.string.home_qrcode_scan_hava_admin), owned.hintText.get());
        // Neither refusal bound anything, since the stranger still has no bindings.
        assertTrue(server.store.account(STRANGER).bindings.isEmpty());
    }

    /** K8 and K3: a member may not switch Samba (the switch goes back); firmware already newest is said so without asking. */
    @Test
    public void aMemberCannotSwitchSambaAndNewestFirmwareIsNotOffered() throws Exception {
        DeviceTestSupport.signIn(MEMBER, "secret92");
        SambaViewModel samba = (SambaViewModel) Robolectric.buildActivity(SambaActivity.class).setup().get().viewModel;
        // Waits until showLoading turns off, so that the switch is tried on a loaded status.
        waitFor("status loaded", () -> !samba.showLoading.get());
        samba.onOpenSambaClick(null, true);
        waitFor("answered", () -> !samba.isShowLoadingDialog.get());
        // The switch goes back off in the app, and the server's Samba setting for MAC stays off.
        assertFalse(samba.switchOn.get());
        assertFalse(DeviceHandlers.settings(server, MAC).samba);

        DeviceStatusViewModel status =
                (DeviceStatusViewModel) Robolectric.buildActivity(DeviceStatusActivity.class).setup().get().viewModel;
        waitFor("status", () -> status.deviceStatusField.get() != null);
        // The check must show the no-upgrade dialog straight away, with no loading dialog left
        // showing.
        status.onCheckClick(null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BServerNoneUpgradeRemindDialog);
        assertFalse(status.isShowLoadingDialog.get());
    }

    /**
     * Starts the bind screen with the scanned text in the /home_qrcode_bind_device_url extra and
     * returns its viewModel, whose error flag and hint the tests then poll.
     */
    private static QRCodeBindDeviceViewModel scan(String code) {
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), QRCodeBindDeviceActivity.class)
                .putExtra("/home_qrcode_bind_device_url", code);
        return (QRCodeBindDeviceViewModel) Robolectric.buildActivity(QRCodeBindDeviceActivity.class, scan)
                .setup().get().viewModel;
    }
}
