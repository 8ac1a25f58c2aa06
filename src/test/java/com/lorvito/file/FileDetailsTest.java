/*
 * Opens the file information screen for one file by its server id, and checks that the name,
 * favourite flag and path come from the stub NAS.
 */
package com.lorvito.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.fileshare.view.SingleTypeFileInfoActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.HostApplication;
import stubserver.FileStore;

/** Job D5: the file information screen shows the name and favourite state the NAS holds for a file id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FileDetailsTest {

    @After
    public void settle() throws InterruptedException {
        FilesTestSupport.settle();
    }

    @Test
    public void infoScreenShowsTheFileFromTheNas() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "Docs/report.pdf", "%PDF");
        String key = FileStore.key("files", uid, "Docs/report.pdf");
        FilesTestSupport.server.files.setProp(key, "favorite", "1");
        // The screen takes the stub store's numeric id, as a string, in the fileId extra.
        String fileId = String.valueOf(FilesTestSupport.server.files.id(key));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleTypeFileInfoActivity.class).putExtra("fileId", fileId);
        SingleTypeFileInfoActivity screen = Robolectric.buildActivity(SingleTypeFileInfoActivity.class, intent).setup().get();
        SingleTypeFileInfoViewModel vm = (SingleTypeFileInfoViewModel) screen.viewModel;
        // The wait covers the screen's asynchronous load; once the name is there, the favourite
        // flag is read without waiting.
        assertTrue(FilesTestSupport.waitFor(() -> "report.pdf".equals(vm.fileName.get())));
        assertTrue(vm.favorite.get());
        // The path is relative to the user's files space with a leading slash, and carries neither
        // the space name nor the user id.
        assertEquals("/Docs/report.pdf", vm.fileInfo.getPath());
    }
}
