/*
 * Contract a file share fragment implements for back navigation and closing batch selection.
 */
package com.lorvito.home;

public interface IFileShareFragment {

    /**
     * 处理返回操作
     */
    public boolean onBackToLastDir();

    /**
     * 关闭批量操作
     */
    public void onCloseSelectedView();
}
