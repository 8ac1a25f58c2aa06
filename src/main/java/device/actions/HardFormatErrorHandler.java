/*
 * Error handler for the hard-disk format request. After the base error handling, it resets
 * loadingState to 0; HardFormatSuccessHandler sets it to 2 on success.
 */
package device.actions;

import com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * 硬件格式化 错误处理
 *
 */
public class HardFormatErrorHandler extends NetworkErrorHandler {

    
    public final HardFormatViewModel viewModel;
    
    public HardFormatErrorHandler(HardFormatViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.loadingState.set(0);
    }
}
