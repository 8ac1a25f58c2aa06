/*
 * Builds the new path for a rename typed into a text dialog and sends it to one of two back ends.
 * onConfirm replaces the last path segment with the typed name and restores the leading "/". It
 * then shows the view model's loading dialog and subscribes a request chosen by the isUseNewUsb
 * setting. A new-API result goes to onRenameResult, and an old-API result goes to
 * onRenameResponse.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import app.home.handlers.USBFileErrorHandler;
import app.home.handlers.USBFileListErrorConsumer;

import app.net.UserSettings;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import java.util.List;

import app.utils.AppUtils;

import io.reactivex.Observable;

public class RenameConfirmListener implements UpdateSingleTextDialog.TextCallback {

    public final USBFileListViewModel model;
    public final FilesResource resource;

    public RenameConfirmListener(USBFileListViewModel model, FilesResource resource) {
        this.model = model;
        this.resource = resource;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String text) {
        String href = model.stripLeadingSegment(resource.getHref());
        String folderName = resource.getFileName();
        String newHref;
        // 文件：新文件名与旧文件名扩展名一致
        if (!resource.isFolder()) {
            // The suffix runs from the last dot of the name, so "report.pdf" gives ".pdf" and a
            // name with no dot gives "". The typed text "notes" then becomes "notes.pdf".
            String suffix = folderName.lastIndexOf(".") < 0 ? "" : folderName
                    .substring(folderName.lastIndexOf("."));
            // Keeps everything up to the last "/" of the stripped href. For example
            // "usb1/docs/report.pdf" with text "notes" becomes "usb1/docs/notes.pdf".
            newHref = AppUtils.newStringBuilder(href.substring(0, href.lastIndexOf("/")))
                    .append("/").append(CommonUtils.encodeUrlSpaces(text))
                            .append(suffix)
                            .toString();
        } else {
            //文件夹
            String trimmedHref = href.endsWith("/") ? href.substring(0, href.length() - 1) : href;
            // The trailing slash is dropped first, so the search finds the parent's slash. For
            // example "usb1/docs/old/" gives "usb1/docs" and then "usb1/docs/new".
            newHref = AppUtils.newStringBuilder(href.substring(0, trimmedHref.lastIndexOf("/")))
                    .append("/").append(CommonUtils.encodeUrlSpaces(text)).toString();
        }
        // Puts back the leading "/" that stripLeadingSegment removed.
        newHref = AppUtils.newStringBuilder("/").append(newHref).toString();
        model.showLoadingDialog();

        Observable observable;
        Consumer consumer;
        NetworkErrorHandler<Throwable> errorHandler;
        if (UserSettings.getInstance().isUseNewUsb()) {
            // Spaces are encoded only when the href holds no percent escapes yet, so an already
            // encoded href is not encoded twice.
            String oldHref = !CommonUtils.containsPercentEncoding(href) ? CommonUtils.encodeUrlSpaces(href) : href;
            observable = model.baseApiService.moveUsbFile(newHref, oldHref)
                    .compose(model.bindUntilEventDestroy());
            consumer = (Consumer<List>) files -> model.onRenameResult(files);
            errorHandler = new USBFileErrorHandler(model);
        } else {
            observable = model.webDavApiService.renameFile(CommonUtils.encodeUrlSpaces(newHref),
                    href)
                    .compose(model.bindUntilEventDestroy());
            consumer = (Consumer<BaseResponse>) baseResponse -> model.onRenameResponse(baseResponse);
            errorHandler = new USBFileListErrorConsumer(model);
        }
        observable.subscribe(consumer, errorHandler);
    }

}
