/*
 * Album backup screen at route "/home/home_album_backup" backed by AlbumBackupViewModel. When
 * opened with the select-enter flag, it calls the view model's onIntervalTick once, half a second
 * after creation, on the main thread.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumBackupViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/home/home_album_backup")
public class AlbumBackupActivity extends BaseFragmentActivity {

    @Autowired(name = "home_album_backup_is_select_enter")
    public boolean isSelectEnter;

    @Override
    public BaseViewModel getViewModel() {
        return (AlbumBackupViewModel) getViewModelByProviders(AlbumBackupViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ARouter.getInstance() == null) {
            throw new NullPointerException();
        }
        ARouter.getInstance().inject(this);
        // The flag is only meaningful after inject above has read it from the intent.
        if (isSelectEnter) {
            // timer emits a single value after 500 ms, so onIntervalTick runs exactly once. The
            // delay is counted off the main thread, and observeOn moves the callback back to the
            // main thread for any UI work. The subscription is not kept, so nothing cancels it if
            // the activity finishes first.
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(((AlbumBackupViewModel) viewModel)::onIntervalTick);
        }
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_album_backup;
    }
}
