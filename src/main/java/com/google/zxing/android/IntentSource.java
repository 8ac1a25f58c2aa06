/*
 * Declares four fixed constants, one of them NONE, for tagging a source.
 */
package com.google.zxing.android;

public enum IntentSource {
  NATIVE_APP_INTENT, PRODUCT_SEARCH_LINK, ZXING_LINK, NONE
}
