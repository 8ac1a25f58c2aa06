/*
 * Scans QR codes and barcodes from the camera preview or from a picked image, then routes the
 * decoded text to another screen according to scanType. onCreate injects scanType, checks the
 * login and device state, and creates the timer, beep and light-sensor helpers. Each onResume
 * builds a new camera manager and decode hints, then starts the camera at once if the surface
 * exists or waits for surfaceCreated. onPause tears this down in a fixed order. Album decoding
 * runs through the picker (request 4097), onActivityResult, decodeImageAsync retries at growing
 * scales, and handleScanResult.
 */
package com.google.zxing.android;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.library.view.BaseLoadingDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.android.R;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.android.camera.FrontLightMode;
import com.google.zxing.android.viewmodel.CaptureViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.CommonUtils;
import app.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.zxing.Result;

import capture.AppInfoInterceptor;
import capture.DefaultHeaderInterceptor;
import capture.ErrorDialogListener;
import capture.NextCloudResponseMapper;
import capture.NextCloudWebDavResponseMapper;

import camera.CameraManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.data.service.UserManager;

import camera.device.OpenCamera;

import com.google.zxing.databinding.ActivityZxingCaptureBinding;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import util.StatusBarUtils;

/**
 * Opens the camera and scans QR codes and barcodes, either from the camera preview or from an image
 * picked from the photo album.
 */
@Route(path = "/zxing/home_qrcode_scan")
public final class CaptureActivity extends BaseLoadingDialogActivity implements SurfaceHolder.Callback, View.OnClickListener {

    public static final String TAG = CaptureActivity.class.getSimpleName();
    /**
     * Recreated on each onResume and released by closeDriver in onPause.
     */
    public CameraManager cameraManager;
    /**
     * Non-null only while a preview session is running; onResume and onPause both set it to null.
     */
    public CaptureActivityHandler captureHandler;
    public Result lastResult;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume uses it to choose between
     * opening the camera now and waiting for the surface callback.
     */
    public boolean hasSurface;
    /**
     * Formats the scanner should decode
     */
    public Collection<BarcodeFormat> decodeFormats;
    /**
     * Contains hints for the scanner
     */
    public Map<DecodeHintType, Object> decodeHints;
    /**
     * Follows the ambient light level through the light sensor
     */
    public AppInfoInterceptor orientationListener;
    /**
     * Created in onCreate, resumed in onResume, paused in onPause and shut down in onDestroy.
     */
    public NextCloudResponseMapper inactivityTimer;
    public OpenCamera ambientLightManager;
    /**
     * Created in onCreate, prepared on every resume and closed on every pause.
     */
    public DefaultHeaderInterceptor beepManager;
    public ViewfinderView viewfinderView;
    public Camera.Parameters cameraParameters;
    /**
     * Whether the torch is off; the viewfinder's light label toggles it.
     */
    public boolean lightOff = true;
    /**
     * Routing in handleScanResult depends on this value: 0 binds a device, 1 is a PC login or a
     * blue-ray add of type 0, 2 is a blue-ray add of type 1, and any other value is ignored.
     */
    @Autowired(name = "type")
    public int scanType;

