/*
 * Holds one listener model per upload task id, so every callback for a task reaches the same model
 * object. addAndGetModel builds a model through the creator, stores it and fills it from
 * breakpoint info when given. getOrRecoverModel looks it up and builds one on a miss only when the
 * always-recover flag is true. removeOrCreate takes the model out when a task ends. The
 * single-task field and the sparse array are read and written only inside synchronized(this), so a
 * lookup or removal sees both slots in one consistent state.
 */
package com.lorvito.updownload.core.listener.assist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;

/**
 * Keeps one listener model per upload task id: the first task's model in a field, the others in a
 * map. Models are made by the given creator and filled from the task's breakpoint info.
 */
public class UploadListenerModelHandler<T extends UploadListenerModelHandler.ListenerModel> implements ListenerAssist {
    public volatile T singleTaskModel;
    public final SparseArray<T> modelList = new SparseArray<>();
    /**
     * Three states: null means never set, so setAlwaysRecoverAssistModelIfNotSet can still apply a
     * default, while a value set through setAlwaysRecoverAssistModel wins over any later default.
     */
    public Boolean alwaysRecoverModel;
    public final ModelCreator<T> creator;

    public UploadListenerModelHandler(ModelCreator<T> creator) {
        this.creator = creator;
    }

    @Override
    public boolean isAlwaysRecoverAssistModel() {
        // Null counts as false.
        return alwaysRecoverModel != null && alwaysRecoverModel;
    }

    @Override
    public void setAlwaysRecoverAssistModel(boolean isAlwaysRecoverAssistModel) {
        this.alwaysRecoverModel = isAlwaysRecoverAssistModel;
    }

    @Override
    public void setAlwaysRecoverAssistModelIfNotSet(boolean isAlwaysRecoverAssistModel) {
        if (alwaysRecoverModel == null) alwaysRecoverModel = isAlwaysRecoverAssistModel;
    }

    public T addAndGetModel(@NonNull UploadTask task, @Nullable UploadBreakpointInfo info) {
        // The model is created before taking the lock, so a slow creator does not hold up other
        // tasks' lookups.
        T model = creator.create(task.getId());
        synchronized (this) {
            // Example: task 5 added first goes into the field and task 7 added next goes into the
            // array; once task 5's model is removed, the next task added takes the field again.
            if (singleTaskModel == null) {
                singleTaskModel = model;
            } else {
                modelList.put(task.getId(), model);
            }

            // Filled while still holding the lock, so a lookup that finds this model finds it
            // already filled.
            if (info != null) {
                model.onInfoValid(info);
            }
        }

        return model;
    }

    /**
     * The task's model, or null when there is none and models are not recovered.
     */
    @Nullable
    public T getOrRecoverModel(@NonNull UploadTask task, @Nullable UploadBreakpointInfo info) {
        final int id = task.getId();

        T model = null;
        synchronized (this) {
            // The field is checked first; the array is consulted only when the field is empty or
            // holds another task's model.
            if (singleTaskModel != null && singleTaskModel.getId() == id) model = singleTaskModel;
            if (model == null) model = modelList.get(id);
        }

        // On a miss with recovery off, null is returned and nothing is stored.
        if (model == null && isAlwaysRecoverAssistModel()) {
            model = addAndGetModel(task, info);
        }

        return model;
    }

    /**
     * Takes the task's model out; a task that has none gets a fresh one.
     */
    @NonNull
    public T removeOrCreate(@NonNull UploadTask task, @Nullable UploadBreakpointInfo info) {
        final int id = task.getId();

        T model;
        synchronized (this) {
            if (singleTaskModel != null && singleTaskModel.getId() == id) {
                model = singleTaskModel;
                singleTaskModel = null;
            } else {
                model = modelList.get(id);
                modelList.remove(id);
            }
        }

        // A model created here is not stored, so a later lookup for this id will not find it.
        if (model == null) {
            model = creator.create(id);
            if (info != null) {
                model.onInfoValid(info);
            }
        }

        return model;
    }

    public interface ListenerModel {
        int getId();

        void onInfoValid(@NonNull UploadBreakpointInfo info);
    }

    public interface ModelCreator<T extends ListenerModel> {
        T create(int id);
    }
}
