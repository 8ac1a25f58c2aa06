/*
 * AspectJ around-closure for the action button on the cloud-sync file list: with at least one
 * selection it shows a loading dialog, builds a parent path from the folder stack, and sends one
 * getDownloadFile request per selected item that has an id. Each request gets a download consumer
 * and an error handler told its running index and the selected total.
 */
package app.home.handlers;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSyncFilesResource;
import com.lorvito.home.viewmodel.CloudSyncFileListViewModel;
import com.lorvito.home.viewmodel.CloudSyncFileListViewModel$DownloadConsumer;
import com.lorvito.home.viewmodel.CloudSyncFileListViewModel$DownloadErrorHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.util.CommonUtils;

import java.util.Stack;

/**
 * 云同步文件列表：处理选中的文件
 * state: 视图模型、点击的 View、连接点
 */
public class CloudSyncDeleteSelectedAction extends AroundClosure {
    public CloudSyncDeleteSelectedAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloudSyncFileListViewModel cloudSyncFileListViewModel = (CloudSyncFileListViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        int selectedTotal = cloudSyncFileListViewModel.selectedCount.get();

        // A count of zero or below only shows the please-select toast.
        if (selectedTotal <= 0) {
            cloudSyncFileListViewModel.showToast(R.string.please_select_file_tips);
        } else {
            cloudSyncFileListViewModel.showLoadingDialog();
            // The cloud type falls back to a fixed literal when cloudSync holds null.
            String type = cloudSyncFileListViewModel.cloudSync.get() != null ? cloudSyncFileListViewModel.cloudSync.get().getType() : "unicom";

            // 由目录栈拼出父路径
            String parentPath;
            if (cloudSyncFileListViewModel.folderStack.isEmpty()) {
                parentPath = "";
            } else {
                Stack<CloudSyncFilesResource.FilelistBean> folderStack = cloudSyncFileListViewModel.folderStack;
                StringBuilder builder = new StringBuilder();
                if (folderStack == null) {
                    parentPath = "0";
                } else {
                    if (!folderStack.isEmpty()) {
                        int size = folderStack.size();
                        for (int j = 0; j < size; j++) {
                            // A slash is added only when the path does not already end with one;
                            // e.g. a stack of A then B gives "/A/B", with spaces in names encoded.
                            if (!builder.toString().endsWith("/")) {
                                builder.append("/");
                            }
                            builder.append(CommonUtils.encodeUrlSpaces(folderStack.elementAt(j).getName()));
                        }
                    }
                    parentPath = builder.toString();
                }
            }

            int index = 0;

            for (CloudSyncFilesResource.FilelistBean item : (java.util.List<CloudSyncFilesResource.FilelistBean>) cloudSyncFileListViewModel.items) {
                if (item.isSelected() && !TextUtils.isEmpty(item.getId())) {
                    // index counts only items that pass the filter, so with three such items the
                    // handlers get 1, 2 and 3 against selectedTotal; it reaches the total only
                    // when every selected item has an id.
                    index++;

                    // Requests are subscribed in a loop without waiting, so they may finish in any
                    // order.
                    cloudSyncFileListViewModel.homeApiService.getDownloadFile(type, item.getId(), parentPath)
                            .subscribe(
                                    new CloudSyncFileListViewModel$DownloadConsumer(cloudSyncFileListViewModel),
                                    new CloudSyncFileListViewModel$DownloadErrorHandler(cloudSyncFileListViewModel, index, selectedTotal)
                            );
                }
            }
        }

        return null;
    }
}
