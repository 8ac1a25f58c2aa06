/*
 * Drives the notepad screens under Robolectric: each test signs in, builds the list activity and
 * then steers its view model directly. createEditAndDeleteANote takes one note through the list's
 * add action, the editor, an edit that must keep the same id, and deletion from the row's popup
 * menu. editAndGoBack builds the editor from the intent the list launched and hands the result
 * back to the list. The search test seeds two notes through the API service, checks the loaded
 * list and the search action, and deletes the seeded notes in a finally block whether or not the
 * assertions pass.
 */
package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.startedForResult;
import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lorvito.basebusinesslogic.api.model.NotepadListResp;
import com.lorvito.home.view.NotepadActivity;
import com.lorvito.home.view.NotepadEditActivity;
import com.lorvito.home.viewmodel.NotepadEditViewModel;
import com.lorvito.home.viewmodel.NotepadViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import host.HostApplication;

/** Job C4: the notepad lists, creates, edits and deletes notes held on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class NotepadTest {

    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signedIn();
    }

    /** Opens the editor the way the list did, types, saves and goes back to the list. */
    private static void editAndGoBack(NotepadActivity list, Intent editor, String title, String content)
            throws Exception {
        // The editor is built from the very intent the list started, so a new note and an edit of
        // an existing one reach it the way the app sends them.
        NotepadEditActivity edit = Robolectric.buildActivity(NotepadEditActivity.class, editor).setup().get();
        NotepadEditViewModel vm = (NotepadEditViewModel) edit.viewModel;
        vm.noteTitle.set(title);
        vm.noteContent.set(content);
        // The toolbar's right action saves, and the save completes asynchronously, so the next
        // line polls isSaved rather than asserting at once.
        vm.onRightToolbarClick(edit.binding.getRoot());
        waitFor("saved", vm.isSaved::get);
        edit.onBackPressed();
        // Robolectric does not pass results between activities on its own, so the list is handed
        // the editor's result explicitly with request code 12338; the list waits that follow
        // depend on this hand-off.
        Shadows.shadowOf(list).receiveResult(editor, 12338, new Intent());
    }

    @Test
    public void createEditAndDeleteANote() throws Exception {
        // setup() runs create, start and resume, so the list starts loading the account's notes at
        // once.
        NotepadActivity list = Robolectric.buildActivity(NotepadActivity.class).setup().get();
        NotepadViewModel vm = (NotepadViewModel) list.viewModel;
        // The test relies on the account starting with no notes; a leftover note would make this
        // wait time out.
        waitFor("empty list", vm.items::isEmpty);

        // The list's right toolbar action starts the editor, and startedForResult then returns the
        // intent it launched.
        vm.onRightClick(list.binding.getRoot());
        editAndGoBack(list, startedForResult(list), "Shopping", "milk, eggs");
        waitFor("new note listed", () -> vm.items.size() == 1);
        // items holds plain objects, so each row is cast to the response bean to read its fields.
        NotepadListResp.ListBean note = (NotepadListResp.ListBean) vm.items.get(0);
        assertEquals("Shopping", note.getTitle());

        // Tapping the existing row starts the editor for that note; saving the same title with
        // longer content must update it in place.
        vm.onItemClickHandler(list.binding.getRoot(), note);
        editAndGoBack(list, startedForResult(list), "Shopping", "milk, eggs, bread");
        waitFor("edited note listed", () -> vm.items.size() == 1
                && "milk, eggs, bread".equals(((NotepadListResp.ListBean) vm.items.get(0)).getContent()));
        // The unchanged id, together with the size still being 1, shows the save edited the note
        // rather than adding a second one.
        assertEquals(note.getId(), ((NotepadListResp.ListBean) vm.items.get(0)).getId());

        // The row's child click shows a popup menu; ShadowPopupMenu keeps the latest one so its
        // delete entry can be fired directly.
        vm.onItemChildClickHandler(list.binding.getRoot(), vm.items.get(0));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = menu.getMenu().findItem(R.id.popup_menu_notepad_delete);
        // Calls the popup's listener just as a tap on the delete entry would.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(delete);
        waitFor("note deleted", vm.items::isEmpty);
    }

    @Test
    public void searchListsOnlyMatchingNotesAndAnEmptyKeywordIsRefused() throws Exception {
        // The API service is called directly to seed notes without going through the editor
        // screens.
        com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService api =
                new com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService();
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String[] n : new String[][] {{"Groceries", "milk"}, {"Work", "report due"}}) {
            // first(...) takes the first value the save call yields; each id is kept so the
            // finally block can delete the note.
            ids.add(HomeTestSupport.first(api.saveNotepad(n[0], n[1])).getId());
        }
        try {
            NotepadActivity list = Robolectric.buildActivity(NotepadActivity.class).setup().get();
            NotepadViewModel vm = (NotepadViewModel) list.viewModel;
            // Exactly two rows are expected, so this also relies on the account holding no other
            // notes.
            waitFor("both notes listed", () -> vm.items.size() == 2);
            // the loaded list is not left under a "Refreshing…" header
            assertEquals(com.lorvito.library.widget.smartrefresh.constant.RefreshState.None,
                    ((app.databinding2.NotepadBinding) list.binding).refreshLayout.getState());

            // With the keyword still empty, the search action must refuse and show the keyword
            // prompt as a toast instead of searching.
            vm.searchActionListener.onEditorAction(null, android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH, null);
            assertEquals(list.getString(R.string.home_blue_ray_bind_disc_search_keyword),
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            vm.keyword.set("report");
            // "report" appears only in the second note's content, not in "Groceries", "milk" or
            // "Work", so one row must remain.
            vm.searchActionListener.onEditorAction(null, android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH, null);
            waitFor("only the matching note", () -> vm.items.size() == 1);
            assertEquals("Work", ((NotepadListResp.ListBean) vm.items.get(0)).getTitle());
        } finally {
            // The delete call takes a JSON body whose "ids" array lists every seeded id; Gson
            // turns the Java list into that array.
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            body.add("ids", new com.google.gson.Gson().toJsonTree(ids));
            HomeTestSupport.first(api.deleteNotepad(body));
        }
    }
}
