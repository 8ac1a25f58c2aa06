/*
 * Stores cloud device records per user through the shared session's cloudDeviceDao. saveDevice
 * acts as an upsert: among the rows of the device's user it looks for one with the same MAC,
 * copies that row's id onto the device and updates; otherwise it inserts. Removal loads every row,
 * filters them by user id in memory and deletes the matches in one transaction.
 */
package app.data.service;

import android.text.TextUtils;

import com.lorvito.database.model.CloudDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存设备的业务逻辑管理类.
 */
public class CloudDeviceService {
    public static CloudDeviceService instance;

    /**
     * Creates the instance lazily; the second null check inside the class lock stops two threads
     * that both saw null from each creating one.
     */
    public static CloudDeviceService getInstance() {
        if (instance == null) {
            synchronized (CloudDeviceService.class) {
                if (instance == null) {
                    instance = new CloudDeviceService();
                }
            }
        }
        return instance;
    }

    public void saveDevice(CloudDevice device) {
        boolean insert = true;
        List<CloudDevice> cloudDevices = AppServices.instance.daoSession.cloudDeviceDao.queryByUserId(device.getUserId());
        if (cloudDevices != null && !cloudDevices.isEmpty()) {
            for (CloudDevice cloudDevice : cloudDevices) {
                // TextUtils.equals treats two null MACs as equal, so a device without a MAC
                // matches a stored row without one.
                if (TextUtils.equals(cloudDevice.getDeviceMac(), device.getDeviceMac())) {
                    insert = false;
                    // Copying the stored id makes update target the existing row instead of adding
                    // a duplicate for the same MAC.
                    device.setId(cloudDevice.getId());
                    updateDevice(device);
                    break;
                }
            }
        }

        if (insert) {
            insertDevice(device);
        }
    }

    // insert
    public void insertDevice(CloudDevice device) {
        AppServices.instance.daoSession.cloudDeviceDao.insert(device);
    }

    // update
    public void updateDevice(CloudDevice cloudDevice) {
        AppServices.instance.daoSession.cloudDeviceDao.update(cloudDevice);
    }

    // remove
    public void removeDevicesOfUser(String userId) {
        // Every device row is loaded and filtered here, not in the query.
        List<CloudDevice> cloudDevices = AppServices.instance.daoSession.cloudDeviceDao.queryBuilder().list();
        List<CloudDevice> delDevices = new ArrayList<>();
        if (cloudDevices != null) {
            for (CloudDevice c : cloudDevices) {
                if (c.getUserId().equals(userId)) {
                    delDevices.add(c);
                }
            }
        }

        // An empty match list skips the delete call entirely.
        if (!delDevices.isEmpty()) {
            deleteDevices(delDevices);
        }
    }

    // delete
    public void deleteDevices(List<CloudDevice> devices) {
        AppServices.instance.daoSession.cloudDeviceDao.deleteInTx(devices);
    }

    /**
     * Deletes the stored row whose key matches this device.
     */
    public void writeDevice(CloudDevice cloudDevice) {
        AppServices.instance.daoSession.cloudDeviceDao.delete(cloudDevice);
    }
}
