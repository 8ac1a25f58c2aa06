/*
 * Application class that adds nothing to BaseApplication.
 */
package com.lorvito.cloud;

import com.lorvito.library.BaseApplication;

public class MyApplication extends BaseApplication {

}
