/*
 * Collects a feedback text, contact info and up to three picked images. A pick method stores the
 * target slot in pendingSlot, then opens the system gallery through the permission aspect.
 * onActivityResult turns the chosen image into a file path, decodes a reduced bitmap and encodes
 * it as PNG. It hands both to setPickedImage, which stores them at that slot and resets
 * pendingSlot. The submit click is routed through the single-click aspect to a closure that
 * receives this view model and the View. Slot n always maps to index n-1 in both images and
 * imageBytes.
 */
package com.lorvito.user.viewmodel;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;

import app.utils.AppUtils;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.user.action.FeedbackSubmitClosure;
import app.user.action.SubmitFeedbackAction;

public class FeedbackViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Static join point parts, filled once by the static initializer at the end of the class and
     * passed to Factory.makeJP on every wrapped call.
     */
    public static JoinPoint.StaticPart submitClickJoinPoint;
    public static JoinPoint.StaticPart openAlbumJoinPoint;
    public final ObservableField<String> feedbackContent = new ObservableField<>("");
    public final ObservableField<String> contactInfo = new ObservableField<>();
    /**
     * Bitmaps for the three slots; the first pick fills it with three null entries so any slot can
     * be set directly by index.
     */
    public final ObservableArrayList<Bitmap> images = new ObservableArrayList<>();
    /**
     * PNG bytes per slot, padded with nulls only up to the slot being set, so it can be shorter
     * than images.
     */
    public List<byte[]> imageBytes = new ArrayList<>();
    /**
     * Change pulse for the view: setPickedImage sets it to the filled slot and then back to 0.
     */
    public final ObservableInt imageSlot = new ObservableInt(0);
    /**
     * One-based slot chosen by a pick method and read by setPickedImage after the gallery returns;
     * 0 means no pick is pending.
     */
    public int pendingSlot = 0;
    public IUserApiService userApiService;

    @Override
    public void onCreate() {
        super.onCreate();
        this.userApiService = new UserApiService();
    }

    @NeedPermission(
            permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission"
    )
    private void openAlbumFromSystem() {
        // Wraps this call in a join point and a closure holding this view model and hands it to
        // NeedPermissionAspect's around advice; any throwable from the advice leaves unchanged
        // through rethrow.
        JoinPoint joinPoint = Factory.makeJP(openAlbumJoinPoint, this, this);
        NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();

        try {
            Object[] args = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new FeedbackSubmitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of openAlbumFromSystem, run by the permission aspect.
    public static final void startAlbumPicker(FeedbackViewModel viewModel) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 0x1000 is the same code onActivityResult checks before it reads the picked
        // image.
        BaseApplication.instance.getTopActivity().startActivityForResult(intent, 0x1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns null data does nothing here, so pendingSlot keeps the slot from the
        // pick.
        if (0x1000 == requestCode && data != null) {
            Uri dataUri = data.getData();
            // Reads the _data column of the first row to turn the content URI into a file path,
            // then closes the cursor.
            String[] proj = new String[]{"_data"};
            Cursor cursor = BaseApplication.instance.getTopActivity().getContentResolver().query(dataUri, proj, (String) null, (String[]) null, (String) null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            String imagePath = cursor.getString(columnIndex);
            cursor.close();
            // A null bitmap skips both the PNG encoding and setPickedImage, so no slot changes.
            Bitmap bitmap = AppUtils.decodeSampledBitmap(imagePath, 200, 200);
            byte[] pngBytes = null;
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument has no effect; these bytes are what
                // setPickedImage stores.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                pngBytes = baos.toByteArray();
            }

            if (bitmap != null) {
                try {
                    this.setPickedImage(bitmap, pngBytes);
                } catch (Exception e) {
                    e.toString();
                }
            }
        }

    }

    public final void setPickedImage(Bitmap bitmap, byte[] data) {
        // Three placeholders let set(pendingSlot - 1) work for slots 1 to 3; for example, a pick
        // for slot 3 writes index 2.
        if (this.images.size() == 0) {
            this.images.add(null);
            this.images.add(null);
            this.images.add(null);
        }

        this.images.set(this.pendingSlot - 1, bitmap);
        // imageBytes is padded instead; for example, slot 2 on an empty list gives [null, null]
        // before index 1 is set.
        while (this.imageBytes.size() < this.pendingSlot) {
            this.imageBytes.add(null);
        }
        this.imageBytes.set(this.pendingSlot - 1, data);
        // ObservableInt only notifies when its value changes, so notifyChange forces an update,
        // and the reset to 0 lets a repeat pick of the same slot register again.
        this.imageSlot.set(this.pendingSlot);
        this.pendingSlot = 0;
        this.imageSlot.notifyChange();
        this.imageSlot.set(this.pendingSlot);
    }

    public void pickFirstImage() {
        // Each pick method sets pendingSlot before opening the album because onActivityResult
        // relies on it to know which slot to fill.
        this.pendingSlot = 1;
        this.openAlbumFromSystem();
    }

    public void pickSecondImage() {
        this.pendingSlot = 2;
        this.openAlbumFromSystem();
    }

    public void pickThirdImage() {
        this.pendingSlot = 3;
        this.openAlbumFromSystem();
    }

    @SingleClick
    public void onSubmitClick(View v) {
        // Same wrapping as openAlbumFromSystem, but through SingleClickAspect, with the clicked
        // View added to the closure arguments.
        JoinPoint joinPoint = Factory.makeJP(submitClickJoinPoint, this, this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();

        try {
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new SubmitFeedbackAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter makes the compiler treat the throw as unchecked; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // The name and parameter strings describe onSubmitClick and openAlbumFromSystem and must
        // be kept in step if those methods are renamed or change parameters.
        Factory factory = new Factory("FeedbackViewModel.java", FeedbackViewModel.class);
        submitClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSubmitClick", "com.lorvito.user.viewmodel.FeedbackViewModel", "android.view.View", "view", "", "void"), 61);
        openAlbumJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openAlbumFromSystem", "com.lorvito.user.viewmodel.FeedbackViewModel", "", "", "", "void"), 110);
    }
}
