/*
 * Edits either the disc name or the description of one record, chosen by editType, and saves it.
 * blueRayInfo must be set before a save, since the save reads it without a null check. The save
 * sends the whole record, with the edited field taken from inputText and every other field from
 * blueRayInfo. On success it updates the cached record, posts a name or description event that the
 * edit-info page consumes, and closes this page.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

import app.cloud.request.HttpExceptionHandler;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

public class BlueRayEditNameDescViewModel extends LoadingDialogViewModel {
    public final ObservableField<String> discText = new ObservableField<>();

    public final ObservableField<BlueRayInfo> blueRayInfo = new ObservableField<>();

    // 0 edits the disc name, any other value the description
    public final ObservableInt editType = new ObservableInt(0);
    public final ObservableField<String> inputText = new ObservableField<>();
    public final ObservableInt nameLength = new ObservableInt(0);
    public final ObservableInt descLength = new ObservableInt(0);

    public IHomeApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new HomeApiService();
    }

    /**
     * Counts the bound inputText rather than the argument, and routes the count by editType. For
     * example, with editType 1 and text "abc", descLength becomes 3 and nameLength is unchanged.
     */
    public AfterTextChanged textWatcher = s -> {
        String text = inputText.get();
        (editType.get() == 0 ? nameLength : descLength).set(text.length());
    };

    @Override
    public void onRightClick(View view) {
        // Empty or null input closes the keyboard and shows a toast without sending a request.
        if (TextUtils.isEmpty(inputText.get())) {
            closeKeyBoard();
            showToast(R.string.please_input_content);
            return;
        }
        showLoadingDialog(R.string.requesting);
        // With editType 0, the name comes from the input and the description stays as stored. With
        // any other value the two are swapped.
        String discName = editType.get() == 0 ?
                inputText.get() : blueRayInfo.get().getDiscName();
        String describe = editType.get() == 0 ?
                blueRayInfo.get().getDescribe() : inputText.get();
        apiService.editBlueRayInfo(describe, discName, blueRayInfo.get().getId(),
                blueRayInfo.get().getImg(), blueRayInfo.get().getTagsIdJoint())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   dismissLoadingDialog();
                                   // discText is copied onto the record before it is posted, so
                                   // subscribers receive it together with the edited field.
                                   blueRayInfo.get().setDisc(discText.get());
                                   if (editType.get() == 0) {
                                       blueRayInfo.get().setDiscName(inputText.get());
                                       BusRegistry.InstanceHolder.instance.post(new Event<>(
                                               "from_home_blueray_name_update_to_others",
                                               blueRayInfo.get()));
                                   } else {
                                       blueRayInfo.get().setDescribe(inputText.get());
                                       BusRegistry.InstanceHolder.instance.post(new Event<>(
                                               "from_home_blueray_desc_update_to_others",
                                               blueRayInfo.get()));
                                   }
                                   finish();
                               }
                           }
                        , new HttpExceptionHandler() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                // A failed save only closes the dialog, leaving the page and its
                                // input in place for another try.
                                dismissLoadingDialog();
                            }
                        });
    }
}
