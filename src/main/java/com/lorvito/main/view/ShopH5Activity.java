/*
 * Shows a shop web page reached through "/main/shop_h5" and bridges it to native code. onCreate
 * injects the routed extras, wires the web view, registers a retry callback and calls loadPage.
 * loadPage either loads the url directly or, in night mode, fetches the HTML through the view
 * model's repository. Page scripts get an "android" object that can read the user's token and
 * details, block or trigger back navigation and report a device activation result. Payment links
 * are handed to external apps or loaded with a Referer header.
 */
package com.lorvito.main.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.library.view.BaseWebviewActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.main.R;
import com.lorvito.main.viewmodel.ShopH5ViewModel;
import com.google.gson.JsonSyntaxException;

import databinding.ShopH5Binding;

import app.cloud.request.NextCloudRepository;

import com.alibaba.android.arouter.launcher.ARouter;

import main.listeners.ShopH5HtmlConsumer;
import main.listeners.ShopH5ErrorConsumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import app.data.service.UserManager;

import app.data.service.CloudDeviceService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.net.UserSettings;

import app.util.CommonUtils;

import app.utils.AppUtils;

import io.reactivex.schedulers.Schedulers;

import util.DeviceUtils;
import util.StatusBarUtils;

/**
 * shop H5
 */
