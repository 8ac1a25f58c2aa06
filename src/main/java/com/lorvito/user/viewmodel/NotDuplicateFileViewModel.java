/*
 * Adds no members; the screen uses BgLoadingDialogViewModel behaviour unchanged.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;

public class NotDuplicateFileViewModel extends BgLoadingDialogViewModel {
}
