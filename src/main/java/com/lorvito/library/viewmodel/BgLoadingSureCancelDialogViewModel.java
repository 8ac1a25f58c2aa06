/*
 * Base view model for one sure/cancel dialog whose title, message, button texts, layout and mode
 * are observable fields bound by the view. A showDialog call fills those fields and raises
 * isShowSureCancelDialog; while a dialog is open, further showDialog calls return early. A button
 * click hides the dialog, resets mCallBackId to 0 and then calls the matching handler with the id
 * the view passed in, so a handler can open a new dialog.
 */
package com.lorvito.library.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.util.CommonUtils;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.library.R;

/**
 * 带背景,加载提示,提示框(带确定/取消)页面ViewModel
 */
public abstract class BgLoadingSureCancelDialogViewModel extends BgLoadingDialogViewModel {
    /**
     * 是否显示确定/取消对话框
     */
    public final ObservableBoolean isShowSureCancelDialog = new ObservableBoolean();
    /**
     * 是否可以取消对话框
     */
    public final ObservableBoolean isCanCancel = new ObservableBoolean(true);
    /**
     * 显示确定/取消对话框标题
     */
    public final ObservableField<String> mDialogTitleTxt = new ObservableField<>();
    /**
     * 显示确定/取消对话框开始图标
     */
    public final ObservableField<Drawable> mDialogMsgStartDrawable = new ObservableField<>();
    /**
     * 显示确定/取消对话框提示
     */
    public final ObservableField<String> mDialogMsgTxt = new ObservableField<>();
    /**
     * 确定按钮文字
     */
    public final ObservableField<String> mDialogSureTxt = new ObservableField<>();
    /**
     * 取消按钮文字
     */
    public final ObservableField<String> mDialogCancelTxt = new ObservableField<>();
    /**
     * Tells the handlers which dialog the buttons answer. Each button click resets it to 0 before
     * its handler, so a dialog the handler opens keeps its own id.
     */
    public final ObservableInt mCallBackId = new ObservableInt(0);
    /**
     * Whether the message is centred; copied from DialogParams.msgGravityCenter and not changed by
     * the string overload of showDialog.
     */
    public final ObservableBoolean mMsgGravityCenter = new ObservableBoolean(true);
    /**
     * Gravity of the dialog window; showDialog forces CENTER for a gravity of 0 and BOTTOM in the
     * bottom-horizontal mode.
     */
    public final ObservableInt mDialogGravity = new ObservableInt(Gravity.CENTER);
    /**
     * Whether the dialog spans the screen width; the bottom-horizontal mode forces it on.
     */
    public final ObservableBoolean mDialogWidthFullScreen = new ObservableBoolean(false);
    /**
     * 中间按钮文字
     */
    public final ObservableField<String> mDialogMiddleTxt = new ObservableField<>();
    /**
     * 中间按钮字体颜色使用主题颜色
     */
    public final ObservableBoolean mMiddleTextColorSetMainColor = new ObservableBoolean(false);
    /**
     * 是否是单个按钮的Dialog
     */
    public final ObservableBoolean isSingleBtnDialog = new ObservableBoolean();
    /**
     * 是否是底部横排两个按钮的Dialog
     */
    public final ObservableBoolean isBottomHorizontalBtnDialog = new ObservableBoolean(false);
    /**
     * Values for DialogParams.mode; showDialog compares the mode against these three, and any
     * other value leaves both mode flags as the previous dialog set them.
     */
    public static final int DIALOG_MODE_NORMAL = 0;
    public static final int DIALOG_MODE_SINGLE_BTN = 1;
    public static final int DIALOG_MODE_BOTTOM_HORI_BTN = 2;


    /**
     * 先存储页面routePath
     */
    public String previousRoute = "";

    /**
     * 显示确定/取消对话框
     */
    public void showDialog(DialogParams params) {
        // While a dialog is showing, the call returns at once and the new dialog is dropped, not
        // queued.
        if (isShowSureCancelDialog.get()) {
            return;
        }
        mDialogWidthFullScreen.set(params.widthFullScreen);
        mDialogTitleTxt.set(CommonUtils.nullToEmpty(params.titleTxt));
        mDialogMsgTxt.set(CommonUtils.nullToEmpty(params.msgTxt));
        mDialogMsgStartDrawable.set(params.msgStartDrawable);
        // An empty or null sure text is replaced with the confirm string, and the replacement is
        // written back into params.
        if (TextUtils.isEmpty(params.sureTxt)) {
            params.sureTxt = getString(R.string.confirm);
        }
        mDialogSureTxt.set(CommonUtils.nullToEmpty(params.sureTxt));
        mDialogMiddleTxt.set(CommonUtils.nullToEmpty(params.middleTxt));
        mMiddleTextColorSetMainColor.set(params.middleTextColorSetMainColor);
        // An empty or null cancel text becomes the cancel string, also written back into params.
        if (TextUtils.isEmpty(params.cancelTxt)) {
            params.cancelTxt = getString(R.string.cancel);
        }
        mDialogCancelTxt.set(CommonUtils.nullToEmpty(params.cancelTxt));
        isCanCancel.set(params.canCancel);
        mCallBackId.set(params.callbackId);
        mMsgGravityCenter.set(params.msgGravityCenter);

        //处理位置
        if (params.gravity == 0) {
            // 0 is the int default of DialogParams.gravity, so params that never set it get a
            // centred dialog; params.gravity is overwritten too.
            params.gravity = Gravity.CENTER;
        }
        mDialogGravity.set(params.gravity);

        //处理Dialog模式
        if (DIALOG_MODE_NORMAL == params.mode) {
            isSingleBtnDialog.set(false);
            isBottomHorizontalBtnDialog.set(false);
        } else if (DIALOG_MODE_SINGLE_BTN == params.mode) {
            // Single-button mode clears the middle and cancel texts, so only the sure button keeps
            // a label.
            isSingleBtnDialog.set(true);
            isBottomHorizontalBtnDialog.set(false);
            mDialogMiddleTxt.set("");
            mDialogCancelTxt.set("");
        } else if (DIALOG_MODE_BOTTOM_HORI_BTN == params.mode) {
            isSingleBtnDialog.set(false);
            isBottomHorizontalBtnDialog.set(true);
            // Bottom-horizontal mode overrides the widthFullScreen and gravity values just copied
            // from params.
            mDialogWidthFullScreen.set(true);
            mDialogGravity.set(Gravity.BOTTOM);
        }

        // Raised last, after all the fields it shows have been filled in.
        isShowSureCancelDialog.set(true);
    }

