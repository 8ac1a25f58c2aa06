/*
 * Contract for a routable provider that turns text into a QR code bitmap.
 */
package com.lorvito.home.api;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IQRCodeService extends IProvider {
    Bitmap encodeQRCode(String content, int width, int height);
}
