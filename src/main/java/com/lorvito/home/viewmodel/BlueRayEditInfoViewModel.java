/*
 * Loads one disc record by discId and exposes its cover, name, description and tags as bindable
 * fields. It also keeps those fields in step with edits made on other pages through event-bus
 * messages, and uploads a newly cropped cover image. onCreate builds the API service and registers
 * on the bus before the first load, and onDestroy unregisters. The first load reads discId during
 * onCreate, so discId has to hold the disc id by then. The edit page below posts the name and
 * description events handled here.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.BlueRayEditInfoCoverConsumer;
import app.home.handlers.BlueRayUploadErrorHandler;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;
import com.lorvito.library.widget.cropper.CropImage;
import com.lorvito.library.widget.cropper.CropImageView;
import com.lorvito.utils.FileUtils;

import app.cloud.request.HttpExceptionHandler;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.util.CommonUtils;
import app.utils.AppUtils;

import com.facebook.common.util.UriUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlueRayEditInfoViewModel extends BgLoadingDialogViewModel {
    public final ObservableField<String> discId = new ObservableField<>();
    public final ObservableField<BlueRayInfo> blueRayInfo = new ObservableField<>();

    public final ObservableInt viewType = new ObservableInt(0);
    public final ObservableInt pageState = new ObservableInt(0);
    public final ObservableField<String> coverUrl = new ObservableField<>();

    public final ObservableField<String> discName = new ObservableField<>();

    public final ObservableField<String> describe = new ObservableField<>();

    public final ObservableField<List<BlueRayInfo.BlueRayCoverTag>> tagList = new ObservableField<>();

    public IHomeApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new HomeApiService();
        BusRegistry.InstanceHolder.instance.register(this);
        // The first load uses the full-page loading state rather than a dialog.
        loadBlueRayInfo(false);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // A tag update reloads the whole record from the server. Name and description updates copy
        // the value straight from the event payload without a reload.
        switch (event.tag) {
            case "from_home_blueray_tag_update_to_others":
                loadBlueRayInfo(true);
                break;
            case "from_home_blueray_desc_update_to_others":
                // The payload is the updated record. Both the cached record and the bound field
                // are updated, so a later edit sends current values. The cached record is updated
                // only once it has loaded.
                if (blueRayInfo.get() != null) {
                    blueRayInfo.get().setDescribe(((BlueRayInfo) event.payload).getDescribe());
                }
                describe.set(((BlueRayInfo) event.payload).getDescribe());
                break;
            case "from_home_blueray_name_update_to_others":
                if (blueRayInfo.get() != null) {
                    blueRayInfo.get().setDiscName(((BlueRayInfo) event.payload).getDiscName());
                }
                discName.set(((BlueRayInfo) event.payload).getDiscName());
                break;
            default:
                break;
        }
    }

    /**
     * isAfterUpdate picks a loading dialog when a page is already shown, or the full-page loading
     * state for a first load or a retry. Success and failure both call dismissAll and
     * dismissLoadingDialog, so whichever indicator was shown is cleared.
     */
    public final void loadBlueRayInfo(boolean isAfterUpdate) {
        if (isAfterUpdate) {
            showLoadingDialog(R.string.requesting);
        } else {
            showLoading();
        }
        apiService.getBlueRayInfo(discId.get())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BlueRayInfo blueRayInfo = (BlueRayInfo) o;
                        dismissAll();
                        dismissLoadingDialog();
                        // The new record replaces the cached one, so later name or description
                        // events patch this record.
                        BlueRayEditInfoViewModel.this.blueRayInfo.set(blueRayInfo);
                        // An empty or null image falls back to the URI of the bundled default
                        // cover drawable. For example, img "" binds that resource URI, and any
                        // other img binds as it is.
                        coverUrl.set(TextUtils.isEmpty(BlueRayEditInfoViewModel.this.blueRayInfo.get().getImg())
                                ? UriUtil.getUriForResourceId(R.drawable.home_blue_ray_default_head_big).toString()
                                : BlueRayEditInfoViewModel.this.blueRayInfo.get().getImg());
                        discName.set(CommonUtils.nullToEmpty(BlueRayEditInfoViewModel.this.blueRayInfo.get().getDiscName()));
                        describe.set(CommonUtils.nullToEmpty(BlueRayEditInfoViewModel.this.blueRayInfo.get().getDescribe()));
                        // The tag list always replaces the previous tagList value.
                        tagList.set(blueRayInfo.getTagList());
                    }
                }, new HttpExceptionHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissAll();
                        dismissLoadingDialog();
                        // On failure the page shows its error state, and onRetryClick below starts
                        // a new first-time load.
                        showThrowable(true);
                    }
                });
    }

    @SingleClick
    public void coverPreview(View view) {
        // Opens the cover route with type 1 and the current disc id under the key "disc".
        AppUtils.routeWithInt("/home/home_blueray_cover", "type", 1)
                .withString("disc",
                        discId.get())
                .navigation();
    }

    @Override
    public void onRetryClick(View view) {
        loadBlueRayInfo(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 203 is read as a crop result through
        // CropImage.getActivityResult.
        switch (requestCode) {
            case 203:
                CropImageView.CropResult activityResult = CropImage.getActivityResult(data);
                // Of the results that are not OK, only the crop error code shows a toast. Any
                // other, such as a cancel, returns silently with no upload.
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        showToast(R.string.home_blue_ray_cover_crop_failed);
                        if (activityResult.getError() != null) {
                            activityResult.getError().getMessage();
                        }
                    }
                    return;
                }
                // An OK result without a result object or URI is treated as a failed crop, and no
                // request is made.
                if (activityResult == null || activityResult.getUri() == null) {
                    showToast(R.string.home_blue_ray_cover_crop_failed);
                    return;
                }
                // The uploading dialog opened here is not dismissed in this method; the success
                // and error handlers passed below receive this view model.
                showLoadingDialog(R.string.uploading);
                // The cropped image's URI is resolved to a file path. It is then sent as multipart
                // field "imgFile" with media type image/jpg, using the last part of the URI path
                // as the file name.
                File multipartFile = new File(FileUtils.getPath(getCurrentActivity(), activityResult.getUri()));
                MultipartBody.Part bodyPart = MultipartBody.Part.createFormData(
                        "imgFile", FileUtils.getFileName(activityResult.getUri().getPath()),
                        RequestBody.create(MediaType.parse("image/jpg"), multipartFile));
                apiService.uploadBlueRayCover(discId.get(), bodyPart)
                        .compose(bindUntilEventDestroy())
                        .subscribe(new BlueRayEditInfoCoverConsumer(this)
                                , new BlueRayUploadErrorHandler(this));
                break;
            default:
                break;
        }
    }
}
