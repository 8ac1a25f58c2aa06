/*
 * Pairs an icon drawable id with a title string id for one entry shown by ShareItemAdapter.
 */
package app.share2;

/**
 * describe 分享项
 */
public class ShareItem{

    public int iconRes;
    public int titleRes;

    public ShareItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
