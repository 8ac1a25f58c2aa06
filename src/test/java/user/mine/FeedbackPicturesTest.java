/*
 * Tests the feedback page reached from the Mine tab through help. Each test signs in and opens the
 * page with storage permissions granted, then writes a description. It fills picture boxes by
 * answering the page's `ACTION_PICK` request with a gallery URI, or cancels it. After submitting,
 * it reads what the stub server saved under its data directory in the signed-in user's feedback
 * folder. The newest saved folder is taken to be named by the entry count. Its file count shows
 * how many pictures arrived, and `MineTestSupport.closeAll` runs after each test.
 */
package user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.lorvito.user.view.FeedbackActivity;
import com.lorvito.user.view.HelpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.data.service.UserManager;
import host.HostApplication;
import user.databinding.ActivityHelpBinding;
import user.databinding.FeedbackBinding;
import user.databinding.MineFragmentBinding;

/** Job L3: feedback with three pictures picked from the gallery reaches the server with its text; a cancelled pick adds none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FeedbackPicturesTest {

    @Before
    public void signIn() throws Exception {
        // A signed-in user is needed because the server's feedback folder is named by the user's
        // id.
        MineTestSupport.signedIn();
    }

    @After
    public void close() {
        MineTestSupport.closeAll();
    }

    /** Mine tab > help > feedback, with the gallery permissions granted. */
    private static FeedbackActivity openFeedback() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.helpSetting.performClick();
        HelpActivity help = MineTestSupport.startedActivity(HelpActivity.class);
        ((ActivityHelpBinding) help.binding).faqSetting.performClick();
        FeedbackActivity page = MineTestSupport.startedActivity(FeedbackActivity.class);
        return page;
    }

    @Test
    public void threePicturesAreSentWithTheText() throws Exception {
        FeedbackActivity page = openFeedback();
        FeedbackBinding binding = (FeedbackBinding) page.binding;
        binding.contactInput.setText("Photos upload twice"); // the description box (see MineHelpTest)

        // the three boxes in screen order: first, second (picture3View), third (picture2View)
        ImageView[] boxes = {binding.picture1View, binding.picture3View, binding.picture2View};
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // Widths 20, 21 and 22 pixels make the three images differ in size as well as colour.
            Bitmap picture = Bitmap.createBitmap(20 + i, 10, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            // Each picture is written as a PNG in the app's cache directory, and `Gallery.add`
            // then gives the URI the pick result carries.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            boxes[i].performClick();
            MineTestSupport.idle();
            // The box's click must have started an `ACTION_PICK` for result; answering that same
            // request sends the result back under its request code.
            ShadowActivity.IntentForResult pick = Shadows.shadowOf(page).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            // The result intent carries only the gallery URI, as a picker's answer would, and
            // `receiveResult` hands it to the page's result handler.
            Shadows.shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(MineTestSupport.Gallery.add(file)));
            MineTestSupport.idle();
            // The drawable appears only once the result is handled on the main looper, which the
            // idle above runs.
            assertTrue("box " + (i + 1) + " shows the picture", boxes[i].getDrawable() != null);
        }

        binding.submitButton.performClick();
        // Sending is asynchronous, and the page finishing marks its end; the wait is at most 5000
        // ms.
        MineTestSupport.waitFor(page::isFinishing, 5000);
        assertTrue("page closed after sending", page.isFinishing());
        File all = new File(MineTestSupport.server.dataDir, "mine/feedback/"
                + UserManager.getInstance().getUser().getUserId());
        // The entry count is taken as the newest folder's name: after three sends the feedback
        // folder holds 3 entries and the latest is `3`.
        File sent = new File(all, String.valueOf(all.list().length)); // the latest
        assertEquals("\nPhotos upload twice",
                new String(Files.readAllBytes(new File(sent, "text").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < 3; i++) {
            // Each stored picture is decoded and its pixel at (1, 1) compared with its box's
            // colour, which also checks order: the second box's green must be in `2.jpg`.
            Bitmap kept = android.graphics.BitmapFactory.decodeFile(new File(sent, (i + 1) + ".jpg").getPath());
            assertEquals("picture " + (i + 1), colours[i], kept.getPixel(1, 1));
        }
        assertEquals(4, sent.list().length); // the text and three pictures
    }

    @Test
    public void aPictureInTheSecondBoxAloneIsSent() throws Exception {
        FeedbackActivity page = openFeedback();
        FeedbackBinding binding = (FeedbackBinding) page.binding;
        binding.contactInput.setText("Only the second box");

        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "second.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        binding.picture3View.performClick(); // the second box, the first left empty
        MineTestSupport.idle();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(page).getNextStartedActivityForResult();
        Shadows.shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(MineTestSupport.Gallery.add(file)));
        MineTestSupport.idle();
        assertTrue("the second box shows the picture", binding.picture3View.getDrawable() != null);

        binding.submitButton.performClick();
        MineTestSupport.waitFor(page::isFinishing, 5000);
        assertTrue("page closed after sending", page.isFinishing());
        File all = new File(MineTestSupport.server.dataDir, "mine/feedback/"
                + UserManager.getInstance().getUser().getUserId());
        // Same rule as above: the count of feedback folders names the one just written.
        File sent = new File(all, String.valueOf(all.list().length));
        // With the first box left empty, the one picture is still stored as `1.jpg`, so files are
        // numbered by pictures sent, not by box.
        assertEquals(2, sent.list().length); // the text and the picture
        Bitmap kept = android.graphics.BitmapFactory.decodeFile(new File(sent, "1.jpg").getPath());
        assertEquals(Color.GREEN, kept.getPixel(1, 1));
    }

    @Test
    public void aCancelledPickAddsNoPicture() throws Exception {
        FeedbackActivity page = openFeedback();
        FeedbackBinding binding = (FeedbackBinding) page.binding;
        binding.contactInput.setText("Search finds nothing");

        binding.picture1View.performClick(); // the picker is closed without a choice
        MineTestSupport.idle();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(page).getNextStartedActivityForResult();
        // `RESULT_CANCELED` with null data is what a picker closed without a choice returns; the
        // box must stay empty.
        Shadows.shadowOf(page).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        MineTestSupport.idle();
        assertEquals(null, binding.picture1View.getDrawable());

        binding.submitButton.performClick();
        MineTestSupport.waitFor(page::isFinishing, 5000);
        assertTrue("page closed after sending", page.isFinishing());
        File sent = new File(MineTestSupport.server.dataDir, "mine/feedback/"
                + UserManager.getInstance().getUser().getUserId());
        // The newest feedback folder, named by the count of folders as in the other tests.
        File last = new File(sent, String.valueOf(sent.list().length));
        assertEquals("\nSearch finds nothing",
                new String(Files.readAllBytes(new File(last, "text").toPath()), StandardCharsets.UTF_8));
        assertEquals(1, last.list().length); // the text alone
    }
}
