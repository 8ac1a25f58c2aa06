/*
 * Abstract generic base for the transfer-list fragments: a BaseDialogFragment bound to a view
 * model and binding that also receives FileTransferListItemChangeListener calls.
 */
package com.lorvito.fileshare.view.fragment;

import android.databinding.ViewDataBinding;

import com.lorvito.fileshare.listener.FileTransferListItemChangeListener;
import com.lorvito.library.view.BaseDialogFragment;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public abstract class FileUpDownloadFragment<VM extends BgLoadingSureCancelDialogViewModel,
        B extends ViewDataBinding>
        extends BaseDialogFragment<VM, B> implements FileTransferListItemChangeListener {
}
