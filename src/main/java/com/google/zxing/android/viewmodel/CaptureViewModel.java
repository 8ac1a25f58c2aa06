package com.google.zxing.android.viewmodel;

import android.databinding.ObservableInt;

import com.lorvito.library.viewmodel.LoadingDialogViewModel;

/**
 * View model of the QR code scanner: what the scan is for (0 bind a device, 1 login or blu-ray,
 * 2 blu-ray) and the loading dialog while a picked picture is read.
 */
public class CaptureViewModel extends LoadingDialogViewModel {
    public final ObservableInt scanType = new ObservableInt(0);
}
