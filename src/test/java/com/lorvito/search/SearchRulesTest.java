/*
 * Checks the rules of SearchActivity and SearchViewModel against the stub server: a blank keyword
 * is refused with a toast and not stored, SearchHistoryService keeps each keyword once with the
 * newest first, entries can be removed singly or all at once, a search opened from the share
 * circle tab or with search type "1" stays in that scope, and a found file can be deleted to the
 * NAS trash. Every test signs in through ShareTestSupport, opens search by route or a tab's
 * button, builds the started activity from the captured intent and drives it through the static
 * helpers below, which SearchTest also uses.
 */
package com.lorvito.search;

import static com.lorvito.share.ShareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.database.model.SearchHistory;
import com.lorvito.search.view.SearchActivity;
import com.lorvito.search.viewmodel.SearchViewModel;
import com.lorvito.share.ShareTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.data.service.SearchHistoryService;
import app.share.ShareFragment;
import host.HostApplication;
import stubserver.FileStore;

/** Job F1, its rules: an empty keyword is refused, the history keeps each keyword once and can be cleared, a search from the share circle or from photos stays in its scope, found files can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SearchRulesTest {

    /**
     * Builds the search screen from the next intent that starts it, so a navigation must come
     * before each call.
     */
    static SearchActivity search() throws InterruptedException {
        return Robolectric.buildActivity(SearchActivity.class, ShareTestSupport.nextStarted(SearchActivity.class)).setup().get();
    }

    static void type(SearchActivity screen, String keyword) throws InterruptedException {
        screen.binding.searchEdit.setText(keyword);
        // Fires the keyboard's search action, the path a user takes, rather than calling the view
        // model.
        screen.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Returns once isShowLoadingDialog reads false, taken as the sign that the search was
        // answered.
        waitFor("search answered", () -> !screen.viewModel.isShowLoadingDialog.get());
    }

    static List<String> history() {
        List<String> out = new ArrayList<>();
        // Reads at most ten keywords back from the history store, in the order the service returns
        // them.
        for (SearchHistory h : SearchHistoryService.getInstance().loadRecentKeywords(10)) {
            out.add(h.getKeyword());
        }
        return out;
    }

    @Test
    public void emptyKeywordAndTheHistory() throws Exception {
        ShareTestSupport.signedIn();
        ARouter.getInstance().build("/search/search").navigation();
        SearchActivity screen = search();

        // Two spaces count as empty: the toast asks for a keyword and nothing is stored.
        type(screen, "  ");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.search_search_input_search_keyword),
                ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());

        type(screen, "plan");
        // The short pauses put each search at a later time than the one before, so the recency
        // order asserted below does not rest on a tie.
        Thread.sleep(5);
        type(screen, "memo");
        Thread.sleep(5);
        type(screen, "plan");
        // Trace: plan, memo, plan leaves two entries, and the repeated plan moves ahead of memo
        // because it was searched last.
        assertEquals(java.util.Arrays.asList("plan", "memo"), history());
        assertEquals(2, screen.binding.historyContainer.getChildCount());

        // the cross of an entry removes it
        View memo = screen.binding.historyContainer.getChildAt(1);
        // Row 1 is memo because the rows follow the history order plan, memo.
        memo.findViewById(R.id.delete_img).performClick();
        assertEquals(java.util.Arrays.asList("plan"), history());
        assertEquals(1, screen.binding.historyContainer.getChildCount());

        // the clear button asks, and clears all when confirmed
        screen.viewModel.onClearClick(screen.binding.getRoot());
        // Confirmation is sent straight to onSureHandler with 2 instead of tapping the dialog.
        screen.viewModel.onSureHandler(2);
        assertTrue(history().isEmpty());
        // With no entries left the whole history container is hidden, not just emptied.
        assertEquals(View.GONE, screen.binding.historyContainer.getVisibility());
    }

    @Test
    public void searchesFromTheCircleAndFromPhotosStayInTheirScope() throws Exception {
        String uid = ShareTestSupport.signedIn();
        // Only budget.xls lies in the circle; the other two budget files sit in the user's own
        // files, so all three match the keyword but only one is in scope.
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/budget.xls", "c");
        ShareTestSupport.put(uid, "budget-private.xls", "p");
        ShareTestSupport.put(uid, "budget chart.jpg", "j");
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        waitFor("circle listed", () -> !tab.viewModel.items.isEmpty());
        // Search is opened from the circle tab's search button, so its results should come from
        // the circle only.
        tab.viewModel.onSearchClick(tab.binding.recyclerView);
        SearchActivity screen = search();
        SearchViewModel vm = screen.viewModel;

        type(screen, "budget");
        List<String> found = new ArrayList<>();
        for (SearchDataResp r : vm.items) {
            found.add(r.getName());
        }
        // budget-private.xls and budget chart.jpg match the keyword too but lie outside the circle
        // and must not appear.
        assertEquals(java.util.Arrays.asList("budget.xls"), found);

        // the album's search (type "1") finds photos only
        ARouter.getInstance().build("/search/search").withString("/search/search_type", "1").navigation();
        SearchActivity photos = search();
        type(photos, "budget");
        // Of the three budget files only the photo is found; both spreadsheets, the circle's
        // included, are left out.
        assertEquals(1, photos.viewModel.items.size());
        assertEquals("budget chart.jpg", photos.viewModel.items.get(0).getName());
    }

    @Test
    public void deleteAFoundFile() throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareTestSupport.put(uid, "old invoice.pdf", "i");
        ShareTestSupport.put(uid, "invoice 2026.pdf", "n");
        ARouter.getInstance().build("/search/search").navigation();
        SearchActivity screen = search();
        SearchViewModel vm = screen.viewModel;
        type(screen, "invoice");
        assertEquals(2, vm.items.size());

        SearchDataResp old = vm.items.stream().filter(r -> "old invoice.pdf".equals(r.getName())).findFirst().get();
        // A long press enters select mode; the item is then marked selected directly before the
        // delete is asked for.
        vm.onItemLongClickHandler(screen.binding.recyclerView, old);
        old.setSelected(true);
        vm.onDeleteFileClick(screen.binding.recyclerView);
        // onSureHandler(1) confirms the prompt opened by onDeleteFileClick.
        vm.onSureHandler(1);
        // The delete reaches the NAS as a move into the user's trash, where it is counted.
        waitFor("in the NAS trash", () -> ShareTestSupport.server.files.trashItems(uid).size() == 1);
        // The deleted entry leaves the results without a new search, so only the other invoice
        // remains.
        waitFor("gone from the results", () -> vm.items.size() == 1);
        assertEquals("invoice 2026.pdf", vm.items.get(0).getName());
    }
}
