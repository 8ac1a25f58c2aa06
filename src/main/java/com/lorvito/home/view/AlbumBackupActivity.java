package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumBackupViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.router2.RouterHelper;
import app.router2.RouterInjector;

import java.util.concurrent.TimeUnit;

import rx.RxObservable;
import scheduler.SchedulerProvider;
import mainthread.MainSchedulers;

@Route(path = "/home/home_album_backup")
public class AlbumBackupActivity extends BaseFragmentActivity {

    /**
     * When true, the screen opens straight into selection shortly after creation.
     */
    @Autowired(name = "home_album_backup_is_select_enter")
    public boolean isSelectEnter;

    @Override
    public BaseViewModel getViewModel() {
        return (AlbumBackupViewModel) getViewModelByProviders(AlbumBackupViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (RouterHelper.getInstance() == null) {
            throw new NullPointerException();
        }
        RouterInjector.inject(this);
        // onSelectEnter runs once, on the main thread, 500 ms after creation. The wait runs on the
        // background scheduler.
        if (isSelectEnter) {
            RxObservable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(SchedulerProvider.BACKGROUND)
                    .unsubscribeOn(SchedulerProvider.BACKGROUND)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(((AlbumBackupViewModel) viewModel)::onSelectEnter);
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
