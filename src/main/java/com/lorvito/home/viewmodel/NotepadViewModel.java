/*
 * Backs a searchable, paged notepad list. loadNotepads fetches one page for the current keyword
 * and either replaces the shared items (page 1) or appends to them, while the page field tracks
 * the last requested page. onCreate, refresh, load more, the search action, retry and an editor
 * result all go through loadNotepads. Row taps, the popup's open entry and the right button open
 * the editor route with request code 12337, and a 12338 result on that code reloads from page 1.
 * The popup's delete entry sends the row's id inside an "ids" array and passes the outcome to
 * separate delete consumers.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;
import android.widget.TextView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import app.home.handlers.NotepadDeleteFailedConsumer;
import app.home.handlers.NotepadDeleteSuccessConsumer;
import app.cloud.request.ErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.NotepadListResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

public class NotepadViewModel extends BaseRefreshRecyclerViewModel {

    /**
     * Search text sent with every list request; it starts empty, so the first load asks with an
     * empty keyword.
     */
    public final ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Last requested page: loadMore pre-increments it, and a failed load more decrements it again.
     */
    public int page = 1;
    /**
     * Assigned only in onCreate, so onCreate must run before any load or delete.
     */
    public IBaseBusinessLogicApiService apiService;
    /**
     * Copies each edit of the search box into keyword, so the search action reads the current
     * text.
     */
    public AfterTextChanged keywordWatcher = editable -> keyword.set(String.valueOf(editable));
    /**
     * Reacts only to the IME search action and always returns false, so the editor event is never
     * reported as consumed.
     */
    public TextView.OnEditorActionListener searchActionListener = (v, actionId, event) -> {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH: {
                // An empty keyword shows a hint toast instead of searching.
                if (TextUtils.isEmpty(keyword.get())) {
                    showToast(R.string.home_blue_ray_bind_disc_search_keyword);
                } else {
                    closeKeyBoard();
                    // A search starts over at page 1, with the loading view or dialog shown.
                    loadNotepads(false, 1);
                }
                break;
            }
        }
        return false;
    };

    @Override
    public int getItemLayoutRes(int itemType) {
        return R.layout.item_home_notepad;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12337 is the request code for every editor launch here; only the pair 12337 and 12338
        // triggers a reload.
        if (12337 == requestCode &&
                12338 == resultCode) {
            loadNotepads(false, 1);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
        loadNotepads(false, 1);
    }

    @Override
    public void refresh() {
        loadNotepads(true, 1);
    }

    @Override
    public void loadMore() {
        // Pre-increment: after page 1 this asks for page 2, and the field already holds 2 before
        // the response arrives.
        loadNotepads(true, ++page);
    }

    @Override
    public int getItemVariableId(int itemType) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        super.onItemBindHandler(itemBinding, position, (NotepadListResp.ListBean) item);
        // Extra binding id 11 gives each row the child-click listener used for the popup menu.
        itemBinding.bindExtra(11, onItemChildClickListener);
    }

    @SingleClick
    public void onItemClickHandler(View v, NotepadListResp.ListBean notepadListBean) {
        openNotepadEditor(notepadListBean);
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        // Casts the generic item and delegates to the typed overload, which opens the editor.
        onItemClickHandler(view, (NotepadListResp.ListBean) item);
    }

    @Override
    public void onItemChildClickHandler(View view, Object item) {
        NotepadListResp.ListBean notepadListBean = (NotepadListResp.ListBean) item;
        super.onItemChildClickHandler(view, notepadListBean);

        PopupMenu popupMenu = new PopupMenu(getCurrentActivity(), view, Gravity.BOTTOM);
        popupMenu.inflate(R.menu.home_notepad_menu);
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            int id = menuItem.getItemId();
            if (R.id.popup_menu_notepad_open == id) {
                openNotepadEditor(notepadListBean);
            } else if (R.id.popup_menu_notepad_delete == id) {
                // Delete runs only for a non-null row with a non-empty id; otherwise choosing
                // delete does nothing.
                if (null != notepadListBean && !TextUtils.isEmpty(notepadListBean.getId())) {
                    NotepadViewModel notepadViewModel = this;
                    notepadViewModel.showLoadingDialog(R.string.deleting);
                    JsonArray idArray = new JsonArray();
                    String noteId = notepadListBean.getId();
                    idArray.add(noteId == null ? JsonNull.INSTANCE : new JsonPrimitive(noteId));
                    JsonObject requestParams = new JsonObject();
                    // The body has the form {"ids": [id]} with a single id.
                    requestParams.add("ids", idArray);
                    // Both delete consumers receive this view model, so it can close the dialog
                    // and react to the result.
                    apiService.deleteNotepad(requestParams)
                            .compose(bindUntilEventDestroy())
                            .subscribe(new NotepadDeleteSuccessConsumer(notepadViewModel), new NotepadDeleteFailedConsumer(notepadViewModel));
                }
            }
            // Returning false leaves the menu click unmarked as handled.
            return false;
        });
        popupMenu.show();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Opens the editor without id, title or content extras, under request code 12337, so a
        // 12338 result reloads the list.
        ARouter.getInstance().build("/home/home_notepad_edit").navigation(getCurrentActivity(), 12337);
    }

    @SuppressLint("CheckResult")
    public void loadNotepads(boolean fromLoadMore, int page) {
        // Stores the page before the request, so loadMore and retry build on it.
        this.page = page;
        // Refresh and load more show no loading feedback; other loads show the full loading view
        // when the list is empty and a dialog otherwise.
        if (!fromLoadMore) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(R.string.requesting);
            }
        }

        apiService.getNotepadList(this.page, keyword.get())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<NotepadListResp>() {
                    @Override
                    public void accept(NotepadListResp notepadListResp) throws Exception {
                        NotepadViewModel.this.startLoading();
                        NotepadViewModel.this.dismissAll();
                        NotepadViewModel.this.dismissLoadingDialog();
                        // Page 1 replaces the list and later pages append; the page parameter is
                        // used here, not the field.
                        if (1 == page) {
                            items.clear();
                        }
                        items.addAll(notepadListResp.getList());
                        // The empty state appears only when the list is empty after the merge, so
                        // an empty later page keeps earlier rows.
                        if (NotepadViewModel.this.items.isEmpty()) {
                            NotepadViewModel.this.showEmpty();
                        }
                        // A page with fewer than 20 entries calls setRefreshing, for example 15
                        // notes on page 3; a full page of 20 does not.
                        if (notepadListResp.getList().size() < 20) {
                            NotepadViewModel.this.setRefreshing();
                        }
                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        NotepadViewModel.this.startLoading();
                        NotepadViewModel.this.dismissAll();
                        NotepadViewModel.this.dismissLoadingDialog();
                        NotepadViewModel.this.showThrowableIfNeed();
                        // A failed load more steps back so the next load more asks for the same page.
                        if (fromLoadMore && NotepadViewModel.this.page > 1) {
                            // Example: page 2 is loaded, load more asks for page 3 and fails, and
                            // page returns to 2.
                            NotepadViewModel.this.page--;
                        }
                    }
                });
    }

    /**
     * Retry passes false, so it shows the loading view or the dialog, unlike load more.
     */
    @Override
    public void onRetryClick(View view) {
        // Retry repeats the stored page. After a failed load more, that is the last page that
        // loaded.
        loadNotepads(false, page);
    }

    /**
     * Null rows are ignored. Id, title and content travel as string extras under request code
     * 12337, so a 12338 result reloads from page 1.
     */
    public final void openNotepadEditor(NotepadListResp.ListBean notepadListBean) {
        if (null == notepadListBean) {
            return;
        }
        ARouter.getInstance().build("/home/home_notepad_edit")
                .withString("mNotepadId", notepadListBean.getId())
                .withString("mNotepadTitle", notepadListBean.getTitle())
                .withString("mNotepadContent", notepadListBean.getContent())
                .navigation(getCurrentActivity(), 12337);
    }
}
