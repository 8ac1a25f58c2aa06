package app.cloudsync.transfer;

import android.view.View;

import app.databinding2.HomeBinding;

import com.lorvito.library.widget.smartrefresh.api.RefreshHeader;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.SimpleMultiPurposeListener;

/**
 * Pull listener of the home page: while the header is pulled the second floor (the device status
 * panel) fades and grows in behind it; a plain refresh or load-more ends at once.
 */
public class HomeRefreshListener extends SimpleMultiPurposeListener {
    public final HomeFragment owner;

    public HomeRefreshListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        HomeBinding binding = (HomeBinding) owner.binding;
        View floor = binding.bodyBinding.getRoot();
        // The background follows the header offset shifted up by the floor height, capped at the
        // layout height minus the floor height.
        binding.backgroundImage.setTranslationY(Math.min(offset - floor.getHeight(),
                binding.refreshLayout.getLayout().getHeight() - floor.getHeight()));
        // Below a full pull only the header fades in; past it the header hides and the floor fades
        // in and grows from its top edge.
        if (percent < 1) {
            floor.setAlpha(0);
            binding.secondFloorHeader.setAlpha(Math.min(percent, 1));
        } else {
            float per = 0.8f + (percent - 1);
            binding.secondFloorHeader.setAlpha(0);
            floor.setAlpha(Math.min(percent - 1, 1));
            floor.setPivotY(0);
            floor.setScaleX(Math.min(per / 2, 1));
            floor.setScaleY(Math.min(per / 2, 1));
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }
}