    /**
     * Handle the result after a successful barcode decode
     *
     */
    public final void handleScanResult(String url) {
        // A null or empty text does nothing, and the activity stays open.
        if (!TextUtils.isEmpty(url)) {
            if (scanType == 0) {
                // Example: text containing mac=AABBCCDDEEFF becomes AABBCCDDEEFF. Exactly twelve
                // word characters must follow mac=. Without a match, the whole text is passed on
                // unchanged.
                Pattern pattern = Pattern.compile("mac=\\w{12}");
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    url = matcher.group().replace("mac=", "");
                }
                ARouter.getInstance().build("/home/home_qrcode_bind_device")
                        .withString("/home_qrcode_bind_device_url", url)
                        .navigation(CaptureActivity.this);
            } else if (scanType == 1) {
                // The marker may occur anywhere in the text, because find() is used and not
                // matches().
                Pattern pattern = Pattern.compile("PC_QR:");
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    ARouter.getInstance().build("/user/user_scan_code_login")
                            .withString("/user_scan_code_login_content", url)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/home/home_qrcode_add_blue_ray").withInt("type", 0)
                            .withBoolean("in_use", false)
                            .withString("/home_qrcode_add_blue_ray_url", url)
                            .navigation(CaptureActivity.this);
                }
            } else if (scanType == 2) {
                ARouter.getInstance().build("/home/home_qrcode_add_blue_ray").withInt("type", 1)
                        .withBoolean("in_use", false)
                        .withString("/home_qrcode_add_blue_ray_url", url)
                        .navigation(CaptureActivity.this);
            } else {
                // Returns before finish(), so an unknown scan type leaves the scanner on screen.
                return;
            }
            // Reached only for types 0 to 2, after their navigation has been issued.
            finish();
        }
    }

    public static final Collection<ResultMetadataType> DECODE_FORMATS = EnumSet.of(ResultMetadataType.ISSUE_NUMBER, ResultMetadataType.SUGGESTED_PRICE,
            ResultMetadataType.ERROR_CORRECTION_LEVEL,
            ResultMetadataType.POSSIBLE_COUNTRY);
    public String characterSet;
    public String imagePath;
    public boolean playBeep = true;
    public IntentSource intentSource;
    public Result pendingResult;
    /**
     * Reset to 1 for each picked image and doubled after each empty decode, up to 32.
     */
    public int decodeScale = 1;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CaptureViewModel.class);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        super.onResume();
        // Each resume gets a new manager, because onPause closed the previous one's driver.
        cameraManager = new CameraManager(getApplication());
        viewfinderView = findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);
        // The torch icon tracks the torch as the manager reports it after setTorch, so if the
        // torch fails to change, the icon does not change either.
        viewfinderView.setOnLightClickListener(new ViewfinderView.OnLightClickListener() {
            @Override
            public void becomeDark() {
                cameraManager.setTorch(true);
                if (cameraManager.isTorchOn()) {
                    viewfinderView.setTorchVisibility(true);
                }
            }

            @Override
            public void becomeLight() {
                cameraManager.setTorch(false);
                if (!cameraManager.isTorchOn()) {
                    viewfinderView.setTorchVisibility(false);
                }
            }
        });
        ((ActivityZxingCaptureBinding) binding).back.setOnClickListener(this);
        ((ActivityZxingCaptureBinding) binding).photoAlbumTxt.setOnClickListener(this);
        ((ActivityZxingCaptureBinding) binding).searchBindCourseBtn.setOnClickListener(this);
        ((ActivityZxingCaptureBinding) binding).netSearchBindBtn.setOnClickListener(this);
        // Clears any handler and pending result left from before, so the back key does not restart
        // the preview for a stale result.
        captureHandler = null;
        pendingResult = null;
        viewfinderView.setVisibility(View.VISIBLE);
        pendingResult = null;
        beepManager.prepare();
        // Watch the ambient light level when the front light mode is automatic
        orientationListener.cameraManager = cameraManager;
        // The light sensor is registered only when the stored front-light preference is AUTO and
        // the device has such a sensor. onPause unregisters only when lightSensor is non-null.
        if (FrontLightMode.readPref(PreferenceManager.getDefaultSharedPreferences(orientationListener.context)) == FrontLightMode.AUTO) {
            SensorManager sensorManager = (SensorManager) orientationListener.context.getSystemService(Context.SENSOR_SERVICE);
            Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            orientationListener.lightSensor = lightSensor;
            if (lightSensor != null) {
                sensorManager.registerListener(orientationListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        inactivityTimer.resume();
        Intent intent = getIntent();
        // Intent source, formats and character set are reset on every resume.
        intentSource = IntentSource.NONE;
        decodeFormats = null;
        characterSet = null;
        // Hints are built only once and kept across resumes: UTF-8 text, with only QR_CODE and
        // CODE_128 as formats.
        if (decodeHints == null) {
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            List<BarcodeFormat> allFormats = new ArrayList<>();
            allFormats.add(BarcodeFormat.QR_CODE);
            allFormats.add(BarcodeFormat.CODE_128);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
            decodeHints = hints;
        }
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // Both branches end in initCamera. The second gets there through surfaceCreated, once the
        // surface exists.
        if (hasSurface) {
            // The surface already exists, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        // Shutdown order: mark the handler DONE, stop the preview, tell the decode thread to quit
        // and wait up to 500 ms for it, then drop any queued success or failure messages so none
        // are handled after the pause.
        if (captureHandler != null) {
            captureHandler.state = CaptureActivityHandler.State.DONE;
            captureHandler.cameraManager.stopPreview();
            Message.obtain(captureHandler.decodeThread.getHandler(), R.id.quit).sendToTarget();
            try {
                captureHandler.decodeThread.join(500L);
            } catch (InterruptedException e) {
                // continue shutting down
            }
            captureHandler.removeMessages(R.id.decode_succeeded);
            captureHandler.removeMessages(R.id.decode_failed);
            captureHandler = null;
        }
        inactivityTimer.pause();
        // Unregisters only what onResume registered, in AUTO mode with a sensor present.
        if (orientationListener.lightSensor != null) {
            ((SensorManager) orientationListener.context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(orientationListener);
            orientationListener.cameraManager = null;
            orientationListener.lightSensor = null;
        }
        beepManager.close();
        // Releases the camera so the next onResume can open it again.
        cameraManager.closeDriver();
        // When no surface was created, the callback added in onResume is removed, so
        // surfaceCreated does not fire for a paused activity.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        if (captureHandler != null) {
            captureHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 4097 is the request code openImagePicker uses; other codes and non-OK results are
            // ignored.
            if (requestCode == 4097 && data != null && data.getData() != null) {
                // Each new image starts decoding again at scale 1.
                decodeScale = 1;
                Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // If the provider has no DATA column, the path starts out empty.
                        int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        String filePath = dataIndex >= 0 ? cursor.getString(dataIndex) : null;
                        cursor.close();
                        // Fallback by URI kind when the DATA column gave no path. Example: an
                        // external-storage document id primary:DCIM/a.jpg becomes the external
                        // storage directory plus /DCIM/a.jpg. A volume other than primary leaves
                        // the path null.
                        if (TextUtils.isEmpty(filePath)) {
                            // Resolve the file path from the picked uri
                            Context context = getApplicationContext();
                            Uri uri = data.getData();
                            filePath = null;
                            if (DocumentsContract.isDocumentUri(context, uri)) {
                                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                                    if ("primary".equalsIgnoreCase(split[0])) {
                                        filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                                    }
                                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                    // The download document id is parsed as a number; an id that
                                    // is not numeric leaves the path unresolved.
                                    String documentId = DocumentsContract.getDocumentId(uri);
                                    try {
                                        Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                                Long.valueOf(documentId));
                                        filePath = CommonUtils.getDataColumn(context, downloadUri, null, null);
                                    } catch (NumberFormatException e) {
                                        filePath = null;
                                    }
                                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                    // Example: the id image:17 queries the images collection with
                                    // _id=17. A type other than image, video or audio leaves
                                    // contentUri null.
                                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                                    String type = split[0];
                                    Uri contentUri = null;
                                    if ("image".equals(type)) {
                                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("video".equals(type)) {
                                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("audio".equals(type)) {
                                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                    }
                                    filePath = CommonUtils.getDataColumn(context, contentUri, "_id=?",
                                            new String[]{split[1]});
                                }
                            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                                filePath = CommonUtils.getDataColumn(context, uri, null, null);
                            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                                filePath = uri.getPath();
                            }
                        }
                        // The decode starts only if some route produced a non-empty path;
                        // otherwise a parse-error toast is shown.
                        if (!TextUtils.isEmpty(filePath)) {
                            this.imagePath = filePath;
                            decodeImageAsync(true);
                        } else {
                            CommonUtils.showToast(this, R.string.home_zxing_parse_qrcode_error);
                        }
                    } else {
                        // A cursor with no rows is closed, and nothing is shown to the user.
                        cursor.close();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the scanner is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection fills scanType from the "type" extra before the checks below read it.
        ARouter.getInstance().inject(this);
        // finish() only schedules the close, so the setup below still runs for a user who is not
        // logged in.
        if (!UserManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/user/login").navigation();
            finish();
        }
        // Without cloud devices, the scanner always works in device-binding mode, whatever the
        // extra said.
        if (!UserManager.getInstance().hasCloudDevices()) {
            scanType = 0;
        }
        ((CaptureViewModel) viewModel).scanType.set(scanType);
        // The helpers must exist before onResume, which calls prepare, resume and the sensor setup
        // on them.
        hasSurface = false;
        inactivityTimer = new NextCloudResponseMapper(this);
        beepManager = new DefaultHeaderInterceptor(this);
        orientationListener = new AppInfoInterceptor(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // An external caller's scan is cancelled and returned with RESULT_CANCELED.
                if (intentSource == IntentSource.NATIVE_APP_INTENT) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return true;
                }
                // While a result is pending, back restarts the preview and shows the viewfinder
                // again instead of leaving the screen.
                if ((intentSource == IntentSource.NONE || intentSource == IntentSource.ZXING_LINK) && pendingResult != null) {
                    if (captureHandler != null) {
                        captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, 0L);
                    }
                    viewfinderView.setVisibility(View.VISIBLE);
                    pendingResult = null;
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                // Handle these events so they don't launch the Camera app
                return true;
            // Use volume up/down to turn the light on and off
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                cameraManager.setTorch(false);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                cameraManager.setTorch(true);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated surfaceCreated from running initCamera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Makes the next onResume wait for the surface callback again.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void setTranslucentStatus() {
        // Black status bar with light icons, over the dark camera view.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(com.lorvito.library.R.color.status_bar_black));
        StatusBarUtils.setLightStatusBar(this, false);
    }

    /**
     * The annotation lists the storage read and write permissions, with rationale and rejection
     * string keys, for opening the album.
     */
    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void startQRCodeImageActivity() {
        openImagePicker(this);
    }

    /**
     * Decodes imagePath at decodeScale on an I/O thread and handles the outcome on the main
     * thread, bound to the view model's destroy event. Only the first call passes true, so the
     * loading dialog is shown once across all retries.
     */
    public final void decodeImageAsync(boolean showLoading) {
        if (showLoading) {
            ((CaptureViewModel) viewModel).showLoadingDialog(R.string.home_zxing_identifying);
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // If decodeImage returns null, RxJava turns it into an error, which reaches the
                // error consumer below. An empty string takes the retry path instead.
                emitter.onNext(NextCloudWebDavResponseMapper.decodeImage(CaptureActivity.this, imagePath, decodeScale));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(((CaptureViewModel) viewModel).bindUntilEventDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (TextUtils.isEmpty(result)) {
                            // Retry with a larger scale until it reaches 32
                            if (decodeScale < (1 << 5)) {
                                decodeScale = (decodeScale << 1);
                                decodeImageAsync(false);
                            } else {
                                ((CaptureViewModel) viewModel).dismissLoadingDialog();
                                CommonUtils.showToast(CaptureActivity.this, R.string.home_zxing_parse_qrcode_error);
                            }
                        } else {
                            ((CaptureViewModel) viewModel).dismissLoadingDialog();
                            // The dialog is dismissed before routing, because handleScanResult may
                            // finish the activity.
                            handleScanResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((CaptureViewModel) viewModel).dismissLoadingDialog();
                        CommonUtils.showToast(CaptureActivity.this, R.string.home_zxing_parse_qrcode_error);
                    }
                });
    }

    private static void openImagePicker(CaptureActivity context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        context.startActivityForResult(Intent.createChooser(intent, context.getString(R.string.home_zxing_select_qr_image)),
                4097);
    }

    /**
     * Sends the last decoded result to the {@link #captureHandler} as a decode_succeeded message.
     */
    public final void handleDecodeResult(Result lastResult) {
        // With a handler, the given result, or the stored one when the argument is null, is posted
        // as decode_succeeded, and the stored field ends null. Without a handler, the argument is
        // stored as it is, null included.
        if (captureHandler != null) {
            if (lastResult != null) {
                this.lastResult = lastResult;
            }
            if (this.lastResult != null) {
                Message message = Message.obtain(captureHandler, R.id.decode_succeeded, this.lastResult);
                captureHandler.sendMessage(message);
            }
            lastResult = null;
        }
        this.lastResult = lastResult;
    }

    /**
     * Initializes the camera and starts the handler to begin previewing.
     *
     * @param surfaceHolder The surface object which the camera will draw preview frames into.
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // initCamera can be called from both onResume and surfaceCreated; an open camera makes any
        // later call return here.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                // One handler per resume, because onResume and onPause set it to null.
                captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
            // Passing null posts any result stored earlier to the new handler.
            handleDecodeResult(null);
        } catch (IOException ioe) {
            // Failures to open the camera, checked or runtime, show the same dialog, with the same
            // listener for OK and for cancel.
            showCameraErrorDialog();
        } catch (RuntimeException e) {
            showCameraErrorDialog();
        }
    }

    public final void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new ErrorDialogListener(this));
        builder.setOnCancelListener(new ErrorDialogListener(this));
        builder.show();
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_capture;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Album opens the picker. Bind course opens the web view with a title and the night-mode
        // flag. Net search opens device search and closes the scanner.
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.photo_album_txt) {
            startQRCodeImageActivity();
        } else if (id == R.id.search_bind_course_btn) {
            AppUtils.navigateWithArgs(ARouter.getInstance().build("/library/simple_webview")
                            .withString("url", getString(R.string.home_qrcode_scan_bind_course_url)),
                    "title", getString(R.string.home_qrcode_scan_bind_course), "used_night_mode", true);
        } else if (id == R.id.net_search_bind_btn) {
            ARouter.getInstance().build("/home/home_search_device_activity").navigation(CaptureActivity.this);
            finish();
        }
    }
}
