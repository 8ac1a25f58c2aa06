/*
 * Backs up two calls, then opens the history screen from the backup screen's right button and the
 * record's detail from the history list. The local copy has been deleted, so the detail has to
 * download the .calllogs file. The detail's four tabs are checked in order as all, outgoing,
 * incoming and missed. Back on the history screen, the row's restore button and the confirm step
 * bring the calls back into an emptied phone. Each next screen is built from the start intent
 * caught by nextStarted, so the extras the app passes reach it.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.provider.CallLog;

import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemCallLog;
import com.lorvito.home.view.CallLogsBackupActivity;
import com.lorvito.home.view.CallLogsBackupHistoryActivity;
import com.lorvito.home.view.CallLogsHistoryDetailActivity;
import com.lorvito.home.viewmodel.CallLogsBackupHistoryViewModel;
import com.lorvito.home.viewmodel.CallLogsBackupViewModel;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.backup.BackupPaths;
import app.databinding2.CallLogsBackupHistoryBinding;
import app.cloudsync.transfer.CallLogsHistoryDetailFragment;
import host.HostApplication;

/** Job H5 (history): a backed-up .calllogs file is downloaded and its calls shown on the all / by-type tabs; the row's Restore brings them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CallLogsHistoryDetailTest {

    private static final String[] COLUMNS = {CallLog.Calls.NUMBER, CallLog.Calls.DURATION, CallLog.Calls.TYPE};

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void historyShowsTheBackedUpCallsByType() throws Exception {
        BackupTestSupport.addRow(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER, "13900000001",
                CallLog.Calls.DATE, 1700000000000L, CallLog.Calls.DURATION, 65, CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
        BackupTestSupport.addRow(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER, "10086",
                CallLog.Calls.DATE, 1700000500000L, CallLog.Calls.DURATION, 0, CallLog.Calls.TYPE, CallLog.Calls.MISSED_TYPE);
        // Read before the backup, so the restore is later compared with what the phone first held.
        List<String> before = BackupTestSupport.rows(CallLog.Calls.CONTENT_URI, COLUMNS);
        CallLogsBackupActivity screen = Robolectric.buildActivity(CallLogsBackupActivity.class).setup().get();
        CallLogsBackupViewModel backup = (CallLogsBackupViewModel) screen.viewModel;
        waitFor("no backup yet", () -> backup.statusObservable.get() == backup.statusIdle);
        backup.onStartBackupClick(screen.binding.getRoot());
        waitFor("backed up", () -> backup.statusObservable.get() == backup.statusUploading);
        new File(BackupPaths.getCallLogsBackupPath(screen), backup.backupFileName).delete(); // the detail downloads it

        backup.onRightClick(screen.binding.getRoot());
        // nextStarted checks the application's starts first and then the backup screen's.
        CallLogsBackupHistoryActivity history = Robolectric.buildActivity(CallLogsBackupHistoryActivity.class,
                nextStarted(CallLogsBackupHistoryActivity.class, screen)).setup().get();
        CallLogsBackupHistoryViewModel records = (CallLogsBackupHistoryViewModel) history.viewModel;
        // The list fills asynchronously from the server. Its single item is cast to the record
        // type so its name can be compared with the file just uploaded.
        waitFor("record listed", () -> records.items.size() == 1);
        PhoneBackupRecordsResp.PhoneBackupRecords record = (PhoneBackupRecordsResp.PhoneBackupRecords) records.items.get(0);
        assertEquals(backup.backupFileName, record.getName());

        // Handled as if the user tapped the record; the detail screen it starts is caught below.
        records.onItemClickHandler(history.binding.getRoot(), record);
        CallLogsHistoryDetailActivity detail = Robolectric.buildActivity(CallLogsHistoryDetailActivity.class,
                nextStarted(CallLogsHistoryDetailActivity.class, history)).setup().get();
        CallLogsHistoryDetailViewModel vm = (CallLogsHistoryDetailViewModel) detail.viewModel;
        // Waits for the load flag and for the last tab fragment to exist, since the tabs come
        // after the download.
        waitFor("downloaded", () -> vm.dataLoaded.get() && detail.quaternaryItem != null);
        // numbers counts both calls in the downloaded file.
        assertEquals(2, vm.numbers.get());
        // The fragments are taken in tab order, the same order the assertions below check.
        CallLogsHistoryDetailFragment[] tabs = {detail.primaryItem, detail.secondaryItem, detail.tertiaryItem,
                detail.quaternaryItem};
        // A tab gets its view model after the activity is set up. The all tab reaching two items
        // shows its list is filled before any tab is read.
        waitFor("tabs filled", () -> tabs[0].viewModel != null && tabs[0].getItemCount() == 2);
        assertEquals(Arrays.asList("10086", "13900000001"), numbers(tabs[0])); // all, newest first
        assertEquals(Arrays.asList(), numbers(tabs[1]));                       // outgoing
        assertEquals(Arrays.asList("13900000001"), numbers(tabs[2]));          // incoming
        assertEquals(Arrays.asList("10086"), numbers(tabs[3]));                // missed

        // back on the history, the row's "Restore" brings the calls back into an emptied phone
        BackupTestSupport.clear(CallLog.Calls.CONTENT_URI);
        // The restore control is in row 0, and rowView waits until the list has laid that row out.
        BackupTestSupport.rowView(((CallLogsBackupHistoryBinding) history.binding).recyclerView, 0, R.id.restore_txt).performClick();
        // Clicking only asks for confirmation by setting mCallBackId to 2. onSureClick with that
        // id then runs the restore.
        waitFor("restore asked", () -> records.mCallBackId.get() == 2);
        records.onSureClick(history.binding.getRoot(), records.mCallBackId.get());
        waitFor("restored", () -> BackupTestSupport.rows(CallLog.Calls.CONTENT_URI, COLUMNS).size() == 2);
        // The same number, duration and type, in the same date order, as before the backup.
        assertEquals(before, BackupTestSupport.rows(CallLog.Calls.CONTENT_URI, COLUMNS));
    }

    /**
     * Collects each SystemCallLog's number in list order, so the assertions check both which calls
     * a tab shows and their order.
     */
    private static List<String> numbers(CallLogsHistoryDetailFragment tab) {
        List<String> out = new ArrayList<>();
        for (Object o : ((CallLogsHistoryDetailChildViewModel) tab.viewModel).items) {
            out.add(((SystemCallLog) o).getNumber());
        }
        return out;
    }
}
