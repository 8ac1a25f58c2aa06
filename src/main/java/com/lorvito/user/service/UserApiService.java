/*
 * Implements the user service behind the router path "/user/service_api" by turning calls on a
 * Retrofit UserApi proxy into RxJava Observables. Most methods pass one UserApi call to the
 * inherited observeFlat and return its result. The sign-in style methods (registerUser,
 * getUserInfo, updateUserInfo, getUserById, createUser, updateUserWithType) run a longer chain:
 * authenticate and store the token in UserSettings, fetch the cloud-device list, cache it and the
 * current device's address, then fetch the User for that device's MAC and deliver it on the
 * Android main thread. State shared across calls lives in the UserSettings, CacheManager,
 * UserManager and CloudDeviceService singletons, not in this object. The token is always written
 * before the device-list request is made.
 */
package com.lorvito.user.service;

import io.reactivex.functions.Function;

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

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.lorvito.commonmodel.BaseResponse;

/**
 * 用户服务类
 */
@Route(path = "/user/service_api", name = "user api service")
public class UserApiService extends NextCloudRepository implements IUserApiService {
    /**
     * Retrofit proxy built once in the constructor; every method here issues its requests through
     * it.
     */
    public UserApi userApi;

    /**
     * Builds the proxy when the service object is created, so the instance is ready as soon as the
     * constructor returns.
     */
    public UserApiService() {
        HttpManager httpManager = HttpManager.getInstance();
        // HttpManager is a shared singleton whose retrofit field may still be unset; initialising
        // it first keeps the create call below from dereferencing null.
        if (null == httpManager.retrofit) {
            httpManager.initHttpClient();
        }
        userApi = httpManager.retrofit.create(UserApi.class);
    }

