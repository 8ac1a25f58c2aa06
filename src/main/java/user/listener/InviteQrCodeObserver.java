/*
 * Draws the invite QR code whenever the view model's QR URL changes. The URL is encoded into a
 * bitmap. That bitmap is stored back in the view model and shown in the QR image view.
 */
package user.listener;

import user.databinding.InviteUserBinding;
import android.databinding.Observable;
import android.graphics.Bitmap;

import android.text.TextUtils;
import app.util.CommonUtils;

import com.lorvito.user.view.InviteUserActivity;
import com.lorvito.user.viewmodel.InviteUserViewModel;

/**
 * @Desc 二维码分享访问分享页面
 */
public class InviteQrCodeObserver extends Observable.OnPropertyChangedCallback {

    public final InviteUserActivity activity;

    public InviteQrCodeObserver(InviteUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        String qrCodeContent = ((InviteUserViewModel) activity.viewModel).qrCodeUrl.get();
        // A null or empty URL is skipped, and so is a missing QR service. In both cases the bitmap
        // shown before stays.
        if (!TextUtils.isEmpty(qrCodeContent)) {
            if (activity.qrCodeService != null) {
                // Both width and height are 200dp converted to pixels, so the code is square and
                // sized the same on any screen density.
                Bitmap bitmap = activity.qrCodeService.encodeQRCode(qrCodeContent, CommonUtils.dpToPx(200.0), CommonUtils.dpToPx(200.0));
                ((InviteUserViewModel) activity.viewModel).qrCodeBitmap.set(bitmap);
                ((InviteUserBinding) activity.binding).qrImage.setImageBitmap(bitmap);
            }
        }
    }
}
