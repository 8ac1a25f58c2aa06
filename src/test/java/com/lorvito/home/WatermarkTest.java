/*
 * Checks the watermark screen that ARouter opens with a list of chosen photos; open builds the
 * same extras a photo action would, from the id the stub server gives the file and the file's
 * WebDAV path. One test unticks the only photo and saves, expecting no marked file and the screen
 * still open, then saves a file that is no image and expects the server's refusal as a toast. The
 * other saves a real PNG, checks that a marked copy appears beside it with some non-black pixels,
 * and that the screen closes with its result code.
 */
package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.view.AddWatermarkActivity;
import com.lorvito.home.viewmodel.AddWatermarkViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.FileStore;

/** Job C3: add a watermark with the user's name to a chosen photo; the NAS saves the marked copy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class WatermarkTest {

    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signedIn();
    }

    static AddWatermarkActivity open(String uid, String rel) throws Exception {
        // The stub server keys files by space, user and relative path; the id stored under that
        // key is the one the screen sends on.
        long id = HomeTestSupport.server.files.id(FileStore.key("files", uid, rel));
        List<ReClassifiedPersonRequest> chosen = new ArrayList<>();
        chosen.add(new ReClassifiedPersonRequest((int) id, "", "/remote.php/dav/files/" + uid + "/" + rel));
        // withObject puts the list into the postcard's extras; copying those into a plain Intent
        // lets Robolectric start the activity without routing.
        Postcard card = ARouter.getInstance().build("/home/home_add_watermark").withObject("/add_watermark_data", chosen);
        return Robolectric.buildActivity(AddWatermarkActivity.class, new Intent().putExtras(card.getExtras())).setup().get();
    }

    /** Saving with the photo unticked sends nothing; a file that is no picture gets the NAS's refusal as a toast. */
    @Test
    public void nothingChosenOrNoPicture() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File dir = HomeTestSupport.server.files.spaceDir("files", uid);
        // A real 40 by 30 PNG is written, so the untick alone explains why nothing is saved.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "dot.png"));
        // Three bytes named .jpg cannot be decoded as an image, which the server turns down.
        java.nio.file.Files.write(new File(dir, "fake.jpg").toPath(), new byte[] {1, 2, 3});

        AddWatermarkActivity screen = open(uid, "dot.png");
        AddWatermarkViewModel vm = (AddWatermarkViewModel) screen.viewModel;
        // With one photo chosen, this child click unticks it, and selectedCount drops to 0.
        vm.onItemChildClickHandler(screen.getWindow().getDecorView(), vm.items.get(0)); // untick
        assertEquals(0, vm.selectedCount.get());
        vm.onSaveWatermarkPhoto(screen.getWindow().getDecorView());
        // There is nothing to poll for, so a fixed pause and a looper idle give any save time to
        // happen before checking that none did.
        Thread.sleep(500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // A marked copy would take a _watermark suffix before the extension, as the second test
        // expects.
        assertFalse(new File(dir, "dot_watermark.png").exists());
        assertFalse(screen.isFinishing());

        AddWatermarkActivity fake = open(uid, "fake.jpg");
        AddWatermarkViewModel fvm = (AddWatermarkViewModel) fake.viewModel;
        fvm.onSaveWatermarkPhoto(fake.getWindow().getDecorView());
        // The toast shows the stub server's refusal text for the file as it is.
        waitFor("refusal shown", () -> "fake.jpg is not a picture".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(fake.isFinishing());
    }

    @Test
    public void watermarksTheChosenPhoto() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File dir = new File(HomeTestSupport.server.files.spaceDir("files", uid), "Pics");
        dir.mkdirs();
        // A new 120 by 80 RGB image is all black, so any non-black pixel in the output comes from
        // the drawn watermark.
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(img, "png", new File(dir, "sea.png"));
        long id = HomeTestSupport.server.files.id(FileStore.key("files", uid, "Pics/sea.png"));

        // the photo actions open the screen with the chosen photos as an object extra
        List<ReClassifiedPersonRequest> chosen = new ArrayList<>();
        // The same steps as open, written inline for a photo in a subfolder.
        chosen.add(new ReClassifiedPersonRequest((int) id, "", "/remote.php/dav/files/" + uid + "/Pics/sea.png"));
        Postcard card = ARouter.getInstance().build("/home/home_add_watermark").withObject("/add_watermark_data", chosen);
        AddWatermarkActivity screen = Robolectric.buildActivity(AddWatermarkActivity.class,
                new Intent().putExtras(card.getExtras())).setup().get();
        AddWatermarkViewModel vm = (AddWatermarkViewModel) screen.viewModel;
        assertEquals(1, vm.selectedCount.get());
        // The hint must end with the signed-in user's name, the text drawn onto the photo.
        assertTrue(vm.watermarkHint.endsWith("Hal"));

        vm.onSaveWatermarkPhoto(screen.getWindow().getDecorView());
        File marked = new File(dir, "sea_watermark.png");
        waitFor("watermarked copy", marked::isFile);
        BufferedImage out = ImageIO.read(marked);
        // lit counts pixels whose RGB is not zero, masking off the alpha byte; for example
        // 0xFF000000 counts as dark and 0xFFFFFFFF as lit.
        int lit = 0;
        for (int x = 0; x < out.getWidth(); x++) {
            for (int y = 0; y < out.getHeight(); y++) {
                lit += (out.getRGB(x, y) & 0xFFFFFF) != 0 ? 1 : 0;
            }
        }
        assertNotEquals(0, lit);
        waitFor("screen closed", screen::isFinishing);
        // After saving, the screen finishes with result code 12306, read from its shadow.
        assertEquals(12306, Shadows.shadowOf(screen).getResultCode());
    }
}
