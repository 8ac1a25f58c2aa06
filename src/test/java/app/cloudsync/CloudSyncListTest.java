/*
 * Robolectric test for the cloud account list, opened through its ARouter route. The hcy account
 * is bound first, so the list shows one entry whose name, bind flag and account come from the
 * server. Clicking that entry starts the backup settings screen with the account passed as a
 * serializable extra.
 */
package app.cloudsync;

import static app.cloudsync.CloudSyncTestSupport.HCY_MOBILE;
import static app.cloudsync.CloudSyncTestSupport.HCY_PASSWORD;
import static app.cloudsync.CloudSyncTestSupport.first;
import static app.cloudsync.CloudSyncTestSupport.nextStarted;
import static app.cloudsync.CloudSyncTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.CloudSyncBackupActivity;
import com.lorvito.home.view.CloudSyncListActivity;
import com.lorvito.home.viewmodel.CloudSyncListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostApplication;

/** Job G1: the cloud account list (China Mobile's; Unicom has its own home tile); bound, it opens its backup settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CloudSyncListTest {

    /**
     * Only signs in; the test binds the account itself before opening the list.
     */
    @Before
    public void signIn() throws Exception {
        CloudSyncTestSupport.signedIn();
    }

    @Test
    public void listsTheCloudsAndOpensBindOrBackupByTheirState() throws Exception {
        // Binding first makes the entry's getIsBind 1, which sends the click to backup settings
        // rather than to the bind screen.
        first(new HomeApiService().refreshCloudSyncAuth(HCY_PASSWORD, HCY_MOBILE));
        ARouter.getInstance().build("/home/home_cloud_sync_list").navigation();
        Intent open = nextStarted(CloudSyncListActivity.class);
        CloudSyncListActivity list = Robolectric.buildActivity(CloudSyncListActivity.class, open).setup().get();
        CloudSyncListViewModel vm = (CloudSyncListViewModel) list.viewModel;
        // Polled because the list loads asynchronously.
        waitFor("China Mobile listed", () -> vm.items.size() == 1);

        CloudSync hcy = (CloudSync) vm.items.get(0);
        assertEquals("中国移动网盘", hcy.getName());
        assertEquals(1, hcy.getIsBind());
        assertEquals(HCY_MOBILE, hcy.getAccount());

        vm.onItemClickHandler(list.binding.getRoot(), hcy);
        Intent backup = nextStarted(CloudSyncBackupActivity.class, list);
        // The started Intent carries the clicked account under the key CloudSync, and its type is
        // still hcy after serialization.
        assertEquals("hcy", ((CloudSync) backup.getSerializableExtra("CloudSync")).getType());
    }
}
