/*
 * Shows a refreshable, paged list of face pictures from searchOrClassify and acts on the photos
 * held in selectedPhotos. They can be moved to a tapped person (moveToPerson), assigned to a new
 * person by name (renamePerson), or removed after a confirm dialog (showRemoveClassifyDialog, then
 * onSureHandler). loadFacePage keeps pageNo and the inherited items list in step: refresh restarts
 * at page 1, and loadMore asks for the next page. Click methods pass their arguments to task
 * objects run by SingleClickAspect. The static methods take the model as an explicit argument and
 * work through its fields.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.PersonMoveFailHandler;
import app.home.handlers.PersonMoveSuccessConsumer;
import app.home.handlers.PersonPhotoClassifyTask;
import app.home.handlers.PersonPhotoCreateFailConsumer;
import app.home.handlers.PersonPhotoCreateSuccessConsumer;
import app.home.handlers.PersonPhotoNoHeRefreshTask;
import handlers.PersonPhotoNotBelongTask;
import app.home.handlers.PersonRemoveErrorHandler;

import app.cloud.request.NetworkErrorHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import java.util.ArrayList;
import java.util.List;

public class PersonPhotoNoHeViewModel extends BaseRefreshRecyclerViewModel<SearchOrSmartClassifyResp.FacePicBean> {
    /**
     * Built once in the static block; each click method pairs one of these with its live arguments
     * through Factory.makeJP.
     */
    public static JoinPoint.StaticPart itemClickJoinPoint;
    public static JoinPoint.StaticPart notBelongBelowJoinPoint;
    public static JoinPoint.StaticPart photoNoPersonJoinPoint;

    public final ObservableField<String> personNameField = new ObservableField<>();
    public final ObservableField<String> remarkField = new ObservableField<>();
    /**
     * 对话框
     */
    public UpdateSingleTextDialog classifyDialog;

    /**
     * Created with each instance; every request in this class goes through it.
     */
    public IBaseBusinessLogicApiService apiService = new BaseBusinessLogicApiService();
    /**
     * The current 1-based page. loadFacePage overwrites it and loadMore pre-increments it, so
     * after a refresh the next loadMore requests page 2.
     */
    public int pageNo = 1;
    //筛选要移到的分类
    public String faceId;
    /**
     * Copied from the tapped item in moveToPerson just before the move request is sent.
     */
    public String faceName;

    //筛选要移动的图片
    public List<ReClassifiedPersonRequest> selectedPhotos = new ArrayList<>();

    static {
        // Each static part describes one click method by name, declaring class, parameter types
        // and names, and void return, so the aspect can see which method it is wrapping.
        Factory factory = new Factory("PersonPhotoNoHeViewModel.java", PersonPhotoNoHeViewModel.class);
        itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClickHandler", "com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel", "android.view.View:com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp$FacePicBean", "view:item", "", "void"), 105);
        notBelongBelowJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNotBelongBelow", "com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel", "android.view.View", "view", "", "void"), 144);
        photoNoPersonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPhotoNoPerson", "com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel", "android.view.View", "view", "", "void"), 154);
    }

    @Override
    public int getItemLayoutRes(int itemType) {
        // Every row uses this layout; itemType is ignored.
        return R.layout.item_person_photo_classify;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemVariableId(int viewType) {
        // viewType is ignored, so all rows get the same variable id.
        return 58;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passing loadMore as false lets the first request show the loading view while the list is
        // still empty.
        loadFacePage(false, pageNo);
    }

    @SuppressLint("CheckResult")
    public final void loadFacePage(boolean loadMore, int pageNo) {
        this.pageNo = pageNo;
        // refresh and loadMore both pass true, so only the first load from onCreate can show this
        // full loading view.
        if (!loadMore && items.isEmpty()) {
            showLoading();
        }

        // bindUntilEventDestroy stops the callbacks once the view model is destroyed, so results
        // are not applied after teardown.
        apiService.searchOrClassify("", String.valueOf(this.pageNo), "1", "1").compose(bindUntilEventDestroy()).subscribe(listData -> {
            startLoading();
            dismissAll();

            List<SearchOrSmartClassifyResp.FacePicBean> face_pic = listData.getFace_pic();

            // Example: refresh requests page 1, which clears the list and then fills it; loadMore
            // after that requests page 2, which is appended to the page 1 rows.
            if (1 == pageNo) {
                items.clear();
            }

            items.addAll(face_pic);

        }, new NetworkErrorHandler() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The base network handling runs before the local cleanup below.
                super.accept(throwable);
                refreshFromModel(PersonPhotoNoHeViewModel.this);
                dismissAll();
            }
        });
    }

    /**
     * Static, so helpers that hold only the model can reset its loading state.
     */
    public static void refreshFromModel(PersonPhotoNoHeViewModel model) {
        model.startLoading();
    }

    @Override
    public void onSureHandler(int id) {
        // An empty selection still sends a request, with an empty list.
        if (null != selectedPhotos) {
            List<ReClassifiedPersonRequest> list = new ArrayList<>();
            for (ReClassifiedPersonRequest item : selectedPhotos) {
                list.add(new ReClassifiedPersonRequest(item.getFace_id(), item.getFileId()));
            }

            showLoadingDialog();
            apiService.removeClassifiedPerson(list.toString()).compose(bindUntilEventDestroy()).subscribe(resp -> {
                dismissLoadingDialog();
                showToast(R.string.home_photo_details_remove_person_success);
                // The result is set before finish so it reaches the screen that started this one.
                setResult(11001, new Intent());
                finish();
            }, new PersonRemoveErrorHandler(this));
        }
    }

    @Override
    public void onCancelHandler(int id) {
    }

    @Override
    public void refresh() {
        // Page 1 makes the success callback clear the old rows; loadMore is true, so the full
        // loading view is skipped.
        loadFacePage(true, 1);
    }

    @Override
    public void loadMore() {
        // Example: with pageNo at 3, page 4 is requested and pageNo becomes 4 before the response
        // arrives.
        loadFacePage(true, ++pageNo);
    }

    @Override
    @SingleClick
    public void onItemClickHandler(View view, SearchOrSmartClassifyResp.FacePicBean itemBean) {
        // The click body (move the selection to this person) runs in PersonPhotoClassifyTask through SingleClickAspect. Throwables
        // pass through rethrow without being wrapped.
        try {
            // The model is both this and target, followed by the method arguments.
            JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, view, itemBean);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order is model, then view and item, then the join point; the task object
            // receives the array in this order.
            Object[] args = {this, view, itemBean, joinPoint};
            aspect.aroundJoinPoint(new PersonPhotoClassifyTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Records the tapped person's id and name in the model, then sends the selected photos' string
     * form with that name and id. Success and failure go to the move consumers, which hold the
     * model.
     */
    public static final void moveToPerson(PersonPhotoNoHeViewModel model, SearchOrSmartClassifyResp.FacePicBean itemBean) {
        model.faceId = itemBean.getFace_id();
        model.faceName = itemBean.getFace_name();

        // Example: a face_id of "" returns here without a loading dialog or a request.
        if (model.faceId.isEmpty()) return;

        //执行移动
        model.showLoadingDialog();
        model.apiService.reClassifiedPerson(
                model.selectedPhotos.toString(),
                model.faceName,
                model.faceId
        ).compose(model.bindUntilEventDestroy()).subscribe(new PersonMoveSuccessConsumer(model), new PersonMoveFailHandler(model));
    }

    /**
     * 未归属图片不属于当前人
     */
    @SingleClick
    public void onNotBelongBelow(View view) {
        try {
            // Same pattern as the item click, but with only the view as an argument.
            JoinPoint joinPoint = Factory.makeJP(notBelongBelowJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PersonPhotoNotBelongTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 检测到图片元素没有人脸
     */
    @SingleClick
    public void onPhotoNoPerson(View view) {
        try {
            // Same pattern again; here the aspect runs PersonPhotoNoHeRefreshTask.
            JoinPoint joinPoint = Factory.makeJP(photoNoPersonJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PersonPhotoNoHeRefreshTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressLint("CheckResult")
    public static void renamePerson(PersonPhotoNoHeViewModel model, String name) {
        if (TextUtils.isEmpty(name)) {
            model.showToast(model.getString(R.string.home_photo_details_please_enter_person_name));
            return;
        }

        if (null != model.selectedPhotos) {
            model.showLoadingDialog();
            model.selectedPhotos.toString();
            model.apiService.reClassifiedNewPerson(model.selectedPhotos.toString(), name).compose(model.bindUntilEventDestroy()).subscribe(
                    new PersonPhotoCreateSuccessConsumer(model),
                    new PersonPhotoCreateFailConsumer(model)
            );
        }
    }

    /**
     * Fills the confirm and cancel texts from string resources and passes them to showDialog on
     * the model.
     */
    public static final void showRemoveClassifyDialog(PersonPhotoNoHeViewModel model) {
        // 显示确认取消dialog
        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
        dialogParams.msgTxt = model.getString(R.string.home_photo_no_he_remove_this_classify);
        dialogParams.sureTxt = model.getString(R.string.btn_confirm);
        dialogParams.cancelTxt = model.getString(R.string.cancel);
        model.showDialog(dialogParams);
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
