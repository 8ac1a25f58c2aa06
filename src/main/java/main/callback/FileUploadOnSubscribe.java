/*
 * When subscribed, starts one mobile-to-cloud upload task per local file, then emits true and
 * completes, so observers learn only that the tasks were started.
 */
package main.callback;

import android.text.TextUtils;

import app.util.CommonUtils;

import app.utils.AppUtils;

import com.lorvito.main.api.model.LocalShareFileBean;
import com.lorvito.main.viewmodel.MainViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.upload.UploadType;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class FileUploadOnSubscribe
  implements ObservableOnSubscribe<Boolean>
{
  public final List files;
  public final String serverUrl;
  public final String usbId;
  
  @Override
  public void subscribe(ObservableEmitter<Boolean> emitter)
    throws Exception
  {
    for (LocalShareFileBean file : (List<LocalShareFileBean>)this.files)
    {
      // Each URL is the server URL joined with the URL-encoded file name; an empty result skips
      // that file without stopping the loop.
      String url = CommonUtils.joinPath(this.serverUrl, CommonUtils.encodeUrlComponent(file.getName()));
      if (TextUtils.isEmpty(url)) {
        continue;
      }
      // A null or empty USB id leaves the URL as it is; otherwise a use_usb query carrying the id
      // is added.
      if (!TextUtils.isEmpty(this.usbId)) {
        url = AppUtils.buildStringBuilder2(url, "?use_usb=").append(this.usbId).toString();
      }
      String tag = MainViewModel.TAG;
      UpDownloadManager.getInstance().createAndStartUploadTask(url, file.getPath(), file.getName(), file.getSize(), String.valueOf(file.getId()), UploadType.MOBILE_2_CLOUD);
    }
    emitter.onNext(true);
    emitter.onComplete();
  }
  
  /**
   * The view model argument is not stored.
   */
  public FileUploadOnSubscribe(MainViewModel viewModel, List files, String serverUrl, String usbId)
  {
    this.files = files;
    this.serverUrl = serverUrl;
    this.usbId = usbId;
  }
}
