/*
 * Declares the callback that receives a tapped FileDuplicateGroup and its group position.
 */
package app.gesture;

import com.lorvito.user.model.FileDuplicateGroup;

/**
 * 重复文件分组的点击监听器
 */
public interface DuplicateGroupListener {
    void onGroupClick(FileDuplicateGroup fileDuplicateGroup, int groupPosition);
}
