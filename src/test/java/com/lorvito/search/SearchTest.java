/*
 * Follows a full search on the stub server: a keyword search opened by route, the keyword kept in
 * the history, a found folder opened in SearchDetailActivity with its files listed, then a second
 * search whose PDF result opens FileDetailsDialog, and last the removal of a history entry by its
 * word. Files are seeded with ShareTestSupport.put under the signed-in user, and both activities
 * are built from the intents captured by nextStarted.
 */
package com.lorvito.search;

import static com.lorvito.share.ShareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.search.view.SearchActivity;
import com.lorvito.search.view.SearchDetailActivity;
import com.lorvito.search.viewmodel.SearchDetailsViewModel;
import com.lorvito.search.viewmodel.SearchViewModel;
import com.lorvito.share.ShareTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.data.service.SearchHistoryService;
import host.HostApplication;

/** Job F1: search the NAS by keyword, keep the keyword in the history, open a found folder in the keyword detail screen and a found file's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SearchTest {

    @Test
    public void searchByKeywordAndOpenAFoundFolder() throws Exception {
        String uid = ShareTestSupport.signedIn();
        // Of the four items put here, only "q1 report.txt" and the folder "Reports" have names
        // matching "report"; holiday.jpg and the PDFs inside Reports do not.
        ShareTestSupport.put(uid, "q1 report.txt", "q");
        ShareTestSupport.put(uid, "holiday.jpg", "h");
        ShareTestSupport.put(uid, "Reports/2025.pdf", "a");
        ShareTestSupport.put(uid, "Reports/2026.pdf", "b");
        ARouter.getInstance().build("/search/search").navigation();
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                ShareTestSupport.nextStarted(SearchActivity.class)).setup().get();
        SearchViewModel vm = screen.viewModel;

        screen.binding.searchEdit.setText("report");
        screen.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits on the result count rather than the loading flag, so it ends only once both hits
        // are in.
        waitFor("results", () -> vm.items.size() == 2);
        List<String> found = new ArrayList<>();
        for (SearchDataResp r : vm.items) {
            found.add(r.getName());
        }
        // The folder matches despite its capital R, so the match ignores case; the order is the
        // one in which the results arrive.
        assertEquals(java.util.Arrays.asList("q1 report.txt", "Reports"), found);
        assertEquals("report", SearchHistoryService.getInstance().loadRecentKeywords(10).get(0).getKeyword());
        // One keyword has been searched so far, so the history shows one row.
        assertEquals(1, screen.binding.historyContainer.getChildCount());

        // the found folder opens in the keyword detail screen, which lists its files
        vm.onItemClickHandler(screen.binding.recyclerView, vm.items.get(1));
        // The controller is kept so the detail screen can be paused, stopped and destroyed before
        // returning to the search screen.
        ActivityController<SearchDetailActivity> opened = Robolectric.buildActivity(SearchDetailActivity.class,
                ShareTestSupport.nextStarted(SearchDetailActivity.class)).setup();
        SearchDetailActivity detail = opened.get();
        SearchDetailsViewModel dvm = detail.viewModel;
        waitFor("folder listed", () -> dvm.items.size() == 2);
        List<String> listed = new ArrayList<>();
        for (FilesResource f : dvm.items) {
            listed.add(f.getFileName());
        }
        // The detail screen lists the folder's own files by plain file name.
        assertEquals(java.util.Arrays.asList("2025.pdf", "2026.pdf"), listed);
        assertEquals("Reports", dvm.titleText.get());

        // back on the search screen, a tap on a found PDF (no preview of its own) opens its details
        opened.pause().stop().destroy();
        // A new search on the same screen replaces the results; the history now holds 2026 ahead
        // of report.
        screen.binding.searchEdit.setText("2026");
        screen.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("pdf found", () -> vm.items.size() == 1 && "2026.pdf".equals(vm.items.get(0).getName()));
        // The click below goes through the rendered row, so the wait also covers the RecyclerView
        // laying out its one child.
        waitFor("row shown", () -> screen.binding.resultRecyclerView.getChildCount() == 1);
        screen.binding.resultRecyclerView.getChildAt(0).performClick();
        waitFor("details shown", () -> ShadowDialog.getLatestDialog() instanceof FileDetailsDialog);
        FileDetailsDialog details = (FileDetailsDialog) ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("2026.pdf", details.binding.fileNameText.getText().toString());
        // The path is shown from the user's root, not as the WebDAV href.
        assertEquals("/Reports/2026.pdf", details.binding.pathText.getText().toString());

        // the word beside a history entry's cross removes that entry
        screen.binding.historyContainer.getChildAt(0).findViewById(R.id.delete_word).performClick();
        // Rows follow the history order 2026, report, so row 0 was 2026 and only report remains.
        assertEquals(java.util.Arrays.asList("report"), SearchRulesTest.history());
    }
}
