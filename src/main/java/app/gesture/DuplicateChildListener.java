/*
 * Declares the callback that receives a tapped FileDuplicateChild.
 */
package app.gesture;

import com.lorvito.user.model.FileDuplicateChild;

/**
 * 重复文件子项的点击监听器
 */
public interface DuplicateChildListener {
    void onChildClick(FileDuplicateChild fileDuplicateChild);
}
