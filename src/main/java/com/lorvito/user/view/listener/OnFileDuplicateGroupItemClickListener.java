/*
 * Callback for a tap on a duplicate-file group, given the group and its position.
 */
package com.lorvito.user.view.listener;

import com.lorvito.user.model.FileDuplicateGroup;

public interface OnFileDuplicateGroupItemClickListener {
    void onFileDuplicateChildExpandClick(FileDuplicateGroup group, int position);
}
