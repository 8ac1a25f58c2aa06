/*
 * Decides how to handle a FilesResource from a FileSecondDirsViewModel list, using the view model,
 * View, item and JoinPoint in state slots 0 to 3. While selection is active, layout type 2 toggles
 * the item. Outside that mode, a folder is pushed and loaded, and a file is routed by its content
 * type to a viewer, the player route, or a details view.
 */
package app.fileshare.callbacks2;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;
import app.net.ServerConfig;
import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

public class FileSecondDirsItemClickTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) state[0];
        View v = (View) state[1];
        FilesResource res = (FilesResource) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        // Clicks are ignored in layout type 1 while selection is active
        if (viewModel.layoutType.get() == 1
                && viewModel.allSelected.get()) {
            return null;
        }
        // Layout type 2 with selection active: toggle the clicked item
        if (viewModel.layoutType.get() == 2
                && viewModel.allSelected.get()) {
            res.setSelected(!res.isSelected());
            // selectedCount moves by one in the direction of the new flag. A count of 3 becomes 4
            // when the item turns selected and 2 when it turns unselected.
            int selectedCount = viewModel.selectedCount.get();
            viewModel.selectedCount.set(res.isSelected() ? selectedCount + 1 : selectedCount - 1);
            // indexOf finds the item's row so only that row is redrawn. The favorites state is
            // recomputed after the selection change.
            int pos = viewModel.items.indexOf(res);
            viewModel.adapter.notifyItemChanged(pos);
            viewModel.updateFavoritesState();
        } else {
            if (res.isFolder()) {
                // A folder is entered only while isLoading is true; otherwise nothing happens for
                // a folder.
                if (((BaseRefreshRecyclerViewModel) viewModel).isLoading.get()) {
                    viewModel.folderStack.push(res);
                    ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing.set(false);
                    viewModel.loadData(false, true, 1);
                }
            } else if ("image".equals(res.getContentType())) {
                viewModel.openImageViewer(res);
            } else if ("video".equals(res.getContentType())) {
                // The href is URL-decoded, joined to ServerConfig.DEFAULT_URL, then path-encoded
                // to form the real_play_url extra.
                String url = CommonUtils.urlDecode(res.getHref());
                ARouter.getInstance()
                        .build("/ijkplayer/video_player")
                        .withString("video_player_title", res.getFileName())
                        .withString("video_player_fileid", res.getFileId())
                        .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + url))
                        .navigation();
            } else if ("audio".equals(res.getContentType())) {
                viewModel.openAudioPlayer(res);
            } else {
                viewModel.showFileDetails(res);
            }
        }
        return null;
    }

    public FileSecondDirsItemClickTask(Object[] objects) {
        super(objects); }
}
