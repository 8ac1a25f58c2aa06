/*
 * Keeps upload breakpoint records and upload queue records in memory, keyed by task id and by the
 * queue id's hashCode. findOrCreateId hands out task ids: it checks keyToIdMap, then scans
 * storedInfos for a matching record, and otherwise reserves the lowest free id through allocateId.
 * In that last case it parks a mock task in unStoredTasks until createAndInsert(UploadTask) stores
 * the real record. sortedOccupiedIds tracks the ids in use, and the remove paths release an id
 * only when no unstored task still holds it. The listing queries keep only records whose user and
 * device ids match UserManager's current user and device. Most mutations lock on this, while the
 * dirty-file flags lock on fileDirtyList.
 */
package com.lorvito.updownload.core.breakpoint;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.IdentifiedTask;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.UploadConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.data.service.UserManager;

/**
 * 在内存中保存上传信息。
 *
 */
public class UploadBreakpointStoreOnCache implements UploadStore {

    /**
     * Breakpoint records keyed by task id; the SQLite-backed store passes in the rows it loaded
     * from the database.
     */
    public final SparseArray<UploadBreakpointInfo> storedInfos;
    /**
     * Placeholder tasks that own an id but have no stored record yet; findOrCreateId adds them and
     * createAndInsert(UploadTask) removes them once the real record is stored.
     */
    public final SparseArray<IdentifiedTask> unStoredTasks;
    /**
     * @see #markFileDirty(int)
     * @see #markFileClear(int)
     */
    public final List<Integer> fileDirtyList;

    /**
     * Ids currently reserved, kept in ascending order so allocateId can find the first gap in one
     * pass.
     */
    public final List<Integer> sortedOccupiedIds;
    /**
     * Task-to-id lookup that findOrCreateId consults before scanning storedInfos.
     */
    @NonNull public final UploadKeyToIdMap keyToIdMap;
    /**
     * Smallest id allocateId hands out; allocateId uses 0 internally to mean no free id was found
     * yet.
     */
    public static final int FIRST_ID = 1;
    /**
     * Queue records keyed by queueId.hashCode(), so every put and remove must hash the queue id
     * the same way.
     */
    public final SparseArray<UploadQueueInfo> storedQueueInfos;

    /**
     * Starts with empty queue, breakpoint and dirty-file collections.
     */
    public UploadBreakpointStoreOnCache() {
        this(new SparseArray<UploadQueueInfo>(), new SparseArray<UploadBreakpointInfo>(),
                new ArrayList<Integer>());
    }

