/*
 * Text watcher for the notepad editor that only sets the view model's isSaved flag to false after
 * each edit; unlike NotepadAutoSaveWatcher, it starts no timer.
 */
package app.home.callbacks;

import android.text.Editable;

import com.lorvito.home.view.NotepadEditActivity;

import watcher.SimpleTextWatcher;

public class NotepadEditTextWatcher extends SimpleTextWatcher {

    public final NotepadEditActivity activity;

    public NotepadEditTextWatcher(NotepadEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        NotepadEditActivity.getViewModelFrom(activity).isSaved.set(false);
    }
}
