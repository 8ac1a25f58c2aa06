/*
 * Abstract dialog base that joins SureCancelDialogFragment, typed by a
 * BgLoadingSureCancelDialogViewModel and a data binding, with UploadCallback; it adds no members
 * of its own.
 */
package app.fileshare.callbacks;

import android.databinding.ViewDataBinding;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.photo.listener.UploadCallback;
import app.ui.SureCancelDialogFragment;

public abstract class BaseBgLoadingSureCancelDialog<VM extends BgLoadingSureCancelDialogViewModel, B extends ViewDataBinding> extends SureCancelDialogFragment<VM, B> implements UploadCallback {

}
