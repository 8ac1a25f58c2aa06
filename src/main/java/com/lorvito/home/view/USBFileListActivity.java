/*
 * Shows the files on a USB device and turns the results of folder or file pickers into batches of
 * copy requests between the USB device and cloud storage. onCreate injects the intent extras
 * through ARouter and pushes them into the view model's observable fields. It also registers a
 * callback that scrolls the list whenever the view model publishes a restored scroll position.
 * onActivityResult starts one copy request per selected file, picking the WebDAV copy or the newer
 * USB copy API from the user setting. All requests in a batch share one counter that their
 * callbacks advance. onDestroy unregisters the scroll callback.
 */
package com.lorvito.home.view;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import app.cache.CacheManager;
import com.lorvito.home.databinding.ActivityHomeUsbFileListBinding;
import app.home.handlers.USBUploadErrorHandler;
import app.home.handlers.UsbCloudUploadErrorConsumer;
import app.home.handlers.UsbCloudUploadErrorHandler;
import app.home.handlers.UsbUploadErrorConsumer;
import app.image.ImageScrollListener;
import app.path.PathUtils;
import app.net.UserSettings;
import app.util.CommonUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;


import java.lang.reflect.Type;
import java.util.List;

@Route(path = "/home/home_usb_backup_file_list")
public class USBFileListActivity extends BaseDialogActivity {
    /**
     * Kept in a field so onDestroy can remove the same instance it added to
     * restoredScrollPosition.
     */
    public Observable.OnPropertyChangedCallback positionCallback;

    /**
     * The annotation names are the intent extra keys the generated injector reads, so renaming one
     * breaks the handoff from the caller.
     */
    @Autowired(name = "home_usb_name")
    public String usbName;
    @Autowired(name = "home_usb_href")
    public String usbHref;
    @Autowired(name = "home_usb_readonly")
    public boolean readOnly;
    @Autowired(name = "usbId")
    public String usbId;

