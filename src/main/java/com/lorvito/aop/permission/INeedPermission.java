/*
 * Supplies the activity that permission requests run against when the caller has none.
 */
package com.lorvito.aop.permission;

import android.app.Activity;

public interface INeedPermission {

    /**
     * 获取当前需要申请权限的activity，用于申请权限
     *
     * @return activity
     */
    Activity getCurrentActivity();
}
