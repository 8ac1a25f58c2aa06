/*
 * Handles a successful hard-disk format. It sets loadingState to 2, clears the disk cache, posts
 * the format-success event on the bus, and shows a dialog with the success message that cannot be
 * cancelled.
 */
package device.actions;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.R;
import com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import io.reactivex.functions.Consumer;
import app.utils.AppUtils;

public class HardFormatSuccessHandler implements Consumer<NoneBusiness> {

    
    public final HardFormatViewModel viewModel;
    
    public HardFormatSuccessHandler(HardFormatViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void accept(NoneBusiness noneBusiness) throws Exception {
        // 2 is the success value; HardFormatErrorHandler sets 0 on failure.
        viewModel.loadingState.set(2);
        // 格式化成功,清理硬盘文件
        CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
        AppUtils.postEvent("from_base_business_logic_hard_format_success_2_other", BusRegistry.InstanceHolder.instance);

        BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
        params.msgTxt = viewModel.getString(R.string.bbl_hard_format_format_success_msg);
        params.sureTxt = viewModel.getString(R.string.sure);
        // Only the sure text is set, with no cancel text, and canCancel is false.
        params.canCancel = false;
        params.mode = 1;
        params.callbackId = 1;
        viewModel.showDialog(params);
    }
}
