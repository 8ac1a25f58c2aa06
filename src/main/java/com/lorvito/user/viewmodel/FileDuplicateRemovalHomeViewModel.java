/*
 * Empty subclass: all behavior is inherited from BgLoadingDialogViewModel.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;

public class FileDuplicateRemovalHomeViewModel extends BgLoadingDialogViewModel {
}
