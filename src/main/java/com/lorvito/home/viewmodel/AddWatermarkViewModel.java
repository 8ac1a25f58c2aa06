/*
 * Builds a checkable list of photos to be watermarked from the requests set on this model before
 * onCreate, and tracks which file ids are selected. Each request becomes a checked
 * PhotoClassifyBean carrying a hint that names the current user, so every file starts selected.
 * Child clicks on an item toggle its id in selectedFileIds and refresh selectedCount. Saving hands
 * this model and the clicked view to AddWatermarkSubmitCommand, and the watermark result and error
 * consumers report back through this model.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.data.service.UserManager;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.User;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoClassifyBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddWatermarkViewModel extends BaseRecyclerViewModel {
    public static final String TAG = AddWatermarkViewModel.class.getSimpleName();
    public ObservableInt selectedCount = new ObservableInt();
    public List<ReClassifiedPersonRequest> requests = new ArrayList<>();
    public IBaseBusinessLogicApiService apiService = new BaseBusinessLogicApiService();
    public List<Integer> selectedFileIds = new ArrayList<>();
    public String watermarkHint;
    public PhotoClassifyBean currentPhoto;

    @Override
    public void onCreate() {
        super.onCreate();
        // requests must be filled before onCreate; when it is empty, the list stays empty and
        // selectedCount stays 0.
        if (requests == null || requests.isEmpty()) {
            return;
        }
        // Takes the directory prefix of the first request's path: "/a/b/c.jpg" gives lastSlash 4
        // and prePath "/a/b/". A path without "/" gives lastSlash -1 and prePath "".
        String serverPath = requests.get(0).getFilePath();
        int lastSlash = serverPath.lastIndexOf("/");
        String prePath = serverPath.substring(0, lastSlash + 1);
        CommonUtils.getRelativePath(prePath, UserManager.getInstance().getUser().getUserId());
        User user = UserManager.getInstance().getUser();
        String nickname = user.getNickname();
        // In the overseas edition, an empty nickname is replaced in the hint by the user's mobile
        // number.
        if (isOverseasEdition.get() && TextUtils.isEmpty(user.getNickname())) {
            nickname = user.getMobile();
        }
        watermarkHint = getString(R.string.home_add_watermark_text, nickname);
        // Every bean gets the same hint and starts checked, and currentPhoto ends up referencing
        // the bean built for the last request.
        for (ReClassifiedPersonRequest r : requests) {
            currentPhoto = new PhotoClassifyBean(r.getUrl(), r.getFileId(), watermarkHint);
            currentPhoto.setCheck(true);
            selectedFileIds.add(r.getFileId());
            items.add(currentPhoto);
        }
        // Three requests give a count of 3 even if two share a file id, because the list keeps
        // duplicates.
        selectedCount.set(selectedFileIds.size());
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_add_watermark;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        PhotoClassifyBean presenter = (PhotoClassifyBean) item;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        PhotoClassifyBean presenter = (PhotoClassifyBean) item;
        super.onItemBindHandler(itemBinding, position, presenter);
        // Binds onItemChildClickListener as extra variable 8, alongside the base item bindings,
        // for the item layout.
        itemBinding.bindExtra(8, onItemChildClickListener);
    }

    @Override
    public void onItemChildClickHandler(View view, Object item) {
        PhotoClassifyBean presenter = (PhotoClassifyBean) item;
        super.onItemChildClickHandler(view, presenter);
        Integer fileId = presenter.getFileId();
        // fileId is an Integer object, so remove(fileId) removes by value rather than by index;
        // with duplicates, only the first match is removed.
        if (selectedFileIds.contains(fileId)) {
            selectedFileIds.remove(fileId);
        } else {
            selectedFileIds.add(fileId);
        }
        selectedCount.set(selectedFileIds.size());
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onSaveWatermarkPhoto(View view) {
        // The submission is delegated to the command with an argument array holding this model,
        // the clicked view and null.
        new app.home.handlers.AddWatermarkSubmitCommand(new Object[] {this, view, null}).run(null);
    }

    @SingleClick
    public void onSetPhotoPath(View view) {
    }
}
