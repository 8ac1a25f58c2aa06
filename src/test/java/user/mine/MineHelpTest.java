/*
 * Tests the help page reached from the Mine tab. The contact row's confirmed prompt must start a
 * dial intent, and the row wired to feedback opens FeedbackActivity, whose submission the stub
 * server stores as a text file. The instructions row loads the frequently-asked-questions page in
 * a web view. Each test goes through openHelp, which clicks the Mine tab's help row and returns
 * the started HelpActivity.
 */
package user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.user.view.FeedbackActivity;
import com.lorvito.user.view.HelpActivity;
import com.lorvito.user.viewmodel.HelpViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.data.service.UserManager;
import host.HostApplication;
import user.databinding.ActivityHelpBinding;
import user.databinding.FeedbackBinding;
import user.databinding.MineFragmentBinding;

/** Jobs L4 (help: call the service line), L3 (feedback, and its empty-description refusal) and L6 (web pages), reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MineHelpTest {

    @Before
    public void signIn() throws Exception {
        MineTestSupport.signedIn();
    }

    @After
    public void close() {
        MineTestSupport.closeAll();
    }

    private HelpActivity openHelp() {
        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.helpSetting.performClick();
        // Returns the HelpActivity started by the help row's click, so each test begins on the
        // same page.
        return MineTestSupport.startedActivity(HelpActivity.class);
    }

    @Test
    public void helpDialsTheServiceLineAfterConfirming() {
        HelpActivity help = openHelp();
        HelpViewModel viewModel = (HelpViewModel) help.viewModel;
        ((ActivityHelpBinding) help.binding).contactSetting.performClick();
        MineTestSupport.idle();
        // The contact row only raises the confirm flag; nothing is dialled until onSureHandler is
        // called.
        assertTrue(viewModel.isShowSureCancelDialog.get());
        viewModel.onSureHandler(0);
        // The dial intent is the next activity the application was asked to start.
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the shape of the number is pinned: "tel:", then digits, then one or more groups of
        // a dash and 1 to 10 digits, as in tel:12-34.
        assertTrue(dial.getData().toString(), dial.getData().toString().matches("tel:\\d+(-\\d{1,10})+"));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        HelpActivity help = openHelp();
        // the help row wired to the feedback route
        ((ActivityHelpBinding) help.binding).faqSetting.performClick();
        FeedbackActivity page = MineTestSupport.startedActivity(FeedbackActivity.class);
        FeedbackBinding binding = (FeedbackBinding) page.binding;
        // the upper box (above the pictures) is the description, the lower one the contact;
        // the binding's field names have the two the other way round
        binding.contactInput.setText("The backup stops at night");
        binding.contentInput.setText("mia@example.com");
        binding.submitButton.performClick();
        // Sending finishes asynchronously, and the page finishing is taken as success.
        MineTestSupport.waitFor(page::isFinishing, 5000);
        assertTrue("page closed after sending", page.isFinishing());
        // The stub server is expected to keep this user's feedback in its data directory under the
        // user id and entry 1.
        File sent = new File(MineTestSupport.server.dataDir, "mine/feedback/"
                + UserManager.getInstance().getUser().getUserId() + "/1/text");
        // The stored text is contentInput's value, a newline, then contactInput's value; with the
        // binding's names crossed, that is the contact followed by the description.
        assertEquals("mia@example.com\nThe backup stops at night",
                new String(Files.readAllBytes(sent.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void helpOpensTheQuestionsPageInTheWebView() {
        HelpActivity help = openHelp();
        // the help row wired to the frequently-asked-questions page
        ((ActivityHelpBinding) help.binding).instructionsSetting.performClick();
        com.lorvito.library.view.SimpleWebviewActivity page =
                MineTestSupport.startedActivity(com.lorvito.library.view.SimpleWebviewActivity.class);
        // The expected URL and title both come from string resources, so the test keeps passing if
        // those resources change.
        assertEquals(help.getString(com.lorvito.user.R.string.user_help_frequently_asked_questions_url),
                Shadows.shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(help.getString(com.lorvito.user.R.string.user_help_frequently_asked_questions),
                ((app.databinding.WebViewBinding) page.binding).titleBar.mBinding.titleTxt.getText().toString());
        page.onBackPressed(); // the phone's back key closes the page at once
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackWithoutADescriptionIsRefused() {
        HelpActivity help = openHelp();
        ((ActivityHelpBinding) help.binding).faqSetting.performClick();
        FeedbackActivity page = MineTestSupport.startedActivity(FeedbackActivity.class);
        FeedbackBinding binding = (FeedbackBinding) page.binding;
        // contactInput, which holds the description, stays empty, and that alone triggers the
        // refusal.
        binding.contentInput.setText("mia@example.com"); // contact only
        binding.submitButton.performClick();
        MineTestSupport.idle();
        assertEquals(page.getString(com.lorvito.user.R.string.user_feedback_input_problem_description_tips),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused submission must leave the feedback page open.
        assertTrue(!page.isFinishing());
    }
}
