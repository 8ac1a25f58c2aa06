/*
 * Stand-in for com.sina.weibo.sdk.api.TextObject of the Weibo SDK (not served here): the text of
 * a Weibo post.
 */
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
