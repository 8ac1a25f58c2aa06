/*
 * An Observable source that resumes WeChat uploads. It resets each record still marked as backing
 * up to WAITING in the breakpoint store, then resumes the serial queue and the upload queue, and
 * finally emits true.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WeChatUploadResumer implements ObservableOnSubscribe<Boolean> {

    public final List<UploadBreakpointInfo> infos;

    public WeChatUploadResumer(WeChatBackupViewModel weChatBackupViewModel, List<UploadBreakpointInfo> uploadBreakpointInfos) {
        infos = uploadBreakpointInfos;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        String weChatBackupViewModelTag = WeChatBackupViewModel.TAG;
        for (final UploadBreakpointInfo info : infos) {
            // Only records whose end cause isBackuping accepts are changed; all others keep their
            // cause.
            if (EndCause.isBackuping(info.getEndCause())) {
                info.setEndCause(EndCause.WAITING.getIntValue());
                try {
                    // A failing store update is swallowed, so the loop continues and the in-memory
                    // info still holds WAITING.
                    OkUpload.with().breakpointStore().update(info);
                } catch (IOException e1) {
                }
            }
        }
        UpDownloadManager.getInstance().getWeChatUploadSerialQueue().resumeAllTasks();
        UpDownloadManager.getInstance().resumeWeChatUploadQueueAll();
        e.onNext(true);
        e.onComplete();
    }
}
