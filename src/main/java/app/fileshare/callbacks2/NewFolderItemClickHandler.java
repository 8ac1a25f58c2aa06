/*
 * Handles a tap on an item in the folder list. In selection mode it toggles the item, keeps
 * selectedCount in step, refreshes that row, and either clears the selection at zero or updates
 * the collect state. Otherwise it opens a folder by pushing it and loading, or opens a file by its
 * content type.
 */
package app.fileshare.callbacks2;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import app.net.ServerConfig;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;
import app.util.CommonUtils;

public class NewFolderItemClickHandler extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFolderViewModel viewModel = (NewFolderViewModel) state[0];
        View view = (View) state[1];
        FilesResource resource = (FilesResource) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];

        if (viewModel.selectionMode.get()) {
            // 在选择模式下，处理选择逻辑
            resource.setSelected(!resource.isSelected());
            // The count follows the new flag: with a count of 2, deselecting an item gives 1 and
            // selecting another gives 3.
            viewModel.selectedCount.set(resource.isSelected() ?
                    viewModel.selectedCount.get() + 1 : viewModel.selectedCount.get() - 1);

            viewModel.adapter.notifyItemChanged(viewModel.items.indexOf(resource));

            if (viewModel.selectedCount.get() == 0) {
                viewModel.clearSelection();
            } else {
                viewModel.updateCollectState();
            }
        } else {
            // 非选择模式，正常打开文件或文件夹
            if (resource.isFolder()) {
                if (((BaseRefreshRecyclerViewModel) viewModel).isLoading.get()) {
                    // The folder is pushed before loadFiles is called, so it is already on top of
                    // folderStack during the load. When isLoading reads false, the tap does
                    // nothing.
                    viewModel.folderStack.push(resource);

                    ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing.set(false);

                    viewModel.loadFiles(false, true, 1);
                }
            } else {
                // Content types are matched exactly, so a null type or any other value falls
                // through to showFileDetails.
                if ("image".equals(resource.getContentType())) {
                    viewModel.openPhotos(resource);
                } else if ("video".equals(resource.getContentType())) {
                    // The href is decoded before it is joined to ServerConfig.DEFAULT_URL, and the
                    // whole URL is then encoded, so escapes already in the href are not encoded a
                    // second time.
                    String fullDecodeUrl = CommonUtils.urlDecode(resource.getHref());

                    ARouter.getInstance().build("/ijkplayer/video_player")
                            .withString("video_player_title", resource.getFileName())
                            .withString("video_player_fileid", resource.getFileId())
                            .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + fullDecodeUrl))
                            .navigation();
                } else if ("audio".equals(resource.getContentType())) {
                    viewModel.openAudio(resource);
                } else {
                    viewModel.showFileDetails(resource);
                }
            }
        }

        return null;
    }

    public NewFolderItemClickHandler(Object[] state) {
        super(state);
    }
}
