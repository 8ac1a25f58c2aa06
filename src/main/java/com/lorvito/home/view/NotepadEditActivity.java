/*
 * Edits one note in a dialog-style activity: route extras are injected in onCreate and copied into
 * NotepadEditViewModel, and text watchers are attached to the title and content fields. The note
 * is saved through the view model on back press and when onTimeout fires, and timerDisposable is
 * the shared timer handle, disposed after such a save and on destroy. The static accessors give
 * outside classes typed access to the view model.
 */
package com.lorvito.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.NotepadEditViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.home.callbacks.NotepadAutoSaveWatcher;
import app.home.callbacks.NotepadEditTextWatcher;
import app.databinding2.NotepadEditDataBinding;
import io.reactivex.disposables.Disposable;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/home_notepad_edit")
public class NotepadEditActivity extends BaseDialogActivity {

    public static final String TAG = NotepadEditActivity.class.getSimpleName();
    public long lastUpdateTime = 0L;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(NotepadEditViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_notepad_edit;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Autowired(name = "mNotepadId")
    public String notepadId;
    @Autowired(name = "mNotepadTitle")
    public String notepadTitle;
    @Autowired(name = "mNotepadContent")
    public String notepadContent;

    /**
     * Replaces the default back behaviour: the note is saved first, then the view model sets
     * result 12338 with an empty intent and finishes the screen.
     */
    @Override
    public void onBackPressed() {
        NotepadEditViewModel viewModel = (NotepadEditViewModel) this.viewModel;
        viewModel.saveNote(false);
        Intent intent = new Intent();
        viewModel.setResult(12338, intent);
        viewModel.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);

        // An empty or missing extra is skipped, so the view model keeps its current value for that
        // field.
        if (!TextUtils.isEmpty(notepadId)) {
            ((NotepadEditViewModel) this.viewModel).noteId.set(notepadId);
        }
        if (!TextUtils.isEmpty(notepadTitle)) {
            ((NotepadEditViewModel) this.viewModel).noteTitle.set(notepadTitle);
        }
        if (!TextUtils.isEmpty(notepadContent)) {
            ((NotepadEditViewModel) this.viewModel).noteContent.set(notepadContent);
        }

        ((NotepadEditDataBinding) binding).titleEdit.addTextChangedListener(new NotepadEditTextWatcher(this));
        ((NotepadEditDataBinding) binding).contentEdit.addTextChangedListener(new NotepadAutoSaveWatcher(this));
    }

    public Disposable timerDisposable;

    /**
     * Its signature fits an RxJava Consumer<Long>, so a timer tick can be handed to it directly;
     * it saves once, then disposes the timer and clears the handle so later checks find no live
     * timer.
     */
    public void onTimeout(Long aLong) throws Exception {
        ((NotepadEditViewModel) this.viewModel).saveNote(false);
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops a pending tick from saving after the activity is
        // gone.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Gives helper classes the view model as NotepadEditViewModel instead of the base type the
     * activity holds.
     */
    public static NotepadEditViewModel getViewModelFrom(NotepadEditActivity owner) {
        return (NotepadEditViewModel) owner.viewModel;
    }

    public static NotepadEditViewModel getViewModelFromActivity(NotepadEditActivity owner) {
        return (NotepadEditViewModel) owner.viewModel;
    }
}
