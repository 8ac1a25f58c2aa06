/*
 * A callback that queues WeChat backup uploads once an upstream step emits its Integer. It uses
 * the infos, device id and queue info captured at construction.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;

import java.util.List;

import io.reactivex.functions.Consumer;

public class WeChatBackupUploadConsumer implements Consumer {
    @Override
    public void accept(Object result) throws Exception {
        Integer integer = (Integer) result;
        String weChatBackupViewModelTag = WeChatBackupViewModel.TAG;
        // Only the arrival of the value matters here. enqueueBackupTasks receives the captured
        // fields, with false as the last argument.
        viewModel.enqueueBackupTasks(infos, deviceId, queueInfo, false);
    }
    public final WeChatBackupViewModel viewModel;
    public final List infos;
    public final String deviceId;
    public final UploadQueueInfo queueInfo;
    public WeChatBackupUploadConsumer(WeChatBackupViewModel weChatBackupViewModel, List list, String id, UploadQueueInfo uploadQueueInfo) {
        viewModel = weChatBackupViewModel;
        infos = list;
        deviceId = id;
        queueInfo = uploadQueueInfo;
    }
}
