package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.view.MyShareActivity;
import com.lorvito.home.viewmodel.MyShareSendViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.data.service.UserManager;
import host.HostApplication;

/** Job C6: my shares - share a chosen file by link, see it in the sent list, cancel it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MyShareTest {

    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signedIn();
    }

    @Test
    public void shareAFileThenCancelTheShare() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        Files.write(new File(HomeTestSupport.server.files.spaceDir("files", uid), "report.pdf").toPath(), new byte[] {7});
        MyShareActivity screen = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        waitFor("sent tab shown", () -> screen.sendFragment.viewModel != null);
        MyShareSendViewModel vm = (MyShareSendViewModel) screen.sendFragment.viewModel;

        // the file picker the "create share" button opens answers with the chosen file
        Intent chosen = new Intent().putExtra("file_folder_path", "/remote.php/dav/files/" + uid + "/report.pdf");
        vm.onActivityResult(4099, 4369, chosen);
        waitFor("share listed", () -> vm.items.size() == 1);
        MyShareInfo share = vm.items.get(0);
        assertEquals("report.pdf", share.getFileName());
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.getDownload_url(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        vm.selectRangeSelectedHandler(0);
        vm.onCancelShare(screen.getWindow().getDecorView());
        waitFor("share cancelled", vm.items::isEmpty);
    }
}
