/*
 * Handles a burn selection: when the view model has a selected list, each item is converted and
 * the list is stored in the disk cache, then the new-burn route is opened with the summed item
 * size and the view model's totalSize as extras; with no list it shows a toast and stops.
 */
package app.search.bind;

import android.view.View;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.library.BaseApplication;
import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

import app.aop.AspectInvocation;
import app.cache.CacheManager;
import app.util.CommonUtils;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A aop task for handle the burn select operation.
 */
public class BurnSelectTask extends AspectInvocation {

    public BurnSelectTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The view model, view and join point are read from the inherited state array in this
        // fixed order, not from args; a different order makes these casts fail.
        Object[] objects = state;
        SearchForBurnViewModel viewModel = (SearchForBurnViewModel) objects[0];

        View v = (View) objects[1];

        final org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objects[2];

        // Only a null list stops here; an empty list goes on and routes with an empty cached list
        // and a size of 0.
        if (viewModel.selectedItems == null) {
            viewModel.showToast(R.string.search_blue_ray_burn_select_dirs);
            return null;
        }

        final ArrayList<Object> list = new ArrayList<>();
        for (SearchDataResp searchRespModel : viewModel.selectedItems) {
            final Object filesResourceModel = searchRespModel.convertFilesResource();
            list.add(filesResourceModel);
        }
        // The list is cached under mNewBurnSelectData before navigation starts from the current
        // top activity, with 0x3001 as the request code.
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "mNewBurnSelectData", list,
                "/home/home_blue_ray_new_burn").withLong("mNewBurnSelectDataSize", getFileSize
                (viewModel.selectedItems)).withLong("mNewBurnFreeSize", viewModel.totalSize.get()).navigation
                (BaseApplication.instance.getTopActivity(), 0x3001);
        return null;
    }

    /**
     * Sums item sizes and treats an empty size as 0, so sizes "100", "" and "25" give 125; a
     * non-numeric size makes Long.parseLong throw NumberFormatException.
     */
    private long getFileSize(final List<SearchDataResp> models) {
        if (models == null) {
            return 0;
        }
        long totalSize = 0;
        for (final SearchDataResp filesResource : models) {
            totalSize += Long.parseLong(CommonUtils.isEmpty(filesResource.getSize()) ? "0" : filesResource.getSize());
        }
        return totalSize;
    }

}
