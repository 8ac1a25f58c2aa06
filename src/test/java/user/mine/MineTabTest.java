package user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvito.user.viewmodel.MineViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.cache.CacheManager;
import app.databinding.SwitchSettingItemBinding;
import host.HostApplication;
import user.databinding.MineFragmentBinding;

/** Job L1: the Mine tab of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MineTabTest {

    @Before
    public void signIn() throws Exception {
        MineTestSupport.signedIn();
    }

    @org.junit.After
    public void close() {
        MineTestSupport.closeAll();
    }

    @Test
    public void headerDeviceCardClearCacheAndMobileDataSwitch() throws Exception {
        MineFragment mine = MineTestSupport.openMineTab();
        MineFragmentBinding binding = (MineFragmentBinding) mine.binding;
        MineViewModel viewModel = (MineViewModel) mine.viewModel;
        // header: the signed-in user's nickname; device card: the bound device
        assertEquals("Mia", binding.nicknameText.getText().toString());
        assertTrue(binding.deviceNameText.getText().toString(),
                binding.deviceNameText.getText().toString().contains(MineTestSupport.MAC));

        // clear cache: confirm the dialog; the media cache folders are gone and the size reads 0KB
        Context app = RuntimeEnvironment.getApplication();
        File root = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        File video = new File(root, "video");
        video.mkdirs();
        java.nio.file.Files.write(new File(video, "clip.ts").toPath(), new byte[4096]);
        binding.cleanCacheSetting.performClick();
        MineTestSupport.idle();
        assertTrue(mine.sureCancelDialog.isShowing());
        viewModel.onSureHandler(1);
        MineTestSupport.idle();
        assertFalse(video.exists());
        assertEquals("0KB", viewModel.cacheSize.get());
        assertEquals(ShadowToast.getTextOfLatestToast(), app.getString(com.lorvito.user.R.string.user_mine_cache_clean_success));

        // transfer on mobile data: the switch is stored where the transfer code reads it
        SwitchSettingItemBinding sw = binding.allowNoWifiSetting.mBinding;
        sw.switchButton.performClick();
        MineTestSupport.idle();
        assertTrue(viewModel.noWifiUpDownloadEnabled.get());
        assertTrue(CacheManager.getInstance().getBoolean(
                com.lorvito.aptapi.cacheable.Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload"));

        // the app started again: Mine opens with the switch on, as stored
        MineTestSupport.closeAll();
        HostApplication.restartBaseModule(RuntimeEnvironment.getApplication());
        MineFragmentBinding again = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        assertTrue(again.allowNoWifiSetting.mBinding.switchButton.isChecked());
    }
}
