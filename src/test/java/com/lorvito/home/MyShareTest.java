package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import app.databinding2.MyShareItemBinding;
import app.databinding2.MyShareSendBinding;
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

        // the row shows the file, when it was shared (a date, not raw seconds) and that it never ends
        RecyclerView rows = ((MyShareSendBinding) screen.sendFragment.binding).shareList;
        waitFor("row shown", () -> rows.getChildCount() == 1);
        MyShareItemBinding row = (MyShareItemBinding) DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("report.pdf", row.timeText.getText().toString());
        String when = row.sizeText.getText().toString();
        assertTrue(when, when.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals(screen.getString(R.string.home_share_date_permanent), row.nameText.getText().toString());

        // the title bar opens as its normal mode; Select, Select all, Cancel and Select again leave no row ticked
        TextView right = screen.findViewById(R.id.right_txt);
        assertTrue(screen.findViewById(R.id.right_img).isShown());
        assertEquals(0, right.length()); // the normal mode's right text: none

        screen.findViewById(R.id.right_img_txt).performClick(); // Select
        assertEquals(screen.getString(R.string.home_my_share_check_all), right.getText().toString());
        right.performClick(); // Select all
        assertTrue(vm.items.get(0).isCheck());
        screen.findViewById(R.id.txt_left).performClick(); // Cancel
        screen.findViewById(R.id.right_img_txt).performClick(); // Select
        waitFor("row shown", () -> rows.getChildCount() == 1);
        assertEquals(false, ((MyShareItemBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).checkBox.isChecked());
        assertEquals(screen.getResources().getQuantityString(R.plurals.home_my_share_check_file, 0, 0),
                ((TextView) screen.findViewById(R.id.title_txt)).getText().toString());

        right.performClick(); // Select all, then cancel the share
        vm.onCancelShare(screen.getWindow().getDecorView());
        waitFor("share cancelled", vm.items::isEmpty);
    }
}
