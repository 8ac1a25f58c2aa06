/*
 * Callback for a click on the selected state of one duplicate-file entry.
 */
package com.lorvito.user.view.listener;

import com.lorvito.user.model.FileDuplicateChild;

public interface OnFileDuplicateInfoItemClickListener {
    void onFileDuplicateIsSelectedClick(FileDuplicateChild child);
}
