/*
 * Holds bindable state for editing a device user's details: the user info, a nickname that starts
 * empty, and name, phone and email edit flags that all start true, plus a business API service
 * created in onCreate.
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.model.DeviceUserInfo;

public class EditUserConfigViewModel extends BgLoadingSureCancelDialogViewModel {

    /**
     * Starts empty, and nothing here fills it.
     */
    public final ObservableField<DeviceUserInfo> userInfo = new ObservableField<>();

    // 是否可编辑
    public final ObservableBoolean nameEditable = new ObservableBoolean(true);
    public final ObservableBoolean phoneEditable = new ObservableBoolean(true);
    public final ObservableBoolean emailEditable = new ObservableBoolean(true);

    // 昵称
    public final ObservableField<String> nickName = new ObservableField<String>("");

    // 网络请求
    public IBaseBusinessLogicApiService businessLogicApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // The API service exists only from onCreate on and is null before.
        businessLogicApi = new BaseBusinessLogicApiService();
    }


}
