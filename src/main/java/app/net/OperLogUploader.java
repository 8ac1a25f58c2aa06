/*
 * Uploads stored operation logs to the server and deletes them locally after a successful upload.
 * uploadIfNeeded is the entry point from the interceptor: it does nothing below ten stored logs,
 * and otherwise uploadPendingLogs splits the stored logs into upload calls of at most ten each.
 */
package app.net;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.OptLog;

import java.util.List;

import io.reactivex.functions.Consumer;
import app.cloud.request.OptLogUploader;
import app.data.service.AppServices;
import app.data.service.OptLogService;

public class OperLogUploader {
    public static OperLogUploader instance;
    /**
     * Created lazily on the first upload and reused afterwards.
     */
    public OptLogUploader logRepository;

    public final void uploadLogs(final List<OptLog> list) {
        if (this.logRepository == null) {
            this.logRepository = new OptLogUploader();
        }
        OptLogUploader logRepository = this.logRepository;
        // Each upload is asynchronous; only the logs of that call's list are deleted, in one
        // transaction, when it succeeds.
        logRepository.observeFlat(logRepository.optLogApi.upload(list), false).subscribe(new Consumer<NoneBusiness>() {
            @Override
            public void accept(NoneBusiness noneBusiness) throws Exception {
                // uploaded logs are removed from the local store
                OptLogService optLogService = OptLogService.getInstance();
                if (optLogService == null) {
                    throw null;
                }
                try {
                    AppServices.instance.daoSession.optLogDao.deleteInTx(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // failed uploads are ignored; the logs stay stored
            }
        });
    }

    /**
     * Lazily creates the single uploader, checking again inside the class lock so two threads
     * create only one.
     */
    public static OperLogUploader getInstance() {
        if (instance == null) {
            synchronized (OperLogUploader.class) {
                if (instance == null) {
                    instance = new OperLogUploader();
                }
            }
        }
        return instance;
    }

    public void uploadPendingLogs() {
        List<OptLog> loadOptLogs = OptLogService.getInstance().loadOptLogs();
        if (loadOptLogs == null || loadOptLogs.isEmpty()) {
            return;
        }
        // Example: 23 logs give batches 0–9 and 10–19 (batchCount 2), then the remainder 3 as
        // 20–22; ten or fewer go in one call.
        if (loadOptLogs.size() <= 10) {
            uploadLogs(loadOptLogs);
            return;
        }
        // uploaded in batches of 10, then the remainder
        int remainder = loadOptLogs.size() % 10;
        int batchCount = loadOptLogs.size() / 10;
        for (int i = 0; i < batchCount; i++) {
            int fromIndex = i * 10;
            uploadLogs(loadOptLogs.subList(fromIndex, fromIndex + 10));
        }
        if (remainder > 0) {
            int fromIndex = batchCount * 10;
            uploadLogs(loadOptLogs.subList(fromIndex, remainder + fromIndex));
        }
    }

    /**
     * Logs are loaded here and loaded again in uploadPendingLogs.
     */
    public void uploadIfNeeded() {
        List<OptLog> loadOptLogs = OptLogService.getInstance().loadOptLogs();
        if (loadOptLogs == null || loadOptLogs.isEmpty() || loadOptLogs.size() < 10) {
            return;
        }
        uploadPendingLogs();
    }
}
