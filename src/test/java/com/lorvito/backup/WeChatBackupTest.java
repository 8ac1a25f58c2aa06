package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.home.view.WeChatBackupActivity;
import com.lorvito.home.view.WeChatFilesActivity;
import com.lorvito.home.viewmodel.WeChatBackupViewModel;
import com.lorvito.updownload.core.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import app.data.service.UserManager;
import host.HostApplication;

/** Job H7: a WeChat file backup uploads the files WeChat saved on the phone to the device, and lists them there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class WeChatBackupTest {

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void weChatFilesAreUploadedToTheDevice() throws Exception {
        ARouter.getInstance().build("/home/home_wechat_file_backup").navigation();
        WeChatBackupActivity screen = Robolectric.buildActivity(WeChatBackupActivity.class,
                nextStarted(WeChatBackupActivity.class)).setup().get();
        File weixin = new File(Util.getDownloadDir(screen) + "/WeiXin");
        weixin.mkdirs();
        byte[] report = "quarterly report".getBytes();
        Files.write(new File(weixin, "report.pdf").toPath(), report);
        Files.write(new File(weixin, "menu.docx").toPath(), new byte[3000]);

        ((WeChatBackupViewModel) screen.viewModel).onCreateBackup();
        waitFor("both files on the device", () -> onDevice("report.pdf").isPresent() && onDevice("menu.docx").isPresent());
        assertArrayEquals(report, Files.readAllBytes(onDevice("report.pdf").get()));

        ((WeChatBackupViewModel) screen.viewModel).onViewBackupFileClick(screen.binding.getRoot());
        WeChatFilesActivity backups = Robolectric.buildActivity(WeChatFilesActivity.class,
                nextStarted(WeChatFilesActivity.class, screen)).setup().get();
        waitFor("the backed-up files listed", () -> names(backups.allFilesFragment.dataList).size() == 2);
        assertEquals(Arrays.asList("menu.docx", "report.pdf"), names(backups.allFilesFragment.dataList));
    }

    private static List<String> names(List<AlbumBackupResp> days) {
        List<String> names = new ArrayList<>();
        for (AlbumBackupResp day : days) {
            for (AlbumBackupResp.FileBean f : day.getFile()) {
                names.add(f.getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    private static Optional<Path> onDevice(String name) {
        File root = BackupTestSupport.server.files.spaceDir("files", UserManager.getInstance().getUser().getUserId());
        try (Stream<Path> all = Files.walk(root.toPath())) {
            return all.filter(p -> p.getFileName().toString().equals(name)).findFirst();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
