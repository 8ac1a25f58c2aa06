/*
 * Backs the note editor: noteId, noteTitle and noteContent hold the note, and saveNote sends them
 * to the API, creating a note when noteId is empty and updating it otherwise. Each successful save
 * stores the returned id, so later saves update the same note. Explicit saves check that the title
 * and content are filled and show messages, while the back button saves quietly, sets result 12338
 * and closes without waiting for the response.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.functions.Consumer;
import app.cloud.request.ErrorHandler;

import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.NotepadDetailResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class NotepadEditViewModel extends BgLoadingSureCancelDialogViewModel {
    public IBaseBusinessLogicApiService apiService;

    public final ObservableField<String> noteId = new ObservableField<>();
    public final ObservableField<String> noteTitle = new ObservableField<>();
    public final ObservableField<String> noteContent = new ObservableField<>();
    public final ObservableBoolean isSaved = new ObservableBoolean(false);
    /**
     * Set only by onRightClick; once a save succeeds it empties all three fields, so the next save
     * creates a new note.
     */
    public final ObservableBoolean isClearAfterSave = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
    }

    @Override
    public void onBackClick(View view) {
        // The save is only started here; setResult and finish follow at once without waiting for
        // the request.
        saveNote(false);
        setResult(12338, new Intent());
        finish();
    }

    @Override
    public void onRightToolbarClick(View view) {
        super.onRightToolbarClick(view);
        saveNote(true);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // True only when both fields are filled, which is also when saveNote's checks pass, so a
        // rejected save never leaves the flag set.
        isClearAfterSave.set(!TextUtils.isEmpty(noteTitle.get()) && !TextUtils.isEmpty(noteContent.get()));
        saveNote(true);
    }

    @SuppressLint("CheckResult")
    public void saveNote(boolean showSuccessMsg) {
        // Validation and the loading dialog apply only to explicit saves; with showSuccessMsg
        // false, even an empty title or content is sent.
        if (TextUtils.isEmpty(noteTitle.get()) && showSuccessMsg) {
            showToast(R.string.home_home_notepad_please_enter_title);
            return;
        }

        if (TextUtils.isEmpty(noteContent.get()) && showSuccessMsg) {
            showToast(R.string.home_home_notepad_please_enter_content);
            return;
        }

        if (showSuccessMsg) {
            showLoadingDialog(R.string.requesting);
        }

        // 无 id 时新建，否则按 id 更新
        (TextUtils.isEmpty(noteId.get())
                ? apiService.saveNotepad(noteTitle.get(), noteContent.get())
                : apiService.saveNotepad(noteTitle.get(), noteContent.get(), noteId.get()))
                .compose(this.<NotepadDetailResp>bindUntilEventDestroy())
                .subscribe(new Consumer<NotepadDetailResp>() {
                    @Override
                    public void accept(NotepadDetailResp notepadDetailResp) throws Exception {
                        dismissLoadingDialog();
                        // Keeping the returned id makes the next save an update instead of a
                        // second new note.
                        noteId.set(notepadDetailResp.getId());
                        if (showSuccessMsg) {
                            showToast(R.string.file_save_success);
                        }
                        isSaved.set(true);
                        if (isClearAfterSave.get()) {
                            isClearAfterSave.set(false);
                            noteId.set("");
                            noteContent.set("");
                            noteTitle.set("");
                        }
                    }
                }, new ErrorHandler<Throwable>(showSuccessMsg) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        if (showToast) {
                            showToast(R.string.file_save_failed);
                        }
                        // A failed save drops the clear request, so the typed text stays for
                        // another try.
                        if (isClearAfterSave.get()) {
                            isClearAfterSave.set(false);
                        }
                    }
                });
    }
}
