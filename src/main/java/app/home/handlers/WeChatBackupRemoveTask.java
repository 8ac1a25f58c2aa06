package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;
import com.lorvito.updownload.UpDownloadManager;

import java.util.List;

import w8.m_2;
import w8.n_2;

public class WeChatBackupRemoveTask implements n_2<Integer> {

    public final List tasks;

    public WeChatBackupRemoveTask(WeChatBackupViewModel weChatBackupViewModel, List list) {
        this.tasks = list;
    }

    @Override
    public void subscribe(m_2<Integer> e) throws Exception {
        // The WeChat backup service is stopped before the tasks are removed from the serial queue
        // and deleted from the store. The emitted count is the list size.
        UpDownloadManager.getInstance().stopWeChatBackupService();
        UpDownloadManager.getInstance().getWeChatUploadSerialQueue().removeTasks(tasks);
        UpDownloadManager.getInstance().deleteUploadQueueTask(tasks);
        e.onNext(tasks.size());
        e.onComplete();
    }
}