    /**
     * Empty: the service needs no Context, since all of its setup happens in the constructor.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<User> findUser(String userId) {
        // Plain lookup by id: no token, device or cache side effects, unlike the chained methods
        // further down.
        return observeFlat(userApi.getUser(userId));
    }

    @Override
    public Observable<User> registerUser(String userId, String password) {
        // Signs in with mode 2, passing the raw password in the second slot and an empty fourth
        // argument; compare updateUserInfo, which uses mode 1 and a hashed fourth argument.
        return observeFlat(userApi.signIn(userId, password, 2, ""))
                .observeOn(Schedulers.io())
                .concatMap(loginResp -> {
                    if (null != loginResp) {
                        // The token must be stored before getCloudDevices is subscribed, because
                        // that request is only made after this assignment.
                        UserSettings.getInstance().token = loginResp.getToken();
                        // The raw device-list response has not passed through observeFlat, so the
                        // map step after this concatMap unwraps it with BaseResponseMapper.
                        return userApi.getCloudDevices();
                    }
                    return null;
                })
                .map((Function<BaseResponse<List<CloudDevice>>, List<CloudDevice>>) new BaseResponseMapper<List<CloudDevice>>())
                .observeOn(Schedulers.io())
                .concatMap(cloudDevices -> {
                    // Publishes the list both in memory (UserSettings) and in shared preferences
                    // under "cloudDevices", so later readers can get it without another request.
                    UserSettings.getInstance().cloudDevices = cloudDevices;
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "cloudDevices", cloudDevices);
                    // The MAC stays at this initial value when the list is null, empty or has no
                    // device flagged as current, and that value is what getUser receives.
                    String deviceMac = "";
                    if (cloudDevices != null && !cloudDevices.isEmpty()) {
                        for (CloudDevice cloudDevice : cloudDevices) {
                            // Every flagged device overwrites both OUTERNET_IP and deviceMac, so
                            // the last one in list order wins. For example, with [A(1), B(0),
                            // C(1)], C's address is cached and C's MAC is looked up.
                            if (cloudDevice.getIsCurrentUsed() == 1) {
                                CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", cloudDevice.getUrlAddr());
                                deviceMac = cloudDevice.getDeviceMac();
                            }
                        }
                    }
                    // getUser returns a raw response; the observeOn and map steps after this
                    // concatMap unwrap it into a User and deliver it on the main thread.
                    return userApi.getUser(deviceMac);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public Observable<User> getUserInfo() {
        // Same device-and-user tail as registerUser, but with no sign-in step: it reuses whatever
        // token UserSettings already holds, and it starts from a list already unwrapped by
        // observeFlat.
        return observeFlat(userApi.getCloudDevices())
                .observeOn(Schedulers.io())
                .concatMap(cloudDevices -> {
                    // Same caching and current-device selection as in registerUser; the last
                    // device flagged 1 decides OUTERNET_IP and the MAC.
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
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public Observable<User> updateUserInfo(String nickName, String md5) {
        // Signs in with mode 1, using the nickName argument as the first field and an MD5 hash of
        // the md5 argument as the fourth field.
        return observeFlat(userApi.signIn(nickName, "", 1, CommonUtils.md5(md5)))
                .observeOn(Schedulers.io())
                .concatMap(loginResp -> {
                    if (null != loginResp) {
                        UserSettings.getInstance().token = loginResp.getToken();
                        return userApi.getCloudDevices();
                    }
                    return null;
                })
                .map((Function<BaseResponse<List<CloudDevice>>, List<CloudDevice>>) new BaseResponseMapper<List<CloudDevice>>())
                .concatMap(cloudDevices -> {
                    // No observeOn(io) precedes this step, unlike registerUser, so it runs on
                    // whatever thread delivers the device-list response from the inner request.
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
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public Observable<User> getUserById(String userId) {
        // Checks the given value with verifyToken; the check's own result is not used, and only
        // its success lets the chain continue.
        return observeFlat(userApi.verifyToken(userId))
                .observeOn(Schedulers.io())
                .concatMap(noneBusiness -> {
                    // The userId argument itself is stored as the session token, so callers pass a
                    // token through this parameter.
                    UserSettings.getInstance().token = userId;
                    return userApi.getCloudDevices();
                })
                .map((Function<BaseResponse<List<CloudDevice>>, List<CloudDevice>>) new BaseResponseMapper<List<CloudDevice>>())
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
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public Observable<User> createUser(String userId, String password, int memberLevel) {
        // Signs in together with this device's id, with an empty third field, the hashed password
        // in the fourth, mode 1 and the given member level.
        return observeFlat(userApi.signInWithDevice(userId, AppUtils.getDeviceId(), "",
                CommonUtils.md5(password), 1, memberLevel))
                .observeOn(Schedulers.io())
                .concatMap(loginResp -> {
                    if (null != loginResp) {
                        UserSettings.getInstance().token = loginResp.getToken();
                        return userApi.getCloudDevices();
                    }
                    return null;
                })
                .map((Function<BaseResponse<List<CloudDevice>>, List<CloudDevice>>) new BaseResponseMapper<List<CloudDevice>>())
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
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public Observable<User> updateUserWithType(String newUserId, String password, int memberLevel) {
        // Mirror of createUser with mode 2: the password goes unhashed into the third field and
        // the fourth field is empty.
        return observeFlat(userApi.signInWithDevice(newUserId, AppUtils.getDeviceId(),
                password, "", 2, memberLevel))
                .observeOn(Schedulers.io())
                .concatMap(loginResp -> {
                    if (null != loginResp) {
                        UserSettings.getInstance().token = loginResp.getToken();
                        return userApi.getCloudDevices();
                    }
                    return null;
                })
                .map((Function<BaseResponse<List<CloudDevice>>, List<CloudDevice>>) new BaseResponseMapper<List<CloudDevice>>())
                .observeOn(Schedulers.io())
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
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<User>());
    }

    @Override
    public Observable<NoneBusiness> resetPassword(String phone, String newPassword) {
        // Mode 2 of submitPassword with the new password MD5-hashed; checkPhone uses the same
        // endpoint with mode 1.
        return observeFlat(userApi.submitPassword(phone, 2, CommonUtils.md5(newPassword)));
    }

    @Override
    public Observable<NoneBusiness> sendEmailCode(String phone, String channelType) {
        return observeFlat(userApi.sendEmailCode(phone, channelType));
    }

    @Override
    public Observable<LoginResp> login(String userId, String password) {
        // Adds this device's id to the credentials; the password is sent as given, with no
        // hashing.
        return observeFlat(userApi.login(userId, password, AppUtils.getDeviceId()));
    }

    @Override
    public Observable<PCQRCodeResp> getPcQrCode(String deviceId) {
        return observeFlat(userApi.getPcQrCode(deviceId));
    }

    @Override
    public Observable<NoneBusiness> logoutDevice(String deviceMac) {
        return observeFlat(userApi.logoutDevice(deviceMac));
    }

    @Override
    public Observable<NoneBusiness> sendVerifyCode(String content) {
        return observeFlat(userApi.submitRequest(content));
    }

    @Override
    public Observable<QRCodeUrl> getQrCodeUrl(String phone, String channelType) {
        return observeFlat(userApi.getQrCodeUrl(phone, channelType));
    }

    @Override
    public Observable<NoneBusiness> bindAccount(String phone, String pwd) {
        // Mode 2 of bindAccount with a hashed password; bindPhone uses mode 1 of the same
        // endpoint.
        return observeFlat(userApi.bindAccount(phone, 2, CommonUtils.md5(pwd)));
    }

    @Override
    public Observable<NoneBusiness> unbindAccount(String clientId, String phone) {
        // The device id from AppUtils goes in between the client id and the phone.
        return observeFlat(userApi.unbindAccount(clientId, AppUtils.getDeviceId(), phone));
    }

    @Override
    public Observable<CloudDevice> getCloudDevice(String clientId, String channelType) {
        // On success the response is also recorded locally as the user's new current device. The
        // map passes the server's object through unchanged, not the local copy it builds.
        return observeFlat(userApi.getCloudDevice(clientId, channelType))
                .map(new Function<CloudDevice, CloudDevice>() {
                    @Override
                    public CloudDevice apply(CloudDevice cloudDevice) throws Exception {
                        if (null != cloudDevice) {
                            // Works on the user object held by UserManager, so the list and role
                            // edits below change that shared instance before it is saved.
                            User user = UserManager.getInstance().getUser();
                            // A fresh record copies only the user id, MAC and channel type from
                            // the response, and is flagged as current.
                            CloudDevice newDevice = new CloudDevice();
                            newDevice.setUserId(user.getUserId());
                            newDevice.setDeviceMac(cloudDevice.getDeviceMac());
                            newDevice.setChannelType(cloudDevice.getChannelType());
                            newDevice.setIsCurrentUsed(1);
                            // The new record is stored before older devices are un-flagged, so the
                            // store briefly holds more than one current device until the loop
                            // finishes.
                            CloudDeviceService.getInstance().insertDevice(newDevice);

                            // Clears the current flag on every device the user already had and
                            // saves each one, leaving the new device as the only current one.
                            List<CloudDevice> devices = user.getCloudDevices();
                            for (CloudDevice device : devices) {
                                if (device.getIsCurrentUsed() == 1) {
                                    device.setIsCurrentUsed(0);
                                    // Saved by user id and MAC, since a listed device may have no key.
                                    CloudDeviceService.getInstance().saveDevice(device);
                                }
                            }

                            // Appended only after the loop: adding inside the for-each would
                            // modify the list while it is being iterated, and it would also have
                            // its own flag reset.
                            devices.add(newDevice);
                            // Role 2 is set together with the device change and saved with it in a
                            // single saveUser call.
                            user.setRole(2);
                            UserManager.getInstance().saveUser(user);
                        }

                        // When the response is null the local state is left untouched and the
                        // value is passed through.
                        return cloudDevice;
                    }
                });
    }

    @Override
    public Observable<NoneBusiness> unbindDevice(String deviceMac) {
        // Device type 2 via setDeviceType, which also applies that method's extra result codes;
        // clearCache and cancelAccount use types 3 and 1.
        return setDeviceType(deviceMac, 2);
    }

    @Override
    public Observable<NoneBusiness> clearCache(String deviceMac) {
        return setDeviceType(deviceMac, 3);
    }

    @Override
    public Observable<NoneBusiness> removeDevice(int deviceType, String password) {
        // Sends the password in the third field of modifyDevice and leaves the second empty;
        // modifyDevice below fills the second field instead.
        return observeFlat(userApi.modifyDevice(deviceType, "", password));
    }

    @Override
    public Observable<NoneBusiness> changePassword(String userId, String newPass) {
        return observeFlat(userApi.changePassword(userId, newPass));
    }

    @Override
    public Observable<NoneBusiness> renameDevice(int deviceType, String newName) {
        // Uses the second field of setDeviceInfo with a hashed value; setDeviceName uses the third
        // field with the plain name.
        return observeFlat(userApi.setDeviceInfo(deviceType, CommonUtils.md5(newName), ""));
    }

    @Override
    public Observable<NoneBusiness> modifyDevice(int deviceType, String newName) {
        // Sends the MD5 of newName in the second field and leaves the third empty, the reverse of
        // removeDevice's layout.
        return observeFlat(userApi.modifyDevice(deviceType, CommonUtils.md5(newName), ""));
    }

    @Override
    public Observable<NoneBusiness> updateNickname(String phone, String nick) {
        return observeFlat(userApi.updateNickname(phone, nick));
    }

    @Override
    public Observable<NoneBusiness> setDeviceType(String clientId, int deviceType) {
        // Passes the two extra codes 100010 and 100002 to the inherited observeFlat overload;
        // unbindDevice, clearCache and cancelAccount reach this endpoint through here.
        return observeFlat(userApi.setDeviceType(clientId, deviceType),
                100010, 100002);
    }

    @Override
    public Observable<NoneBusiness> setMemberLevel(String clientId, int memberLevel) {
        // Same overload and codes as setDeviceType; setDefaultDevice, verifyCode and checkAccount
        // delegate here with levels 3, 2 and 1.
        return observeFlat(userApi.setMemberLevel(clientId, memberLevel),
                100010, 100002);
    }

    @Override
    public Observable<CloudDevice> addCloudDevice(String clientId, String channelType) {
        return observeFlat(userApi.addCloudDevice(clientId, channelType));
    }

    @Override
    public Observable<List<CloudDevice>> getCloudDevices() {
        return observeFlat(userApi.getCloudDevices());
    }

    @Override
    public Observable<LoginResp> loginWithDetails(String nick, String phone, String grade, String clientId, String channelType,
                                           String birthday, String sex, String headPic, String address, String token) {
        // Forwards all ten profile fields unchanged and appends this device's id as the last
        // argument.
        return observeFlat(userApi.loginWithDetails(nick, phone, grade, clientId, channelType,
                birthday, sex, headPic, address, token, AppUtils.getDeviceId()));
    }

    @Override
    public Observable<NoneBusiness> submitFeedback(String channelType, String feedback) {
        return observeFlat(userApi.submitFeedback(channelType, feedback));
    }

    @Override
    public Observable<NoneBusiness> uploadFiles(String phone, String type, MultipartBody.Part... file) {
        return observeFlat(userApi.uploadFiles(phone, type, file));
    }

    @Override
    public Observable<UserHeadPictureResp> uploadHeadPicture(MultipartBody.Part file) {
        return observeFlat(userApi.uploadHeadPicture(file));
    }

    @Override
    public Observable<List<CloudListResp>> getCloudList(String phone) {
        return observeFlat(userApi.getCloudList(phone));
    }

    @Override
    public Observable<List<Timezone>> getTimezones() {
        // Passes the list through unchanged, and writes a disk cache copy under "time_zone_list"
        // as a side effect.
        return observeFlat(userApi.getTimezones())
                .map(new Function<List<Timezone>, List<Timezone>>() {
                    @Override
                    public List<Timezone> apply(List<Timezone> timezones) throws Exception {
                        // A null or empty reply is not cached, so any list cached earlier stays in
                        // place rather than being overwritten.
                        if (null != timezones && !timezones.isEmpty()) {
                            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK,
                                    "time_zone_list", timezones);
                        }
                        return timezones;
                    }
                });
    }

    @Override
    public Observable<NoneBusiness> setTimezoneIndex(int index) {
        return observeFlat(userApi.setTimezoneIndex(index));
    }

    @Override
    public Observable<LoginResp> loginByCode(String phone, String channelType, String validCode, String pushToken) {
        return observeFlat(userApi.loginByCode(validCode, validCode, validCode,
                pushToken, AppUtils.getDeviceId(), channelType, phone));
    }

    @Override
    public Observable<String> getSessionToken(String phone, String pwd) {
        // Both the phone and the password are MD5-hashed before they are sent.
        return observeFlat(userApi.getSessionToken(CommonUtils.md5(phone),
                CommonUtils.md5(pwd)));
    }

    @Override
    public Observable<MemberInfoResp> getMemberInfo(String memberId) {
        // The only call here that uses the observeFlat overload taking a boolean, with false.
        return observeFlat(userApi.getMemberInfo(memberId), false);
    }

    @Override
    public Observable<NoneBusiness> updatePassword(String oldPass, String newPass) {
        return observeFlat(userApi.updatePassword(oldPass, newPass));
    }

    @Override
    public Observable<NoneBusiness> checkPhone(String phone, String validCode) {
        // Mode 1 of the endpoint that resetPassword calls with mode 2; here the verification code
        // is the value that gets hashed.
        return observeFlat(userApi.submitPassword(phone, 1, CommonUtils.md5(validCode)));
    }

    @Override
    public Observable<NoneBusiness> bindPhone(String phone, String pwd) {
        // Mode 1 of bindAccount, with the password hashed the same way as in bindAccount's mode 2.
        return observeFlat(userApi.bindAccount(phone, 1, CommonUtils.md5(pwd)));
    }

    @Override
    public Observable<NoneBusiness> setDeviceName(int deviceType, String deviceName) {
        // Sets the plain name in the third field and leaves the second empty, unlike renameDevice.
        return observeFlat(userApi.setDeviceInfo(deviceType, "", deviceName));
    }

    @Override
    public Observable<NoneBusiness> setDefaultDevice(String clientId) {
        // Member level 3 through setMemberLevel, so the same extra result codes apply.
        return setMemberLevel(clientId, 3);
    }

    @Override
    public Observable<NoneBusiness> cancelAccount(String phone) {
        // Device type 1 through setDeviceType, with the phone used as the client id.
        return setDeviceType(phone, 1);
    }

    @Override
    public Observable<NoneBusiness> verifyCode(String phone) {
        // Member level 2 through setMemberLevel, with the phone used as the client id.
        return setMemberLevel(phone, 2);
    }

    @Override
    public Observable<NoneBusiness> checkAccount(String phone) {
        // Member level 1 through setMemberLevel, with the phone used as the client id.
        return setMemberLevel(phone, 1);
    }

    @Override
    public Observable<NoneBusiness> verifyRegister(String mobile, String smsCode) {
        // The mobile number, this device's id and the code go to the register endpoint.
        return observeFlat(userApi.register(mobile, AppUtils.getDeviceId(), smsCode));
    }

    @Override
    public Observable<NoneBusiness> verifyOverseasRegister(String email, String smsCode) {
        // Identical request to verifyRegister: the email takes the slot the mobile number uses
        // there.
        return observeFlat(userApi.register(email, AppUtils.getDeviceId(), smsCode));
    }
}
