/*
 * Stand-in for com.sina.weibo.sdk.api.WeiboMultiMessage of the Weibo SDK (not served here): the
 * text and image of one Weibo post.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;

    public ImageObject imageObject;
}
