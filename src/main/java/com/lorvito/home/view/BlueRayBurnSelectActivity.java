/*
 * Sets up a folder-browsing screen from route extras. onCreate injects the extras and copies the
 * mode, free size, optional path and folder name into the view model. It also registers a callback
 * that applies a pending scroll position to the list once and then clears it. onBackPressed moves
 * back through the view model's folder stack and reloads the cloud or the local folder; when the
 * stack is empty, it finishes the screen.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.R;
import com.lorvito.home.databinding.ActivityHomeBlueRayBurnSelectBinding;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.image.ImageScrollListener;

import com.lorvito.utils.StringUtils;

@Route(path = "/home/home_blue_ray_burn_select")
public class BlueRayBurnSelectActivity extends BaseDialogActivity {

    public Observable.OnPropertyChangedCallback scrollCallback;

    /**
     * The injector reads the keys given here, not the field names. newBurn stays false when the
     * extra is absent.
     */
    @Autowired(name = "isNewBurn")
    public boolean newBurn = false;

    @Autowired(name = "mNewBurnFreeSize")
    public long freeSize;

    @Autowired(name = "mNewBurnPathUrl")
    public String pathUrl;

    @Autowired(name = "mNewBurnFileName")
    public String fileName;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_burn_select;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BlueRayBurnSelectViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields are read below; otherwise they keep their defaults.
        ARouter.getInstance().inject(this);
        // 根据传入的参数判断是新刻录还是刻录
        boolean isNewBurn = this.newBurn;
        // 设置ViewModel的模式
        ((BlueRayBurnSelectViewModel) BlueRayBurnSelectActivity.this.viewModel).cloudMode.set(isNewBurn);
        // 设置可用空间（如果有传入）
        ((BlueRayBurnSelectViewModel) BlueRayBurnSelectActivity.this.viewModel).freeSize.set(freeSize);
        // A null or empty path leaves the view model's folderPath unchanged. A null or empty file
        // name falls back to the title string.
        if (!StringUtils.isEmpty(pathUrl)) {
            ((BlueRayBurnSelectViewModel) BlueRayBurnSelectActivity.this.viewModel).folderPath.set(pathUrl);
        }
        // 设置文件夹名称
        ((BlueRayBurnSelectViewModel) BlueRayBurnSelectActivity.this.viewModel).folderName.set(StringUtils.isEmpty(fileName) ? getString(R.string.home_blue_ray_burn_select_title) : fileName);
        // 添加滚动监听器
        ((ActivityHomeBlueRayBurnSelectBinding) binding).recyclerView.addOnScrollListener(new ImageScrollListener());
        // Applies a restored position only once: after scrolling, the position is set to null.
        // That set fires this callback again, but the null check stops it there. A
        // LinearLayoutManager also gets the offset; any other manager gets only the position.
        scrollCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ScrollPosition position = ((BlueRayBurnSelectViewModel) BlueRayBurnSelectActivity.this.viewModel).scrollPosition.get();
                if (position != null) {
                    // 恢复滚动位置
                    if (((ActivityHomeBlueRayBurnSelectBinding) binding).recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) ((ActivityHomeBlueRayBurnSelectBinding) binding).recyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(position.getPosition(), position.getOffset());
                    } else {
                        ((ActivityHomeBlueRayBurnSelectBinding) binding).recyclerView.getLayoutManager().scrollToPosition(position.getPosition());
                    }
                    ((BlueRayBurnSelectViewModel) BlueRayBurnSelectActivity.this.viewModel).scrollPosition.set(null);
                }
            }
        };
        ((BlueRayBurnSelectViewModel) BlueRayBurnSelectActivity.this.viewModel).scrollPosition.addOnPropertyChangedCallback(scrollCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the anonymous callback; while registered, the view model's field holds a
        // reference to this activity.
        if (scrollCallback != null) {
            ((BlueRayBurnSelectViewModel) BlueRayBurnSelectActivity.this.viewModel).scrollPosition.removeOnPropertyChangedCallback(scrollCallback);
        }
    }

    /**
     * While the folder stack has entries, back moves up one folder instead of closing. The top
     * entry is popped, the saved scroll position for currentPath is dropped, and the folder is
     * reloaded from the cloud or the local source, as cloudMode decides.
     */
    @Override
    public void onBackPressed() {
        // 获取 viewModel 实例
        BlueRayBurnSelectViewModel viewModel = (BlueRayBurnSelectViewModel) this.viewModel;
        // 如果文件夹栈为空
        if (viewModel.folderStack.isEmpty()) {
            // 直接调用 ViewModel 的 finish 方法退出页面
            viewModel.finish();
        } else {
            // 弹出栈顶的文件夹路径
            viewModel.folderStack.pop();
            // 移除当前路径的滚动位置
            ScrollPosition removed = TextUtils.isEmpty(viewModel.currentPath) ? null : viewModel.scrollPositions.remove(viewModel.currentPath);
            // 根据云模式判断是刷新云端文件夹还是刷新本地文件夹
            if (viewModel.cloudMode.get()) {
                // 加载云端文件夹
                viewModel.loadCloudFolder(false, true, 1);
            } else {
                // 加载本地文件夹
                viewModel.loadFolder(false, true, 1);
            }
        }
    }
}
