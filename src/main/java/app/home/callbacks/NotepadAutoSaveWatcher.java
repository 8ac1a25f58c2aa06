/*
 * Auto-save text watcher for the notepad editor. Each edit marks the note unsaved and starts a
 * 10-second RxJava timer, kept in activity.timerDisposable. When the timer fires,
 * activity.onTimeout runs on the main thread. lastUpdateTime and timerDisposable are state shared
 * with the activity.
 */
package app.home.callbacks;

import android.text.Editable;

import com.lorvito.home.view.NotepadEditActivity;

import java.util.concurrent.TimeUnit;

import watcher.SimpleTextWatcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotepadAutoSaveWatcher extends SimpleTextWatcher {

    public final NotepadEditActivity activity;

    public NotepadAutoSaveWatcher(NotepadEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        NotepadEditActivity.getViewModelFromActivity(activity).isSaved.set(false);
        // lastUpdateTime holds the previous edit time, so subtracting the current time gives zero
        // or less and the check passes. The pending timer is then disposed and set to null, so a
        // fresh one starts below.
        if (activity.lastUpdateTime - System.currentTimeMillis() < 10000L) {
            if (activity.timerDisposable != null && !activity.timerDisposable.isDisposed()) {
                activity.timerDisposable.dispose();
                activity.timerDisposable = null;
            }
        }
        activity.lastUpdateTime = System.currentTimeMillis();

        // A timer is started only when none is pending. It waits on the io scheduler and passes
        // its single emitted value, 0, to onTimeout on the main thread.
        if (activity.timerDisposable == null) {
            // 10 秒后回调 onTimeout
            activity.timerDisposable = Observable.timer(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(startTime -> activity.onTimeout(startTime));
        }
    }
}
