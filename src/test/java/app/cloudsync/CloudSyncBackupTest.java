/*
 * Robolectric tests for the backup settings screen of a bound cloud account. Before each test the
 * user signs in and the hcy account is bound on the test server. The screen is then reached the
 * way a user reaches it, through the account list. The test checks the shown name and space, then
 * taps the auto-backup switch on and off. After each tap it reads the switch state back from the
 * NAS service, not only from the view model. backupFromList is package-visible and static because
 * CloudSyncRulesTest reuses it.
 */
package app.cloudsync;

import static app.cloudsync.CloudSyncTestSupport.HCY_MOBILE;
import static app.cloudsync.CloudSyncTestSupport.HCY_PASSWORD;
import static app.cloudsync.CloudSyncTestSupport.first;
import static app.cloudsync.CloudSyncTestSupport.nextStarted;
import static app.cloudsync.CloudSyncTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.CloudSyncBackupActivity;
import com.lorvito.home.view.CloudSyncListActivity;
import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;
import com.lorvito.home.viewmodel.CloudSyncListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding2.CloudSyncBackupBinding;
import app.util.CommonUtils;
import host.HostApplication;

/** Job G3: the bound account's backup settings: its space, and the auto-backup switch kept on the NAS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CloudSyncBackupTest {

    /**
     * Runs before every test: the user is signed in, then refreshCloudSyncAuth binds the hcy
     * account, and first(...) returns that call's result, so the binding is in place before any
     * screen is built.
     */
    @Before
    public void signIn() throws Exception {
        CloudSyncTestSupport.signedIn();
        first(new HomeApiService().refreshCloudSyncAuth(HCY_PASSWORD, HCY_MOBILE));
    }

    /** The backup screen as the list opens it for the bound China Mobile account. */
    static CloudSyncBackupActivity backupFromList() throws Exception {
        // setup() takes the activity through create, start and resume, which starts its view model
        // loading the accounts.
        CloudSyncListActivity list = Robolectric.buildActivity(CloudSyncListActivity.class).setup().get();
        CloudSyncListViewModel vm = (CloudSyncListViewModel) list.viewModel;
        // The list loads asynchronously, so the test polls until exactly one account appears; the
        // get(0) below relies on that single entry.
        waitFor("clouds listed", () -> vm.items.size() == 1);
        // A click on the bound entry starts the backup screen; the Intent it started is then used
        // to build that screen, so it gets the same extras as in the app.
        vm.onItemClickHandler(list.binding.getRoot(), vm.items.get(0));
        Intent open = nextStarted(CloudSyncBackupActivity.class, list);
        return Robolectric.buildActivity(CloudSyncBackupActivity.class, open).setup().get();
    }

    @Test
    public void showsTheSpaceAndSwitchesAutoBackupOnAndOff() throws Exception {
        CloudSyncBackupActivity backup = backupFromList();
        CloudSyncBackupViewModel vm = (CloudSyncBackupViewModel) backup.viewModel;
        // Both fields fill in asynchronously; waiting for both keeps the assertions below from
        // reading null.
        waitFor("account shown", () -> vm.cloudSync.get() != null && vm.diskSize.get() != null);
        assertEquals("中国移动网盘", vm.cloudSync.get().getName());
        assertEquals(HCY_MOBILE, vm.cloudSync.get().getAccount());
        // The expected size is 2048 × 1024 × 1024 = 2,147,483,648 bytes. The L suffix keeps this
        // in long, because the product is larger than an int can hold. It is run through the app's
        // own formatter, so the expected text matches however that formatter writes sizes.
        assertEquals(CommonUtils.formatFileSize(2048L * 1024 * 1024), vm.diskSize.get());
        assertEquals(0, vm.usedPercent.get());
        assertFalse(vm.autoBackupOn.get());
        CloudSyncBackupBinding views = (CloudSyncBackupBinding) backup.binding;
        assertEquals("中国移动网盘", views.statusText.getText().toString());

        // A separate service client reads the stored switch state, so the assertions check that
        // each tap reached the NAS.
        BaseBusinessLogicApiService nas = new BaseBusinessLogicApiService();
        // The tap goes to the real switch view inside the setting row's binding, so the app's own
        // click handling runs.
        CompoundButton sw = views.settingAutoBackup.mBinding.switchButton;
        Thread.sleep(600); // the app's 500 ms double-tap guard (real clock) after the taps that opened the screen
        sw.performClick();
        // The view model updates after the request completes, so the state is polled before the
        // NAS is queried.
        waitFor("switched on", vm.autoBackupOn::get);
        assertTrue(first(nas.getCloudSyncAutoBackup("", "hcy")).isOn());

        Thread.sleep(600); // the app's 500 ms double-tap guard on the same view
        sw.performClick();
        waitFor("switched off", () -> !vm.autoBackupOn.get());
        assertFalse(first(nas.getCloudSyncAutoBackup("", "hcy")).isOn());
    }
}