    /**
     * Stays 0 when the extra is absent, because the injector falls back to the field's current
     * value.
     */
    @Autowired(name = "usbUsedSize")
    public long usedSize;
    @Autowired(name = "usbTotalSize")
    public long totalSize;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(USBFileListViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        // Binding variable id handed to the base activity; the other activities in this package
        // return the same id.
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_usb_file_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 4369 starts any copy; the request code then selects the direction: 4098
        // copies USB to cloud and 4100 copies cloud to USB.
        if (4369 == resultCode) {

            // copy the selected files into the chosen folder
            if (4098 == requestCode) {
                // No result intent means no destination folder, so nothing is copied.
                if (data == null) {
                    return;
                }

                String uploadHref = data.getStringExtra("file_folder_path");
                // An empty or missing folder path ends the handling silently, without a toast or
                // dialog.
                if (!TextUtils.isEmpty(uploadHref)) {

                    // The picked path is normalized before it is used as the destination prefix
                    // for every file in the batch.
                    uploadHref = PathUtils.normalizePath(uploadHref);

                    USBFileListViewModel vm = ((USBFileListViewModel) viewModel);

                    // Counts selected items in the view model's list; with nothing selected, no
                    // dialog is shown and no request is sent.
                    int totalSize = vm.countSelected();
                    if (totalSize <= 0) {
                        return;
                    }

                    // at most 2000 files per task
                    if (totalSize > 2000) {
                        vm.showToast(R.string.file_home_task_exceed_size_limit);
                        return;

                    } else {
                        // The dialog starts at 1 of N. Each file's response or error callback gets
                        // the number of files answered so far and the same total, so whichever
                        // answers last closes the batch.
                        vm.showLoadingDialog(vm.getString(R.string.file_home_dialog_task_progress, 1, totalSize));
                        vm.showToast(vm.getString(R.string.file_home_dialog_task_progress_tips));
                    }

                    // One-element array so the lambdas can share a mutable counter. Each callback
                    // increments it when it fires, so with 3 files the callbacks see 1, 2 and 3 in
                    // the order they complete, whichever request that is.
                    final int[] finished = {0};
                    // The raw items list is cast to FilesResource and filtered by the selected
                    // flag, so the requests are issued in list order.
                    for (FilesResource resource : (java.util.List<FilesResource>) vm.items) {
                        if (!resource.isSelected()) {
                            continue;
                        }

                        // The source href has its leading segment removed by the view model before
                        // being sent as the copy source.
                        String copyHref = vm.stripLeadingSegment(resource.getHref());

                        io.reactivex.Observable observable;
                        Consumer resultConsumer;
                        Consumer<Throwable> errorHandler;

                        // In the older WebDAV path the source href is sent as is, and the
                        // destination is the picked folder joined with the file name with its
                        // spaces encoded.
                        if (!UserSettings.getInstance().isUseNewUsb()) {
                            String uploadFileHref = CommonUtils.joinPath(uploadHref,
                                    CommonUtils.encodeUrlSpaces(resource.getFileName()));

                            // Bound to the view model's destroy event, so outstanding copies stop
                            // delivering callbacks once it is destroyed.
                            observable = vm.webDavApiService.copyFile(uploadFileHref, copyHref)
                                    .compose(vm.bindUntilEventDestroy());

                            resultConsumer = (Consumer<BaseResponse>) basicsResponse -> vm.onUsbToCloudResponse(resource, ++finished[0], totalSize, basicsResponse);

                            errorHandler = e -> new UsbUploadErrorConsumer(vm, resource, ++finished[0], totalSize).accept(e);

                        } else {

                            // In the newer USB API path, spaces in the source are encoded only
                            // when the href has no percent escapes yet, so an already escaped href
                            // is not encoded a second time.
                            if (!CommonUtils.containsPercentEncoding(copyHref)) {
                                copyHref = CommonUtils.encodeUrlSpaces(copyHref);
                            }

                            String uploadFileHref = CommonUtils.joinPath(uploadHref, CommonUtils.encodeUrlSpaces(resource.getFileName()));

                            observable = vm.baseApiService.copyUsbFile(uploadFileHref,
                                    copyHref)
                                    .compose(vm.bindUntilEventDestroy());

                            // This path delivers a List response, so it goes to onUsbToCloudResult
                            // rather than the BaseResponse handler used by the WebDAV path.
                            resultConsumer = (Consumer<List>) listBasicsResponse -> vm.onUsbToCloudResult(resource, ++finished[0], totalSize, listBasicsResponse);

                            errorHandler = e -> new UsbCloudUploadErrorConsumer(vm, resource, ++finished[0], totalSize).accept(e);
                        }

                        // Each selected file gets its own independent subscription; success and
                        // error both advance the shared counter, so a failed file still counts
                        // toward the total.
                        observable.subscribe(resultConsumer, errorHandler);
                    }
                }
            }

            // copy the cached files into the current folder
            if (4100 == requestCode) {

                // A result intent is required even though the file list is read from the disk
                // cache and not from the intent.
                if (data == null) {
                    return;
                }

                // An anonymous TypeToken subclass keeps the generic List<FilesResource> type, so
                // the cache can rebuild the list with the right element type.
                Type type = new com.google.gson.reflect.TypeToken<List<FilesResource>>() {
                }.getType();
                // Reads the files to copy from the disk cache under the copy_file_to_usb_Data key.
                List<FilesResource> copyFiles = (List<FilesResource>) CacheManager.getInstance()
                        .getObjectOfType(Cacheable.CACHETYPE.DISK, "copy_file_to_usb_Data", type);

                if (copyFiles.isEmpty()) {
                    return;
                }

                USBFileListViewModel vm = ((USBFileListViewModel) viewModel);

                if (copyFiles.isEmpty()) {
                    vm.showToast(vm.getString(R.string.please_select_file_tips));
                    return;
                }

                // The 2000 limit is checked against the number of selected files in the cached list.
                int selectedCount = 0;
                for (FilesResource selected : copyFiles) {
                    if (selected.isSelected()) {
                        selectedCount++;
                    }
                }
                // Copied into a final local so the callback lambdas below can capture it.
                final int total = selectedCount;
                if (total <= 0) {
                    return;
                }
                // at most 2000 files per task
                if (total > 2000) {
                    vm.showToast(R.string.file_home_task_exceed_size_limit);
                    return;

                } else {
                    // Same progress dialog as the upload branch, but it shows the copy-specific
                    // tip text.
                    vm.showLoadingDialog(vm.getString(R.string.file_home_dialog_task_progress, 1, total));
                    vm.showToast(vm.getString(R.string.file_home_dialog_copy_task_progress_tips));
                }

                // A fresh counter for this batch; its callbacks never touch the counter of the
                // 4098 branch.
                final int[] finished = {0};
                for (FilesResource resource : copyFiles) {
                    if (!resource.isSelected()) {
                        continue;
                    }

                    String copyHref = vm.stripLeadingSegment(resource.getHref());

                    io.reactivex.Observable observable;
                    Consumer resultConsumer;
                    Consumer<Throwable> errorHandler;

                    if (!UserSettings.getInstance().isUseNewUsb()) {
                        // The destination is the folder currently open in this screen, taken from
                        // the view model's path builder when each request is built.
                        String uploadFileHref = CommonUtils.joinPath(vm.currentPathBuilder.toString(),
                                CommonUtils.encodeUrlSpaces(resource.getFileName()));

                        observable = vm.webDavApiService.copyFile(uploadFileHref, copyHref)
                                .compose(vm.bindUntilEventDestroy());

                        resultConsumer = (Consumer<BaseResponse>) basicsResponse -> vm.onCloudToUsbResponse(resource, ++finished[0], total, basicsResponse);

                        // The error consumers differ by direction and API path: this branch uses
                        // UsbCloudUploadErrorHandler, and the newer API branch uses
                        // USBUploadErrorHandler.
                        errorHandler = e -> new UsbCloudUploadErrorHandler(vm, resource, ++finished[0], total).accept(e);

                    } else {

                        if (!CommonUtils.containsPercentEncoding(copyHref)) {
                            copyHref = CommonUtils.encodeUrlSpaces(copyHref);
                        }

                        String uploadFileHref = CommonUtils.joinPath(vm.currentPathBuilder.toString(), CommonUtils.encodeUrlSpaces(resource.getFileName()));

                        observable = vm.baseApiService.copyUsbFile(uploadFileHref,
                                copyHref)
                                .compose(vm.bindUntilEventDestroy());

                        resultConsumer = (Consumer<List>) listBasicsResponse -> vm.onCloudToUsbResult(resource, ++finished[0], total, listBasicsResponse);

                        // Like the success path, the error path advances the counter and passes
                        // the batch total, so the callback that fires last can see it is finished.
                        errorHandler = e -> new USBUploadErrorHandler(vm, resource, ++finished[0], total).accept(e);
                    }

                    observable.subscribe(resultConsumer, errorHandler);
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the fields are read below; until then they hold their
        // defaults.
        ARouter.getInstance().inject(this);

        // Empty name or href leaves the view model's own title and current href unchanged; the
        // remaining values are copied without checks, with readOnly going to refreshEnabled and
        // usbId to rootHref.
        if (!TextUtils.isEmpty(usbName)) {
            ((USBFileListViewModel) viewModel).title.set(usbName);
        }
        if (!TextUtils.isEmpty(usbHref)) {
            ((USBFileListViewModel) viewModel).currentHref.set(usbHref);
        }

        ((USBFileListViewModel) viewModel).refreshEnabled.set(readOnly);
        ((USBFileListViewModel) viewModel).rootHref.set(usbId);
        ((USBFileListViewModel) viewModel).usedSpace.set(usedSize);
        ((USBFileListViewModel) viewModel).totalSpace.set(totalSize);

        ((ActivityHomeUsbFileListBinding) binding).recyclerview.addOnScrollListener(new ImageScrollListener());

        // Fires when the view model sets restoredScrollPosition. A LinearLayoutManager restores
        // both position and pixel offset, while any other layout manager restores only the
        // position.
        positionCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                final ScrollPosition scrollPosition = ((USBFileListViewModel) viewModel).restoredScrollPosition.get();
                // Setting the field back to null at the end fires this callback again; that call
                // returns here, so the scroll does not repeat.
                if (scrollPosition == null) {
                    return;
                }
                if (((ActivityHomeUsbFileListBinding) binding).recyclerview.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) (((ActivityHomeUsbFileListBinding) binding).recyclerview.getLayoutManager())).scrollToPositionWithOffset(
                            scrollPosition.getPosition(), scrollPosition.getOffset()
                    );
                } else {
                    ((ActivityHomeUsbFileListBinding) binding).recyclerview.getLayoutManager().scrollToPosition(scrollPosition.getPosition());
                }
                ((USBFileListViewModel) viewModel).restoredScrollPosition.set(null);
            }
        };
        ((USBFileListViewModel) viewModel).restoredScrollPosition.addOnPropertyChangedCallback(positionCallback);
    }

    /**
     * super.onBackPressed is not called; leaving folders or closing the screen is up to the view
     * model's navigateUp.
     */
    @Override
    public void onBackPressed() {
        ((USBFileListViewModel) viewModel).navigateUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is removed so the view model, which can outlive this activity, no longer
        // holds a reference to it.
        if (positionCallback != null) {
            ((USBFileListViewModel) viewModel).restoredScrollPosition.removeOnPropertyChangedCallback(positionCallback);
        }
    }

}
