/*
 * Lists duplicate files and deletes the selected ones. Confirming the delete dialog collects the
 * selected file URLs and asks the business API to delete them in one batch. If that call fails
 * with HTTP 404, deleteFiles falls back to one WebDAV emptyFolder request per path, sharing
 * counters with its consumers through one-element arrays. After a successful batch, or once
 * deleteFiles' success consumer counts the last answer, the list is cleared, totalSize is set to 0
 * and deleteCount goes up by one so bound views refresh.
 */
package com.lorvito.user.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.FileDuplicateChild;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.user.action.DeleteFailedConsumer;
import app.user.action.HasDuplicateFileAction;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

/**
 * 有重复文件
 */
public class HasDuplicateFileViewModel extends BgLoadingSureCancelDialogViewModel {

    /**
     * Set to 0 after a delete; getTotalCapacity computes the sum of the list separately.
     */
    public final ObservableLong totalSize = new ObservableLong(0);
    public final ObservableArrayList<FileDuplicateChild> duplicateFiles = new ObservableArrayList<>();
    /**
     * Goes up by one per finished delete round and is never read for logic here; the change itself
     * is the signal.
     */
    public final ObservableInt deleteCount = new ObservableInt(0);
    /**
     * Both services are created lazily on the first confirmation if still null.
     */
    public IBaseBusinessLogicApiService mBaseApi;
    public IWebDavApiService webDavApiService;
    public static JoinPoint.StaticPart deleteJoinPoint;

    @Override
    public void onCancelHandler(int callbackId) {
    }

    @SingleClick
    public void onDelete(View view) {
        // Wraps the click for SingleClickAspect; the closure receives this view model and the
        // View.
        JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();

        try {
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new HasDuplicateFileAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onDelete, run by the single click aspect.
    public static final void showDeleteDialog(HasDuplicateFileViewModel viewModel) {
        BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
        // No callbackId is set, and onSureHandler does not check one, so confirming this dialog
        // starts the delete.
        params.msgTxt = viewModel.getString(R.string.user_file_duplicate_delete_tips);
        params.sureTxt = viewModel.getString(R.string.user_confirm);
        params.cancelTxt = viewModel.getString(R.string.cancel);
        viewModel.showDialog(params);
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);
        if (this.webDavApiService == null) {
            this.webDavApiService = new WebDavApiService();
        }

        if (this.mBaseApi == null) {
            this.mBaseApi = new BaseBusinessLogicApiService();
        }

        // Sends getFileUrl of each selected child; unselected children are not sent.
        final List<String> paths = new ArrayList<>();
        Iterator<FileDuplicateChild> iterator = this.duplicateFiles.iterator();

        while(iterator.hasNext()) {
            FileDuplicateChild duplicateChild = iterator.next();
            if (duplicateChild.isSelected()) {
                paths.add(duplicateChild.getFileUrl());
            }
        }

        // More than 2000 paths, or none, are refused with a toast before any request; for example,
        // 2000 passes and 2001 does not.
        if (paths.size() > 2000) {
            this.showToast(R.string.file_home_task_exceed_size_limit);
        } else if (paths.size() == 0) {
            this.showToast(R.string.please_select_file_tips);
        } else {
            this.showLoadingDialog(this.getString(R.string.deleting));
            // One request for all paths; on success the whole list is cleared, unselected children
            // included.
            this.mBaseApi.batchDeleteFiles(paths).compose(this.bindUntilEventDestroy()).subscribe(new Consumer<BatchDeleteFileResp>() {
                public void accept(BatchDeleteFileResp response) throws Exception {
                    HasDuplicateFileViewModel.this.showToast(HasDuplicateFileViewModel.this.getString(R.string.delete_success));
                    HasDuplicateFileViewModel.this.deleteCount.set(HasDuplicateFileViewModel.this.deleteCount.get() + 1);
                    HasDuplicateFileViewModel.this.duplicateFiles.clear();
                    HasDuplicateFileViewModel.this.totalSize.set(0L);
                    HasDuplicateFileViewModel.this.dismissLoadingDialog();
                }
            }, new NetworkErrorHandler<Throwable>() {
                public void accept(Throwable throwable) throws Exception {
                    // Only a 404 triggers the per-path fallback, and the loading dialog stays up
                    // through it; any other error closes it and shows the failure toast.
                    if (throwable instanceof HttpException && 404 == ((HttpException)throwable).code()) {
                        HasDuplicateFileViewModel.deleteFiles(HasDuplicateFileViewModel.this, paths);
                    } else {
                        HasDuplicateFileViewModel.this.dismissLoadingDialog();
                        HasDuplicateFileViewModel.this.showToast(HasDuplicateFileViewModel.this.getString(R.string.delete_failed));
                    }

                }
            });
        }
    }

    /**
     * Issues one emptyFolder request per path without waiting for the previous one. The toast and
     * list reset run once every path has answered; any failure makes it the failure toast.
     */
    public static void deleteFiles(final HasDuplicateFileViewModel viewModel, List<String> paths) {
        // One-element arrays let the anonymous consumer and DeleteFailedConsumer update the same
        // counters from their callbacks.
        final int size = paths.size();
        final int[] finished = {0};
        final boolean[] anyFailed = {false};
        Iterator<String> iterator = paths.iterator();

        while(iterator.hasNext()) {
            final String path = iterator.next();
            viewModel.webDavApiService.emptyFolder(path).compose(viewModel.bindUntilEventDestroy()).subscribe(new Consumer<BaseResponse>() {
                public void accept(BaseResponse response) throws Exception {
                    // Completion runs in the success callback only when it raises finished to
                    // size; for example, with 3 paths, the response that makes the count 3.
                    if (++finished[0] == size) {
                        viewModel.showToast(viewModel.getString(anyFailed[0] ? R.string.delete_failed : R.string.delete_success));
                        viewModel.deleteCount.set(viewModel.deleteCount.get() + 1);
                        viewModel.duplicateFiles.clear();
                        viewModel.totalSize.set(0L);
                        viewModel.dismissLoadingDialog();
                    }

                }
            }, new DeleteFailedConsumer(viewModel, finished, anyFailed, size));
        }

    }

    /**
     * Sums getCapacity over every listed child, selected or not; an empty list returns 0 early,
     * and capacities 100 and 250 give 350.
     */
    public long getTotalCapacity() {
        if (this.duplicateFiles.size() == 0) {
            return 0L;
        } else {
            long size = 0L;

            Iterator<FileDuplicateChild> iterator;
            FileDuplicateChild duplicateChild;
            // The loop body only fetches the next child; the update clause adds its capacity after
            // each fetch.
            for(iterator = this.duplicateFiles.iterator(); iterator.hasNext(); size += duplicateChild.getCapacity()) {
                duplicateChild = iterator.next();
            }

            return size;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The signature strings must match onDelete.
        Factory factory = new Factory("HasDuplicateFileViewModel.java", HasDuplicateFileViewModel.class);
        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDelete", "com.lorvito.user.viewmodel.HasDuplicateFileViewModel", "android.view.View", "view", "", "void"), 54);
    }
}