@Route(path = "/main/shop_h5")
public class ShopH5Activity extends BaseWebviewActivity {
    /**
     * Comes from the routed "url" extra; onCreate may append a token parameter to it before the
     * first load.
     */
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "used_night_mode")
    public boolean usedNightMode;
    @Autowired(name = "isDeviceActivationEnter")
    public boolean deviceActivationEnter;

    public boolean appendToken = false;

    /**
     * Set by onPageLoadError and cleared before a direct load; while it is true, onPageLoaded
     * leaves the retry prompt up.
     */
    public boolean loadFailed = false;
    /**
     * Lets the Android 4.4.3/4.4.4 redirect in shouldOverrideUrl run once per activity, since
     * nothing sets it back to true.
     */
    public boolean needRedirect = true;
    public Observable.OnPropertyChangedCallback propertyChangedCallback;//回调

    //禁止返回状态
    public String banBackState =  null;

    // The page the web view last started to load; the bridge methods run on the web view's own thread
    public volatile String pageUrl;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_shop_h5;
    }

    public final void loadPage() {
        // An empty url does nothing. Otherwise retryRequested is cleared first, so the retry
        // callback reads false for that change and does not reload again.
        if (!TextUtils.isEmpty(url)) {
            ((ShopH5ViewModel) viewModel).retryRequested.set(false);
            // Only when the route asks for night-mode handling and the device is in night mode is
            // the page fetched as text on the io scheduler and handed to ShopH5HtmlConsumer, or to
            // ShopH5ErrorConsumer on failure.
            if (usedNightMode && isNightMode()) {
                ((ShopH5ViewModel) viewModel).showLoading();
                ShopH5ViewModel shopH5ViewModel = (ShopH5ViewModel) viewModel;
                String pageUrl = url;
                if (shopH5ViewModel.h5Bridge == null) {
                    shopH5ViewModel.h5Bridge = new NextCloudRepository();
                }
                shopH5ViewModel.h5Bridge.fetchString(pageUrl)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((ShopH5ViewModel) viewModel).bindUntilEventDestroy())
                        .subscribe(new ShopH5HtmlConsumer(this), new ShopH5ErrorConsumer(this));
            } else {
                // Clears an earlier failure so onPageLoaded can dismiss the overlay for this load;
                // the fetched-text path above does not clear it.
                loadFailed = false;
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(ShopH5ViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so that url and both flags are already set when
        // base-class setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        webView = ((ShopH5Binding) binding).webView;
        fullscreenContainer = ((ShopH5Binding) binding).contentFrame;

        //如果需要，将token附加在请求中
        if (!TextUtils.isEmpty(url) && appendToken && !url.contains("token")) {
            // Example with token T: "/p" becomes "/p?token=T" and "/p?a=1" becomes
            // "/p?a=1&token=T"; a url already containing the text "token" is left alone.
            StringBuilder builder = new StringBuilder();
            if (!url.contains("?")) {
                builder.append("?");
            } else {
                builder.append("&");
            }
            builder.append("token=").append(UserSettings.getInstance().getToken2());
            url += builder.toString();
        }

        configureWebView();
        // Added only once; the callback calls loadPage whenever it finds retryRequested true.
        if (propertyChangedCallback == null) {
            propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (((ShopH5ViewModel) viewModel).retryRequested.get()) {
                        loadPage();
                    }
                }
            };
            ((ShopH5ViewModel) viewModel).retryRequested.addOnPropertyChangedCallback(propertyChangedCallback);
        }

        // Exposes this activity to page scripts as "android"; only its @JavascriptInterface
        // methods can be called from the page.
        webView.addJavascriptInterface(this, "android");
        loadPage();
    }

    @JavascriptInterface
    public void onBackClick() {
        // Bridge calls arrive on a background thread, so the back action is posted to the UI
        // thread. It calls the base onBackPressed directly and so skips the checks and web history
        // of the override below.
        runOnUiThread(super::onBackPressed);
    }

    @Override
    public void onBackPressed() {
        //从设备激活进来的，不能点击返回
        if (deviceActivationEnter) {
            return;
        }
        // Only the exact string "1" sent through onBanBackClick blocks back here; any other value,
        // null included, unlocks it.
        if(TextUtils.equals(banBackState,"1")){
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @JavascriptInterface
    public void onBanBackClick(String uStrSt) {
        TextUtils.equals(banBackState, "1");
        banBackState = uStrSt;
    }

    @Override
    public void onTitleReceived(WebView view, String title) {
    }

    @Override
    public void onPageLoadError(WebView view, int errorCode, String description, String failingUrl) {
        // Marks the failure before showing retry, so if onPageLoaded follows it leaves the retry
        // prompt up.
        loadFailed = true;
        ((ShopH5Binding) binding).progressBar.setVisibility(View.GONE);
        ((ShopH5ViewModel) viewModel).showRetry(com.lorvito.library.R.string.srl_footer_failed);
    }

    //webView加载完成
    @Override
    public void onPageLoaded(WebView view, String url) {
        ((ShopH5Binding) binding).progressBar.setVisibility(View.GONE);
        if (!loadFailed && !isNightMode()) {
            ((ShopH5ViewModel) viewModel).dismissAll();
        }
    }

    //webView开始加载数据
    @Override
    public void onPageLoadStart(WebView view, String url, Bitmap favicon) {
        // Updated at each load start, so getToken compares against whatever page started loading
        // last.
        pageUrl = url;
        ((ShopH5Binding) binding).progressBar.setVisibility(View.VISIBLE);
    }

    public final boolean isNightMode() {
        // Keeps only the night bits of uiMode, so UI_MODE_NIGHT_YES combined with any type flag
        // gives true, while NIGHT_NO or NIGHT_UNDEFINED gives false.
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        boolean shouldOverrideUrlLoading = false;
        if (url.startsWith("weixin://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                shouldOverrideUrlLoading = true;
            } catch (Exception e) {
                CommonUtils.showToast(getApplicationContext(), R.string.main_shop_h5_pay_uninstall_wechat);
                shouldOverrideUrlLoading = true;
            }
        } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                shouldOverrideUrlLoading = true;
            } catch (Exception e) {
                CommonUtils.showToast(getApplicationContext(), R.string.main_shop_h5_pay_uninstall_alipay);
                shouldOverrideUrlLoading = true;
            }
        } else if (url.contains("wx.tenpay.com")) {
            String REFERER = "Referer";
            String RemoteUrl = "http://shop.example:8888";
            // On Android 4.4.3 and 4.4.4 the Referer comes from a small page loaded under
            // RemoteUrl whose script navigates to the url. The next call, made for that
            // navigation, returns false so the page loads normally. Other versions send the header
            // directly and return true.
            if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                if (needRedirect) {
                    view.loadDataWithBaseURL(RemoteUrl, AppUtils.concat3("<script>window.location.href=\"", url, "\";</script>"), "text/html", "utf-8", null);
                    needRedirect = false;
                } else {
                    shouldOverrideUrlLoading = false;
                }
            } else {
                Map<String, String> extraHeaders = new HashMap<>(1);
                extraHeaders.put(REFERER, RemoteUrl);
                view.loadUrl(url, extraHeaders);
                shouldOverrideUrlLoading = true;
            }
        } else {
            shouldOverrideUrlLoading = false;
        }
        return shouldOverrideUrlLoading;
    }

    @Override
    public void onPageProgress(WebView view, int newProgress) {
        ((ShopH5Binding) binding).progressBar.setProgress(newProgress);
    }

    @JavascriptInterface
    public String getToken() {
        // Only a page of the configured shop's own host gets the user's token and details
        String shopHost = Uri.parse(DeviceUtils.getMetaData(this, "AME_SHOP_H5", false)).getHost();
        // Returns null when no page has started loading, when the "AME_SHOP_H5" meta-data has no
        // host, or when the current page's host differs from it (compared case-insensitively).
        if (pageUrl == null || shopHost == null || !shopHost.equalsIgnoreCase(Uri.parse(pageUrl).getHost())) {
            return null;
        }
        // The JSON always has "token" and "macHash"; "userName" and "userMobile" are added only
        // when non-empty, e.g. {"token":"T","macHash":"M","userName":"N"}.
        Map<String, String> map = new HashMap<>();
        map.put("token", UserSettings.getInstance().getToken2());
        map.put("macHash", UserManager.getInstance().getCurrentDeviceMac());
        String nickName = UserManager.getInstance().getUser().getNickname();
        if (!TextUtils.isEmpty(nickName)) {
            map.put("userName", UserManager.getInstance().getUser().getNickname());
        }
        String mobile = UserManager.getInstance().getUser().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            map.put("userMobile", UserManager.getInstance().getUser().getMobile());
        }
        return new Gson().toJson(map);
    }

    @JavascriptInterface
    public void postActivateResult(String data) {
        //以post的方式来接收从H5返回的用户激活信息
        ShopH5ViewModel shopH5ViewModel = (ShopH5ViewModel) viewModel;
        // Empty data, malformed JSON, a null parse or an empty result all end without feedback;
        // only "success" has any effect.
        if (TextUtils.isEmpty(data)){
            return;
        }
        Gson gson = new Gson();
        try {
            ShopH5ViewModel.ActivateResult result = gson.fromJson(data, ShopH5ViewModel.ActivateResult.class);
            if (result == null || TextUtils.isEmpty(result.getResult())) {
                return;
            }
            if(TextUtils.equals(result.getResult(),"success")){
                shopH5ViewModel.showToast(R.string.bbl_device_activation_success);
                boolean isActive = false;
                //刷新是否激活状态
                List<CloudDevice> list = UserManager.getInstance().getUser().getCloudDevices();
                // The first device marked as currently used is set active and saved. If none is
                // marked, the first listed device is activated instead, and a null or empty list
                // leaves devices untouched.
                if (list != null && !list.isEmpty()){
                    for (CloudDevice device : list){
                        if (device.getIsCurrentUsed() == 1){
                            device.setIsActive(1);
                            isActive = true;
                            CloudDeviceService.getInstance().saveDevice(device);
                            break;
                        }
                    }
                    if (!isActive){
                        //当前设备有可能不在列表里面，默认用第一个激活
                        list.get(0).setIsActive(1);
                        CloudDeviceService.getInstance().saveDevice(list.get(0));
                    }
                }

                // The page closes only on "success"; any other result keeps it open.
                shopH5ViewModel.finish();
            }
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (propertyChangedCallback != null) {
            ((ShopH5ViewModel) viewModel).retryRequested.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
    }

    //设置颜色，从设备激活进来的，状态颜色保持和激活页面统一
    @Override
    public void setTranslucentStatus() {
        if (deviceActivationEnter){
            super.setTranslucentStatus();
        }else {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.main_shop_h5_status_color));
            StatusBarUtils.setStatusBarLightMode(this, false);
        }
    }
}
