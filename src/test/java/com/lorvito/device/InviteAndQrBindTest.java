/*
 * Covers the invitation QR code and two ways of binding by scanning. invitation() signs the admin
 * in, opens the invite screen, decodes its QR bitmap with zxing and checks that the decoded text
 * equals the view model's URL. One test checks the URL's form. Another signs in a second account
 * and feeds that URL to the bind screen, which must give a role-2 binding to the admin's device. A
 * third passes a device label through the scanner screen, checks that only the MAC reaches the
 * bind screen, and expects the scanning account to become the device's only user.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.MAC;
import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.android.CaptureActivity;
import com.lorvito.home.view.QRCodeBindDeviceActivity;
import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;
import com.lorvito.user.view.InviteUserActivity;
import com.lorvito.user.viewmodel.InviteUserViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.HostApplication;

import java.util.Collections;

/** Jobs K6 (invite a user: the QR image) and K1 (another account binds the device by that QR). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class InviteAndQrBindTest {

    static final String GUEST = "13800000083";
    static final String LABEL_MAC = "0A1B2C3D4E87";

    static final String LABELER = "13800000085";

    @Before
    public void accounts() throws Exception {
        // Only starts the server. Each test signs in the account it needs itself.
        DeviceTestSupport.stub();
        // Both extra accounts are created together, so testing for one is enough, and they are
        // created only once for the shared store.
        if (server.store.account(GUEST) == null) {
            server.createAccount(GUEST, "secret83", "Gus");
            server.createAccount(LABELER, "secret85", "Lab");
        }
    }

    /** The admin's invitation screen's QR image, read back with zxing as a phone's camera would. */
    private static String invitation() throws Exception {
        // Signs the admin in afresh, since an earlier test may have left another account signed
        // in.
        DeviceTestSupport.signIn(DeviceTestSupport.MOBILE, DeviceTestSupport.PASSWORD);
        InviteUserActivity screen = Robolectric.buildActivity(InviteUserActivity.class).setup().get();
        InviteUserViewModel vm = (InviteUserViewModel) screen.viewModel;
        waitFor("QR image", () -> vm.qrCodeBitmap.get() != null);
        Bitmap image = vm.qrCodeBitmap.get();
        // getPixels fills one ARGB int per pixel, row by row with a stride of the width. A 300 by
        // 300 image, for example, needs 90000 ints.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The PURE_BARCODE hint tells zxing that the image holds only an upright, unrotated code,
        // so it reads it without searching for it.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The image must encode exactly the URL the view model exposes.
        assertEquals(vm.qrCodeUrl.get(), text);
        return text;
    }

    @Test
    public void inviteShowsAQrCodeOfTheInvitation() throws Exception {
        String url = invitation();
        // The URL is passed as the failure message so a wrong prefix shows in the report.
        assertTrue(url, url.startsWith(server.baseUrl() + "/ame/v1/userDevice/bind?id="));
    }

    @Test
    public void anotherAccountBindsTheDeviceByScanningTheInvitation() throws Exception {
        String scanned = invitation();
        // Switches to the second account so that it, not the admin, makes the binding.
        DeviceTestSupport.signIn(GUEST, "secret83");
        // The scanned text travels in this extra, the same key the scanner uses when it opens the
        // bind screen.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), QRCodeBindDeviceActivity.class)
                .putExtra("/home_qrcode_bind_device_url", scanned);
        QRCodeBindDeviceActivity bind = Robolectric.buildActivity(QRCodeBindDeviceActivity.class, scan).setup().get();
        QRCodeBindDeviceViewModel vm = (QRCodeBindDeviceViewModel) bind.viewModel;
        waitFor("bound", vm.isSuccess::get);
        // The guest's first binding must be to the admin's device with role 2. The admin's own
        // bindings were made with role 0.
        assertEquals(2, server.store.account(GUEST).bindings.get(0).role);
        assertEquals(MAC, server.store.account(GUEST).bindings.get(0).mac);
    }

    @Test
    public void aDeviceLabelReadByTheScannerBindsTheNewDevice() throws Exception {
        // The label device is added to the shared store only once.
        if (server.store.device(LABEL_MAC) == null) {
            server.addDevice(LABEL_MAC, "label nas");
        }
        DeviceTestSupport.signIn(LABELER, "secret85");
        Intent type0 = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("type", 0);
        // create() is enough to call handleScanResult; the screen is not started or resumed.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, type0).create().get();
        // The scanned text is a URL that carries the MAC as one query parameter among others.
        scanner.handleScanResult("http://label.example/d?mac=" + LABEL_MAC + "&v=1");
        // nextStarted idles the looper and looks for a started activity on the application first
        // and then on the scanner, up to 200 polls.
        Intent bindScreen = DeviceTestSupport.nextStarted(QRCodeBindDeviceActivity.class, scanner);
        // Only the bare MAC is passed on, not the whole scanned URL.
        assertEquals(LABEL_MAC, bindScreen.getStringExtra("/home_qrcode_bind_device_url"));

        QRCodeBindDeviceActivity bind = Robolectric.buildActivity(QRCodeBindDeviceActivity.class, bindScreen).setup().get();
        QRCodeBindDeviceViewModel vm = (QRCodeBindDeviceViewModel) bind.viewModel;
        waitFor("bound", vm.isSuccess::get);
        // Exactly one user may be bound to the label device, and it must be the scanning account.
        assertEquals(1, server.store.usersOf(LABEL_MAC).size());
        assertEquals(LABELER, server.store.usersOf(LABEL_MAC).get(0).mobile);
    }
}
