/*
 * View model for the device activation form. Two-way bound fields hold the MAC, account, name, ID
 * card, region and address. refreshSubmitState recomputes canSubmit after each text change.
 * onCreate fills defaults and loads regions into the shared RegionStore, falling back to a bundled
 * JSON asset on failure. onActivationClick checks the ID card locally and then submits everything
 * through the base business API, with separate success and error consumers.
 */
package com.lorvito.basebusinesslogic.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import app.net.UserSettings;
import app.net.HttpManager;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.R;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.commonmodel.Region;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import app.data.service.SearchHistoryService;
import app.data.service.UserManager;

import app.util.CommonUtils;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.alibaba.android.arouter.launcher.ARouter;

import app.manager.RegionListTypeToken;
import app.manager.RegionStore;

import app.cache.CacheManager;

import com.google.gson.Gson;

import app.cloud.request.HttpExceptionHandler;

/**
 * 设备激活。
 */
public class DeviceActivationViewModel extends BgLoadingSureCancelDialogViewModel {

    public final ObservableField<String> macAddress = new ObservableField<>();
    public final ObservableField<String> accountId = new ObservableField<>();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> provinceName = new ObservableField<>();
    public final ObservableField<String> provinceId = new ObservableField<>();
    public final ObservableField<String> cityName = new ObservableField<>();
    public final ObservableField<String> cityId = new ObservableField<>();
    public final ObservableField<String> areaName = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> idCardNumber = new ObservableField<>();
    public final ObservableField<String> areaId = new ObservableField<>();

    /**
     * True only once the MAC, account, ID card, name and province, city and area ids are all
     * non-empty.
     */
    public final ObservableBoolean canSubmit = new ObservableBoolean(false);
    /**
     * Drives the region picker in the activity; set true to open it, and the activity sets it
     * false when the picker closes.
     */
    public final ObservableBoolean regionDialogShown = new ObservableBoolean();

