package com.lorvito.user.service;

import app.function.o_2;

import android.content.Context;

import api.UserApi;

import app.binding3.AppUtils;

import app.cache.CacheManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.api.model.CloudListResp;
import com.lorvito.user.api.model.LoginResp;
import com.lorvito.user.api.model.MemberInfoResp;
import com.lorvito.user.api.model.PCQRCodeResp;
import com.lorvito.user.api.model.QRCodeUrl;
import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.api.model.UserHeadPictureResp;

import app.data.service.CloudDeviceService;
import app.data.service.UserManager;

import java.util.List;

import app.net.HttpManager;
import app.net.UserSettings;

import okhttp3.MultipartBody;

import app.cloud.request.BaseResponseMapper;
import app.cloud.request.NextCloudRepository;

import app.util.CommonUtils;

import w8.k_2;

import y8.a_2;

/**
 * 用户服务类
 */
@Route(path = "/user/service_api", name = "user api service")
public class UserApiService extends NextCloudRepository implements IUserApiService {
    public UserApi userApi;

    public UserApiService() {
        HttpManager httpManager = HttpManager.getInstance();
        if (null == httpManager.retrofit) {
            httpManager.initHttpClient();
        }
        userApi = httpManager.retrofit.create(UserApi.class);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public k_2<User> findUser(String userId) {
        return observeFlat(userApi.getUser(userId));
    }

    @Override
    public k_2<User> registerUser(String userId, String password) {
        return observeFlat(userApi.signIn(userId, password, 2, ""))
                .observeOn(p9.a_2.c)
                .concatMap(loginResp -> {
                    if (null != loginResp) {
                        UserSettings.getInstance().token = loginResp.getToken();
                        return userApi.getCloudDevices();
                    }
                    return null;
                })
                .map(new BaseResponseMapper<List<CloudDevice>>())
                .observeOn(p9.a_2.c)
                .concatMap(cloudDevices -> {
                    UserSettings.getInstance().cloudDevices = cloudDevices;
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", cloudDevices);
                    String deviceMac = "";
                    if (cloudDevices != null && !cloudDevices.isEmpty()) {
                        for (CloudDevice cloudDevice : cloudDevices) {
                            if (cloudDevice.getIsCurrentUsed() == 1) {
                                CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", cloudDevice.getUrlAddr());
                                deviceMac = cloudDevice.getDeviceMac();
                            }
                        }
                    }
                    return userApi.getUser(deviceMac);
                })
                .observeOn(a_2.a())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public k_2<User> getUserInfo() {
        return observeFlat(userApi.getCloudDevices())
                .observeOn(p9.a_2.c)
                .concatMap(cloudDevices -> {
                    UserSettings.getInstance().cloudDevices = cloudDevices;
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", cloudDevices);
                    String deviceMac = "";
                    if (cloudDevices != null && !cloudDevices.isEmpty()) {
                        for (CloudDevice cloudDevice : cloudDevices) {
                            if (cloudDevice.getIsCurrentUsed() == 1) {
                                CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", cloudDevice.getUrlAddr());
                                deviceMac = cloudDevice.getDeviceMac();
                            }
                        }
                    }
                    return userApi.getUser(deviceMac);
                })
                .observeOn(a_2.a())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public k_2<User> updateUserInfo(String nickName, String md5) {
        return observeFlat(userApi.signIn(nickName, "", 1, CommonUtils.md5(md5)))
                .observeOn(p9.a_2.c)
                .concatMap(loginResp -> {
                    if (null != loginResp) {
                        UserSettings.getInstance().token = loginResp.getToken();
                        return userApi.getCloudDevices();
                    }
                    return null;
                })
                .map(new BaseResponseMapper<List<CloudDevice>>())
                .concatMap(cloudDevices -> {
                    UserSettings.getInstance().cloudDevices = cloudDevices;
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", cloudDevices);
                    String deviceMac = "";
                    if (cloudDevices != null && !cloudDevices.isEmpty()) {
                        for (CloudDevice cloudDevice : cloudDevices) {
                            if (cloudDevice.getIsCurrentUsed() == 1) {
                                CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", cloudDevice.getUrlAddr());
                                deviceMac = cloudDevice.getDeviceMac();
                            }
                        }
                    }
                    return userApi.getUser(deviceMac);
                })
                .observeOn(a_2.a())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public k_2<User> getUserById(String userId) {
        return observeFlat(userApi.verifyToken(userId))
                .observeOn(p9.a_2.c)
                .concatMap(noneBusiness -> {
                    UserSettings.getInstance().token = userId;
                    return userApi.getCloudDevices();
                })
                .map(new BaseResponseMapper<List<CloudDevice>>())
                .concatMap(cloudDevices -> {
                    UserSettings.getInstance().cloudDevices = cloudDevices;
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", cloudDevices);
                    String deviceMac = "";
                    if (cloudDevices != null && !cloudDevices.isEmpty()) {
                        for (CloudDevice cloudDevice : cloudDevices) {
                            if (cloudDevice.getIsCurrentUsed() == 1) {
                                CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", cloudDevice.getUrlAddr());
                                deviceMac = cloudDevice.getDeviceMac();
                            }
                        }
                    }
                    return userApi.getUser(deviceMac);
                })
                .observeOn(a_2.a())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public k_2<User> createUser(String userId, String password, int memberLevel) {
        return observeFlat(userApi.signInWithDevice(userId, AppUtils.getDeviceId(), "",
                CommonUtils.md5(password), 1, memberLevel))
                .observeOn(p9.a_2.c)
                .concatMap(loginResp -> {
                    if (null != loginResp) {
                        UserSettings.getInstance().token = loginResp.getToken();
                        return userApi.getCloudDevices();
                    }
                    return null;
                })
                .map(new BaseResponseMapper<List<CloudDevice>>())
                .concatMap(cloudDevices -> {
                    UserSettings.getInstance().cloudDevices = cloudDevices;
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", cloudDevices);
                    String deviceMac = "";
                    if (cloudDevices != null && !cloudDevices.isEmpty()) {
                        for (CloudDevice cloudDevice : cloudDevices) {
                            if (cloudDevice.getIsCurrentUsed() == 1) {
                                CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", cloudDevice.getUrlAddr());
                                deviceMac = cloudDevice.getDeviceMac();
                            }
                        }
                    }
                    return userApi.getUser(deviceMac);
                })
                .observeOn(a_2.a())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public k_2<User> updateUserWithType(String newUserId, String password, int memberLevel) {
        return observeFlat(userApi.signInWithDevice(newUserId, AppUtils.getDeviceId(),
                password, "", 2, memberLevel))
                .observeOn(p9.a_2.c)
                .concatMap(loginResp -> {
                    if (null != loginResp) {
                        UserSettings.getInstance().token = loginResp.getToken();
                        return userApi.getCloudDevices();
                    }
                    return null;
                })
                .map(new BaseResponseMapper<List<CloudDevice>>())
                .observeOn(p9.a_2.c)
                .concatMap(cloudDevices -> {
                    UserSettings.getInstance().cloudDevices = cloudDevices;
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", cloudDevices);
                    String deviceMac = "";
                    if (cloudDevices != null && !cloudDevices.isEmpty()) {
                        for (CloudDevice cloudDevice : cloudDevices) {
                            if (cloudDevice.getIsCurrentUsed() == 1) {
                                CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", cloudDevice.getUrlAddr());
                                deviceMac = cloudDevice.getDeviceMac();
                            }
                        }
                    }
                    return userApi.getUser(deviceMac);
                })
                .observeOn(a_2.a())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public k_2<NoneBusiness> resetPassword(String phone, String newPassword) {
        return observeFlat(userApi.submitPassword(phone, 2, CommonUtils.md5(newPassword)));
    }

    @Override
    public k_2<NoneBusiness> sendEmailCode(String phone, String channelType) {
        return observeFlat(userApi.sendEmailCode(phone, channelType));
    }

    @Override
    public k_2<LoginResp> login(String userId, String password) {
        return observeFlat(userApi.login(userId, password, AppUtils.getDeviceId()));
    }

    @Override
    public k_2<PCQRCodeResp> getPcQrCode(String deviceId) {
        return observeFlat(userApi.getPcQrCode(deviceId));
    }

    @Override
    public k_2<NoneBusiness> logoutDevice(String deviceMac) {
        return observeFlat(userApi.logoutDevice(deviceMac));
    }

    @Override
    public k_2<NoneBusiness> submitRequest(String content) {
        return observeFlat(userApi.submitRequest(content));
    }

    @Override
    public k_2<QRCodeUrl> getQrCodeUrl(String phone, String channelType) {
        return observeFlat(userApi.getQrCodeUrl(phone, channelType));
    }

    @Override
    public k_2<NoneBusiness> bindAccount(String phone, String pwd) {
        return observeFlat(userApi.bindAccount(phone, 2, CommonUtils.md5(pwd)));
    }

    @Override
    public k_2<NoneBusiness> unbindAccount(String clientId, String phone) {
        return observeFlat(userApi.unbindAccount(clientId, AppUtils.getDeviceId(), phone));
    }

    @Override
    public k_2<CloudDevice> getCloudDevice(String clientId, String channelType) {
        return observeFlat(userApi.getCloudDevice(clientId, channelType))
                .map(new o_2<CloudDevice, CloudDevice>() {
                    @Override
                    public CloudDevice apply(CloudDevice cloudDevice) throws Exception {
                        if (null != cloudDevice) {
                            User user = UserManager.getInstance().getUser();
                            CloudDevice newDevice = new CloudDevice();
                            newDevice.setUserId(user.getUserId());
                            newDevice.setDeviceMac(cloudDevice.getDeviceMac());
                            newDevice.setChannelType(cloudDevice.getChannelType());
                            newDevice.setIsCurrentUsed(1);
                            CloudDeviceService.getInstance().insertDevice(newDevice);

                            List<CloudDevice> devices = user.getCloudDevices();
                            for (CloudDevice device : devices) {
                                if (device.getIsCurrentUsed() == 1) {
                                    device.setIsCurrentUsed(0);
                                    CloudDeviceService.getInstance().updateDevice(newDevice);
                                }
                            }

                            devices.add(newDevice);
                            user.setRole(2);
                            UserManager.getInstance().saveUser(user);
                        }

                        return cloudDevice;
                    }
                });
    }

    @Override
    public k_2<NoneBusiness> unbindDevice(String deviceMac) {
        return setDeviceType(deviceMac, 2);
    }

    @Override
    public k_2<NoneBusiness> clearCache(String deviceMac) {
        return setDeviceType(deviceMac, 3);
    }

    @Override
    public k_2<NoneBusiness> removeDevice(int deviceType, String password) {
        return observeFlat(userApi.modifyDevice(deviceType, "", password));
    }

    @Override
    public k_2<NoneBusiness> changePassword(String userId, String newPass) {
        return observeFlat(userApi.changePassword(userId, newPass));
    }

    @Override
    public k_2<NoneBusiness> renameDevice(int deviceType, String newName) {
        return observeFlat(userApi.setDeviceInfo(deviceType, CommonUtils.md5(newName), ""));
    }

    @Override
    public k_2<NoneBusiness> modifyDevice(int deviceType, String newName) {
        return observeFlat(userApi.modifyDevice(deviceType, CommonUtils.md5(newName), ""));
    }

    @Override
    public k_2<NoneBusiness> updateNickname(String phone, String nick) {
        return observeFlat(userApi.updateNickname(phone, nick));
    }

    @Override
    public k_2<NoneBusiness> setDeviceType(String clientId, int deviceType) {
        return observeFlat(userApi.setDeviceType(clientId, deviceType),
                100010, 100002);
    }

    @Override
    public k_2<NoneBusiness> setMemberLevel(String clientId, int memberLevel) {
        return observeFlat(userApi.setMemberLevel(clientId, memberLevel),
                100010, 100002);
    }

    @Override
    public k_2<CloudDevice> addCloudDevice(String clientId, String channelType) {
        return observeFlat(userApi.addCloudDevice(clientId, channelType));
    }

    @Override
    public k_2<List<CloudDevice>> getCloudDevices() {
        return observeFlat(userApi.getCloudDevices());
    }

    @Override
    public k_2<LoginResp> loginWithDetails(String nick, String phone, String grade, String clientId, String channelType,
                                           String birthday, String sex, String headPic, String address, String token) {
        return observeFlat(userApi.loginWithDetails(nick, phone, grade, clientId, channelType,
                birthday, sex, headPic, address, token, AppUtils.getDeviceId()));
    }

    @Override
    public k_2<NoneBusiness> submitFeedback(String channelType, String feedback) {
        return observeFlat(userApi.submitFeedback(channelType, feedback));
    }

    @Override
    public k_2<NoneBusiness> uploadFiles(String phone, String type, MultipartBody.Part... file) {
        return observeFlat(userApi.uploadFiles(phone, type, file));
    }

    @Override
    public k_2<UserHeadPictureResp> uploadHeadPicture(MultipartBody.Part file) {
        return observeFlat(userApi.uploadHeadPicture(file));
    }

    @Override
    public k_2<List<CloudListResp>> getCloudList(String phone) {
        return observeFlat(userApi.getCloudList(phone));
    }

    @Override
    public k_2<List<Timezone>> getTimezones() {
        return observeFlat(userApi.getTimezones())
                .map(new o_2<List<Timezone>, List<Timezone>>() {
                    @Override
                    public List<Timezone> apply(List<Timezone> timezones) throws Exception {
                        if (null != timezones && !timezones.isEmpty()) {
                            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK,
                                    "time_zone_list", timezones);
                        }
                        return timezones;
                    }
                });
    }

    @Override
    public k_2<NoneBusiness> setTimezoneIndex(int index) {
        return observeFlat(userApi.setTimezoneIndex(index));
    }

    @Override
    public k_2<LoginResp> loginByCode(String phone, String channelType, String validCode, String pushToken) {
        return observeFlat(userApi.loginByCode(validCode, validCode, validCode,
                pushToken, AppUtils.getDeviceId(), channelType, phone));
    }

    @Override
    public k_2<String> getSessionToken(String phone, String pwd) {
        return observeFlat(userApi.getSessionToken(CommonUtils.md5(phone),
                CommonUtils.md5(pwd)));
    }

    @Override
    public k_2<MemberInfoResp> getMemberInfo(String memberId) {
        return observeFlat(userApi.getMemberInfo(memberId), false);
    }

    @Override
    public k_2<NoneBusiness> updatePassword(String oldPass, String newPass) {
        return observeFlat(userApi.updatePassword(oldPass, newPass));
    }

    @Override
    public k_2<NoneBusiness> checkPhone(String phone, String validCode) {
        return observeFlat(userApi.submitPassword(phone, 1, CommonUtils.md5(validCode)));
    }

    @Override
    public k_2<NoneBusiness> bindPhone(String phone, String pwd) {
        return observeFlat(userApi.bindAccount(phone, 1, CommonUtils.md5(pwd)));
    }

    @Override
    public k_2<NoneBusiness> setDeviceName(int deviceType, String deviceName) {
        return observeFlat(userApi.setDeviceInfo(deviceType, "", deviceName));
    }

    @Override
    public k_2<NoneBusiness> setDefaultDevice(String clientId) {
        return setMemberLevel(clientId, 3);
    }

    @Override
    public k_2<NoneBusiness> cancelAccount(String phone) {
        return setDeviceType(phone, 1);
    }

    @Override
    public k_2<NoneBusiness> verifyCode(String phone) {
        return setMemberLevel(phone, 2);
    }

    @Override
    public k_2<NoneBusiness> checkAccount(String phone) {
        return setMemberLevel(phone, 1);
    }
}