    /**
     * 确定/取消对话框确定按钮点击事件
     */
    public void onSureHandler(int callbackId) {
    }

    /**
     * 确定/取消对话框取消按钮点击事件
     */
    public void onCancelHandler(int callbackId) {
    }

    /**
     * 确定/取消对话框中间按钮点击事件
     */
    public void onMiddleHandler(int callbackId) {
    }

    /**
     * 关闭确定/取消对话框
     */
    public void dismissDialog() {
        // Only hides the dialog; the text fields keep their values until the next showDialog.
        isShowSureCancelDialog.set(false);
    }

    /**
     * 缓存前序页面路由
     */
    public void setPreviousRoute(String previousRoute) {
        this.previousRoute = previousRoute;
    }

    /**
     * 显示确定/取消对话框
     */
    public void showDialog(String title, String msg, String sureTxt, String cancelTxt, int mCallBackId) {
        if (isShowSureCancelDialog.get()) {
            return;
        }
        // Resets mode, width and gravity to a centred two-button dialog; middle text, message
        // drawable, isCanCancel and mMsgGravityCenter are not touched and keep what the last
        // dialog set.
        isSingleBtnDialog.set(false);
        isBottomHorizontalBtnDialog.set(false);
        mDialogWidthFullScreen.set(false);
        mDialogGravity.set(Gravity.CENTER);
        mDialogTitleTxt.set(CommonUtils.nullToEmpty(title));
        mDialogMsgTxt.set(CommonUtils.nullToEmpty(msg));

        // Empty or null button texts fall back to the confirm and cancel strings, as in the
        // DialogParams overload.
        if (TextUtils.isEmpty(sureTxt)) {
            sureTxt = getString(R.string.confirm);
        }
        mDialogSureTxt.set(CommonUtils.nullToEmpty(sureTxt));

        if (TextUtils.isEmpty(cancelTxt)) {
            cancelTxt = getString(R.string.cancel);
        }
        mDialogCancelTxt.set(CommonUtils.nullToEmpty(cancelTxt));

        this.mCallBackId.set(mCallBackId);
        isShowSureCancelDialog.set(true);
    }

    /**
     * 确定按钮点击
     */
    @SingleClick
    public void onSureClick(View v, int callBackId) {
        // Hiding comes before the handler, so a showDialog call inside onSureHandler passes the
        // open-dialog check and is shown.
        dismissDialog();
        mCallBackId.set(0);
        onSureHandler(callBackId);
    }

    @SingleClick
    public void onCancelClick(View v, int callBackId) {
        // Same order as onSureClick: hide, reset the id, then call the cancel handler.
        dismissDialog();
        mCallBackId.set(0);
        onCancelHandler(callBackId);
    }

    @SingleClick
    public void onMiddleClick(View v, int callBackId) {
        // Same order as onSureClick: hide, reset the id, then call the middle handler.
        dismissDialog();
        mCallBackId.set(0);
        onMiddleHandler(callBackId);
    }

    /**
     * DialogParams
     */
    public static class DialogParams {
        public String titleTxt;
        public String msgTxt;
        public String sureTxt;
        /**
         * 中间按钮文字
         */
        public String middleTxt;
        /**
         * 中间按钮字体颜色是否使用主题色
         */
        public boolean middleTextColorSetMainColor;
        public String cancelTxt;
        /**
         * Copied into mCallBackId and handed back to the button handlers.
         */
        public int callbackId;

        /**
         * 对话框是否可以取消，默认为true
         */
        public boolean canCancel = true;

        /**
         * 对话框显示的位置，为0时居中
         */
        public int gravity;

        /**
         * 是否宽度撑满全屏
         */
        public boolean widthFullScreen;

        /**
         * Defaults to true, so the message is centred unless a caller turns it off.
         */
        public boolean msgGravityCenter = true;

        /**
         * dialog模式
         * 0：正常模式
         * 1：一个按钮的Dialog
         * 2：底部横排两个按钮的Dialog
         */
        public int mode;

        /**
         * Drawable shown at the start of the message; null shows none.
         */
        public Drawable msgStartDrawable;
    }
}