    public IBaseBusinessLogicApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        // The current user's id is shown as the account; the region names start as placeholder
        // strings until a region is picked.
        accountId.set(String.valueOf(UserManager.getInstance().getUser().getUserId()));
        provinceName.set(getString(R.string.bbl_device_service_province));
        cityName.set(getString(R.string.bbl_device_service_city));
        areaName.set(getString(R.string.bbl_device_service_area));
        apiService = new BaseBusinessLogicApiService();
        // Must follow the assignment of apiService, which loadRegions uses.
        loadRegions();
    }

    @SingleClick
    public void onShowRegionClick(View view) {
        closeKeyBoard();
        regionDialogShown.set(true);
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onActivationClick(View view) {
        closeKeyBoard();

        //判断身份证
        String idCard = idCardNumber.get();
        // Only 15- or 18-character numbers pass this step; any other length stops here with a
        // length toast.
        if (idCard.length() != 15 && idCard.length() != 18) {
            showToast(R.string.bbl_id_card_name_length);
            return;
        }
        boolean validIdCard = true;
        if (!"".equals(idCard)) {
            boolean matches = idCard.matches("(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)");
            // Fails the pattern, or is a 15-digit match: the pattern result alone decides. An
            // 18-digit match goes on to the check-character test.
            if (!matches || idCard.length() != 18) {
                validIdCard = matches;
            } else {
                try {
                    //是否合法的身份证号：18 位时核对末位校验码
                    char[] bit = idCard.toCharArray();
                    // Each of the first 17 digits is multiplied by its weight and the products are
                    // summed; sum % 11 indexes verifyCode, e.g. a remainder of 2 requires a final
                    // X (either case), and a remainder of 0 requires 1.
                    int[] valnum = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                    String[] verifyCode = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
                    int sum = 0;
                    for (int i = 0; i < 17; i++) {
                        sum += Integer.parseInt(String.valueOf(bit[i])) * valnum[i];
                    }
                    if (!verifyCode[sum % 11].toUpperCase().equals(String.valueOf(bit[17]).toUpperCase())) {
                        validIdCard = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    validIdCard = false;
                }
            }
        } else {
            validIdCard = false;
        }
        if (!validIdCard) {
            showToast(R.string.bbl_id_card_name_error);
            return;
        }

        showLoadingDialog(R.string.requesting);
        // The MAC is lower-cased and MD5-hashed twice for the second argument; the raw MAC, ID
        // card, address and the region names and ids follow. bindUntilEventDestroy keeps the
        // request tied to this view model's lifetime.
        apiService.activateDevice(macAddress.get(), CommonUtils.md5(CommonUtils.md5(macAddress.get().toLowerCase())), idCardNumber.get(),
                address.get(), areaId.get(), userName.get(), provinceName.get(), provinceId.get(), cityName.get(), cityId.get(), areaName.get()).compose(bindUntilEventDestroy())
                .subscribe(new ActivationSuccessConsumer(this), new ActivationErrorConsumer(this));
    }

    /**
     * Bound to the form's text fields, so every edit recomputes canSubmit.
     */
    public AfterTextChanged textChangedListener = editable -> refreshSubmitState();

    public void refreshSubmitState() {
        canSubmit.set(!TextUtils.isEmpty(macAddress.get()) && !TextUtils.isEmpty(accountId.get())
                && (!TextUtils.isEmpty(idCardNumber.get()))
                && !TextUtils.isEmpty(userName.get()) && !TextUtils.isEmpty(provinceId.get())
                && !TextUtils.isEmpty(cityId.get()) && !TextUtils.isEmpty(areaId.get()));
    }

    /**
     * Loads the region tree into the shared RegionStore. Both paths close the loading views first,
     * then clear the store's list and refill it in place, so any holder of that same list
     * reference sees the new data.
     */
    public final void loadRegions() {
        showLoading(R.string.requesting);
        apiService.getRegions("").compose(bindUntilEventDestroy())
        .subscribe(new Consumer<List<Region>>() {

            @Override
            public void accept(List<Region> t) throws Exception {
                dismissAll();
                RegionStore regionStore = RegionStore.getInstance();
                regionStore.regions.clear();
                regionStore.regions.addAll(t);
            }
        }, new HttpExceptionHandler<Throwable>(false) {

            @Override
            public void accept(Throwable t) throws Exception {
                super.accept(t);
                dismissAll();
                RegionStore regionStore = RegionStore.getInstance();
                Context context = getAppContext();
                regionStore.regions.clear();

                // 网络获取失败时读取本地地区数据
                InputStream inputStream = null;
                String data = "";
                try {
                    inputStream = context.getAssets().open("region_all.json");
                    // The whole asset is read into one buffer sized by available(); if reading
                    // fails, data stays empty and the store is left cleared.
                    int size = inputStream.available();
                    byte[] buffer = new byte[size];
                    inputStream.read(buffer);
                    data = new String(buffer, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (null != inputStream) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!TextUtils.isEmpty(data)) {
                    try {
                        // Gson needs the full generic List<Region> type from the type token to
                        // build Region objects; a malformed file is logged and the store stays
                        // empty.
                        Type type = new RegionListTypeToken(regionStore).getType();
                        List<Region> regions = new Gson().fromJson(data, type);
                        regionStore.regions.addAll(regions);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        // The retry button reloads the regions after the base retry handling.
        loadRegions();
    }

    @SingleClick
    public void onSwitchAccountClick(View view) {
        // 清除登录信息后回到登录页
        CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
        HttpManager.getInstance().clearCookies();
        UserManager.getInstance().logout();
        UserSettings.getInstance().token = "";
        UserSettings.getInstance().nextCloudPwd = "";
        CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        SearchHistoryService.getInstance().clearHistory();
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_logout_to_all"));
        BaseApplication.instance.finishOtherActivities(getCurrentActivity());
        ARouter.getInstance().build("/user/login").navigation();
        finish();
    }
}
