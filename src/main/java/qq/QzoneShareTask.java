/*
 * Captures the arguments of one Qzone share and, when run, hands them unchanged to
 * QqLoginShare.shareOrPublish. All fields are final and set only in the constructor, so a task
 * always shares what it was built with.
 */
package qq;

import app.qq.QqLoginShare;

/**
 * Shares one item to Qzone through QqLoginShare; submitted to the helper's executor by ShareDialog.
 */
public class QzoneShareTask implements Runnable {
    private final QqLoginShare qqShare;
    private final String title;
    private final String content;
    private final String url;
    private final Object image;
    private final int infoType;
    private final long bussinessId;

    public QzoneShareTask(QqLoginShare qqShare, String title, String content, String url, Object image, int infoType, long bussinessId) {
        this.qqShare = qqShare;
        this.title = title;
        this.content = content;
        this.url = url;
        this.image = image;
        this.infoType = infoType;
        this.bussinessId = bussinessId;
    }

    @Override
    public void run() {
        // The final true is the only difference from QqShareTask, which passes false. Every other
        // argument goes through in the same order.
        QqLoginShare.shareOrPublish(qqShare, title, content, url, image, infoType, bussinessId, true);
    }
}