    /**
     * unStoredTasks and keyToIdMap start empty. sortedOccupiedIds is rebuilt from the stored
     * records and sorted, because allocateId assumes ascending order.
     */
    public UploadBreakpointStoreOnCache(SparseArray<UploadQueueInfo> storedQueueInfos, SparseArray<UploadBreakpointInfo> storedInfos,
                                 List<Integer> fileDirtyList) {
        this.storedQueueInfos = storedQueueInfos;
        this.unStoredTasks = new SparseArray<>();
        this.storedInfos = storedInfos;
        this.fileDirtyList = fileDirtyList;

        this.keyToIdMap = new UploadKeyToIdMap();

        final int size = storedInfos.size();
        sortedOccupiedIds = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            sortedOccupiedIds.add(storedInfos.valueAt(i).id);
        }
        Collections.sort(sortedOccupiedIds);
    }

    /**
     * Takes all state as supplied and does no sorting, so the caller must pass sortedOccupiedIds
     * in ascending order.
     */
    public UploadBreakpointStoreOnCache(SparseArray<UploadQueueInfo> storedQueueInfos, SparseArray<UploadBreakpointInfo> storedInfos,
                                  List<Integer> fileDirtyList,
                                  SparseArray<IdentifiedTask> unStoredTasks,
                                  List<Integer> sortedOccupiedIds, UploadKeyToIdMap keyToIdMap) {
        this.storedQueueInfos = storedQueueInfos;
        this.unStoredTasks = unStoredTasks;
        this.fileDirtyList = fileDirtyList;
        this.storedInfos = storedInfos;
        this.sortedOccupiedIds = sortedOccupiedIds;
        this.keyToIdMap = keyToIdMap;
    }

    /**
     * Opens a connection to the record's url through OkUpload's connection factory and asks the
     * server to delete the file identified by the record's etag. The response code is read and
     * discarded, and an IOException is swallowed. The finally block releases the connection
     * whether or not the call failed.
     */
    private void removeServer(UploadBreakpointInfo uploadBreakpointInfo) {
        UploadConnection connection = null;
        try {
            connection =
                    OkUpload.with().connectionFactory().create(uploadBreakpointInfo.getUrl());
            connection.deleteFile(uploadBreakpointInfo.getEtag()).getResponseCode();
        } catch (IOException e) {
        } finally {
            if (connection != null) {
                connection.release();
            }
        }
    }

    /**
     * Walks the sorted list, tracking the last id seen (lip), to find the first gap. For [1,2,4],
     * lip goes 1 then 2, and 4 != 3, so 3 is inserted at index 2, giving [1,2,3,4]. For [2,5], the
     * first entry is not FIRST_ID, so 1 goes in at index 0. For [1,2,3], no gap is found and 4 is
     * appended.
     */
    public synchronized int allocateId() {
        int id = 0;
        // position at which the new id keeps the list sorted
        int index = 0;
        Integer lip = null;
        for (int i = 0, outerSize = sortedOccupiedIds.size(); i < outerSize; i++) {
            final Integer cip = sortedOccupiedIds.get(i);
            // A null entry is treated as a free slot: it takes the id after the previous one, or
            // FIRST_ID if it is the first entry.
            if (cip == null) {
                id = lip != null ? lip + 1 : FIRST_ID;
                index = i;
                break;
            }
            if (lip != null) {
                if (cip != lip + 1) {
                    /**
                     * found the discontinuity id.
                     */
                    id = lip + 1;
                    index = i;
                    break;
                } else {
                    /**
                     * find the next id.
                     */
                    lip = cip;
                }
            } else {
                if (cip != FIRST_ID) {
                    id = FIRST_ID;
                    index = i;
                    break;
                }
                lip = cip;
            }
        }

        // Still 0 means the list is empty or has no gap. Then the id is FIRST_ID at index 0, or
        // the largest id plus one at the end.
        if (id == 0) {
            if (sortedOccupiedIds.isEmpty()) {
                id = FIRST_ID;
            } else {
                id = sortedOccupiedIds.get(sortedOccupiedIds.size() - 1) + 1;
                index = sortedOccupiedIds.size();
            }
        }

        // Inserting at the found index reserves the id and keeps the list ascending for the next
        // call.
        sortedOccupiedIds.add(index, id);
        return id;
    }

    @Override
    public void clear() {
        storedInfos.clear();
        storedQueueInfos.clear();
        unStoredTasks.clear();
        sortedOccupiedIds.clear();
        keyToIdMap.clear();
    }

    @Override
    public int createAndInsert(@NonNull UploadQueueInfo info) throws IOException {
        synchronized (this) {
            int hashCod = info.getQueueId().hashCode();
            storedQueueInfos.put(hashCod, info);
        }
        return 1;
    }

    @Override
    public int createOrUpdate(UploadQueueInfo info) throws IOException {
            synchronized (this) {
                int hashCod = info.getQueueId().hashCode();
                storedQueueInfos.put(hashCod, info);
            }
        return 1;
    }

    @Override
    public boolean update(@NonNull UploadQueueInfo info) throws IOException {
        boolean contain = false;
        UploadQueueInfo existedInfo = storedQueueInfos.get(info.getQueueId().hashCode());
        if (existedInfo != null) {
            contain = true;
            if (existedInfo == info) return contain;

            synchronized (this) {
                int hashCod = info.getQueueId().hashCode();
                storedQueueInfos.put(hashCod, info.copy());
            }
        }

        return contain;
    }

    @Override
    public boolean updateStatus(int id, int status) {
        synchronized (this) {
            UploadBreakpointInfo info = storedInfos.get(id);
            if (info != null) {
                info.setEndCause(status);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean updateStatusAndServerCode(int id, int status, int code) {
        UploadBreakpointInfo info = storedInfos.get(id);
        if (info != null) {
            info.setEndCause(status);
            info.setServerCode(code);
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public UploadBreakpointInfo createAndInsert(@NonNull UploadTask task) {
        final int id = task.getId();
        UploadBreakpointInfo info = new UploadBreakpointInfo(id, task.getUrl(),
                task.getFilePath(), task.getFilename(), task.getContentResolverId());
        info.setQueueId(task.getQueueId());
        info.setEtag(task.getETag());
        info.setEndCause(task.getEndCause());
        info.setUploadType(task.getUploadType());
        info.setFileSize(task.getFileSize());
        info.setUserId(task.getUserId());
        info.setDeviceId(task.getDeviceId());
        info.setStartTime(task.getStartTime());
        synchronized (this) {
            storedInfos.put(id, info);
            unStoredTasks.remove(id);
        }
        return info;
    }

    @Override
    public UploadBreakpointInfo createOrUpdate(@NonNull UploadTask task) throws IOException {
        UploadBreakpointInfo uploadBreakpointInfo = storedInfos.get(task.getId());
        if(uploadBreakpointInfo != null){
            uploadBreakpointInfo.setEndCause(task.getEndCause());
        }else{
            uploadBreakpointInfo = createAndInsert(task);
        }
        return uploadBreakpointInfo;
    }

    @Override
    public UploadBreakpointInfo get(int id) {
        return storedInfos.get(id);
    }

    @Override
    @Nullable
    public UploadBreakpointInfo getAfterCompleted(int id) {
        return null;
    }

    @Override
    public UploadBreakpointInfo findAnotherInfoFromCompare(@NonNull UploadTask task,
                                                            @NonNull UploadBreakpointInfo ignored) {
        SparseArray<UploadBreakpointInfo> storeInfoList;

        synchronized (this) {
            storeInfoList = storedInfos.clone();
        }

        final int size = storeInfoList.size();
        for (int i = 0; i < size; i++) {
            final UploadBreakpointInfo info = storeInfoList.valueAt(i);
            if (info == ignored) continue;

            if (info.isSameFrom(task)) return info;
        }

        return null;
    }

    @Override
    public int findOrCreateId(@NonNull UploadTask task) {
        synchronized (this) {
            final Integer rawId = keyToIdMap.get(task);
            if (rawId != null) return rawId;

            final int size = storedInfos.size();
            for (int i = 0; i < size; i++) {
                final UploadBreakpointInfo info = storedInfos.valueAt(i);
                if (info == null) continue;

                if (info.isSameFrom(task)) return info.id;
            }
            int id = allocateId();

            // The mock placeholder keeps the new id reserved until a real record is stored for it.
            unStoredTasks.put(id, task.mock(id));

            keyToIdMap.add(task, id);

            return id;
        }
    }

    @Override
    public List<UploadBreakpointInfo> findWaitPendingTasks() {
        return null;
    }

    @Override
    public List<UploadBreakpointInfo> findUploadingTask() {
        return null;
    }

    @Override
    public List<UploadBreakpointInfo> getCompleteTasks() {
        synchronized (this) {
            List<UploadBreakpointInfo> uploadBreakpointInfos = new ArrayList<>();
            for (int i = 0; i < storedInfos.size(); i++) {
                UploadBreakpointInfo uploadBreakpointInfo = storedInfos.valueAt(i);
                if (EndCause.isComplete(uploadBreakpointInfo.getEndCause())
                        && UserManager.getInstance().getUser().getUserId().equals(uploadBreakpointInfo.getUserId())
                        && UserManager.getInstance().getCurrentDeviceMac().equals(uploadBreakpointInfo.getDeviceId())) {
                    uploadBreakpointInfos.add(uploadBreakpointInfo);
                }
            }
            return uploadBreakpointInfos;
        }
    }

    @Override
    public List<UploadQueueInfo> getQueueInfos() {
        synchronized (this) {
            List<UploadQueueInfo> uploadQueueInfos = new ArrayList<>();
            for (int i = 0; i < storedQueueInfos.size(); i++) {
                UploadQueueInfo uploadQueueInfo = storedQueueInfos.valueAt(i);
                if(UserManager.getInstance().getUser().getUserId().equals(uploadQueueInfo.getUserId())
                        && UserManager.getInstance().getCurrentDeviceMac().equals(uploadQueueInfo.getDeviceId())) {
                    List<UploadBreakpointInfo> uploadBreakpointInfos = uploadQueueInfo.getUploadBreakpointInfos();
                    if (uploadBreakpointInfos != null) {
                        // Emptied first so the queue reflects only the records in storedInfos now.
                        uploadBreakpointInfos.clear();
                    }

                    for (int j = 0; j < storedInfos.size(); j++) {
                        UploadBreakpointInfo uploadBreakpointInfo = storedInfos.valueAt(j);
                        if (TextUtils.equals(uploadBreakpointInfo.getQueueId(), uploadQueueInfo.getQueueId())) {
                            uploadQueueInfo.addUploadBreakpoint(uploadBreakpointInfo);
                        }
                    }
                    uploadQueueInfos.add(uploadQueueInfo);
                }
            }

            return uploadQueueInfos;
        }
    }

    @Override
    public UploadBreakpointInfo findNewestTask() {
        return null;
    }

    @Override
    public List<UploadBreakpointInfo> getRunningTasks() {
        synchronized (this) {
            List<UploadBreakpointInfo> uploadBreakpointInfos = new ArrayList<>();
            for (int i = 0; i < storedInfos.size(); i++) {
                UploadBreakpointInfo uploadBreakpointInfo = storedInfos.valueAt(i);
                if (TextUtils.isEmpty(uploadBreakpointInfo.getUserId()) || TextUtils.isEmpty(uploadBreakpointInfo.getDeviceId())) {
                    continue;
                }

                if (!EndCause.isComplete(uploadBreakpointInfo.getEndCause())
                        && UserManager.getInstance().getUser().getUserId().equals(uploadBreakpointInfo.getUserId())
                        && UserManager.getInstance().getCurrentDeviceMac().equals(uploadBreakpointInfo.getDeviceId())) {
                    uploadBreakpointInfos.add(uploadBreakpointInfo);
                }
            }
            return uploadBreakpointInfos;
        }
    }

    @Override
    public synchronized void removeQueue(String queueId) {
        storedQueueInfos.remove(queueId.hashCode());
        int size = storedInfos.size();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            UploadBreakpointInfo uploadBreakpointInfo = storedInfos.valueAt(i);
            if (uploadBreakpointInfo != null) {
                if (queueId.equals(uploadBreakpointInfo.getQueueId())) {
                    ids.add(uploadBreakpointInfo.getId());
                }
            }
        }
        if (!ids.isEmpty()) {
            remove(ids);
        }
    }

    @Override
    public synchronized void removeQueue(List<String> queueIds) {
        for(String queueId : queueIds){
            removeQueue(queueId);
        }
    }

    @Override
    public synchronized void remove(int id) {
        remove(id, false);
    }

    @Override
    public synchronized void remove(List<Integer> ids) {
        for(Integer integer : ids){
            remove(integer, true);
        }
    }

    @Override
    public synchronized void removeQueueTasks(List<Integer> ids) {
        for(Integer id: ids){
            UploadBreakpointInfo info = storedInfos.get(id);
            if (info == null) {
                continue;
            }
            // Only records with a nonzero current length have anything on the server to delete.
            if (info.getCurrentLength() != 0) {
                removeServer(info);
            }
            storedInfos.remove(id);
            // While a placeholder in unStoredTasks still holds the id, it stays reserved. The
            // (Integer) cast selects List.remove(Object) instead of remove by index.
            if (unStoredTasks.get(id) == null) {
                sortedOccupiedIds.remove((Integer) id);
            }
            keyToIdMap.remove(id);
        }
    }

    @Override
    public void remove(int id, boolean deleteRemoteTasks) {
        UploadBreakpointInfo info = storedInfos.get(id);
        if (info == null) {
            return;
        }
        if(!TextUtils.isEmpty(info.getQueueId())){
            storedQueueInfos.remove(info.getQueueId().hashCode());
        }
        if(deleteRemoteTasks) {
            if (info.getCurrentLength() != 0) {
                removeServer(info);
            }
        }
        storedInfos.remove(id);
        if (unStoredTasks.get(id) == null) {
            /**
             * Cache, key and id map is only used in unStoredTask.
             */
            sortedOccupiedIds.remove((Integer) id);
        }
        keyToIdMap.remove(id);
    }


    @Override
    public boolean isOnlyMemoryCache() {
        return true;
    }

    @Override
    public boolean isFileDirty(int id) {
        return fileDirtyList.contains(id);
    }

    @Override
    public boolean markFileDirty(int id) {
        if (!fileDirtyList.contains(id)) {
            synchronized (fileDirtyList) {
                if (!fileDirtyList.contains(id)) {
                    fileDirtyList.add(id);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean markFileClear(int id) {
        synchronized (fileDirtyList) {
            return fileDirtyList.remove((Integer) id);
        }
    }

    @Override
    public void onSyncToFilesystemSuccess(@NonNull UploadBreakpointInfo info, int blockIndex, long increaseBytes)
            throws IOException {
        UploadBreakpointInfo oriInfo = storedInfos.get(info.id);
        if (info != oriInfo) {
            throw new IOException("Info not on store!");
        }

        oriInfo.getBlock(blockIndex).increaseCurrentOffset(increaseBytes);
    }

    @Override
    public void onTaskStart(int id) {
        UploadBreakpointInfo uploadBreakpointInfo = get(id);
        if(uploadBreakpointInfo != null) {
            uploadBreakpointInfo.setEndCause(EndCause.LOADING.getIntValue());
        }
    }

    @Override
    public void onTaskEnd(int id, boolean isComplete, int uploadErrorCode, @NonNull EndCause uploadEndCause, @Nullable Exception exception) {

    }

    @Override
    public boolean updateStatusAndBlockIndex(UploadBreakpointInfo info, int blockIndex, int status) {
        UploadBreakpointInfo storedInfo = storedInfos.get(info.id);
        if (storedInfo != null) {
            if (storedInfo == info) return true;

            synchronized (this) {
                storedInfos.put(info.id, info.copy());
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean update(@NonNull UploadBreakpointInfo info) {
        UploadBreakpointInfo storedInfo = storedInfos.get(info.id);
        if (storedInfo != null) {
            if (storedInfo == info) return true;

            synchronized (this) {
                storedInfos.put(info.id, info.copy());
            }
            return true;
        }

        return false;
    }

    @Override
    public HashMap<String, String> findLocalPath(List<String> uids) {
        return null;
    }
}
