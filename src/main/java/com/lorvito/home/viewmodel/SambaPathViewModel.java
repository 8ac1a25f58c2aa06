/*
 * Holds two switch states for a Samba path screen, storage and download, both off by default; the
 * two click handlers receive each switch's new state but have empty bodies and set neither flag.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.widget.CompoundButton;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class SambaPathViewModel extends BgLoadingSureCancelDialogViewModel {

    /**
     * 开启存储 ；
     */
    public final ObservableBoolean isStorageChecked = new ObservableBoolean(false);
    /**
     * 开启下载 ；
     */
    public final ObservableBoolean isDownloadChecked = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @SingleClick
    public void onStorageClick (CompoundButton view, boolean isChecked) {

    }

    @SingleClick
    public void onDownloadClick (CompoundButton view, boolean isChecked) {

    }
}
