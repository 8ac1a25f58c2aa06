package com.lorvito.user.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.user.api.model.CloudListResp;
import com.lorvito.user.api.model.LoginResp;
import com.lorvito.user.api.model.MemberInfoResp;
import com.lorvito.user.api.model.PCQRCodeResp;
import com.lorvito.user.api.model.QRCodeUrl;
import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.api.model.UserHeadPictureResp;

import java.util.List;

import okhttp3.MultipartBody;

import reactive.RxObservable;

/**
 * 若使用{@link com.alibaba.android.arouter.facade.annotation.Route}注解标注实现类，
 * 则需要继承{@link IProvider}接口如：
 * &#064;Route(path = X,name = "X")
 * public class Y implements IY extends IProvider,
 * 若未使用{@link com.alibaba.android.arouter.facade.annotation.Route}注解标注实现类，则需要使用
 * {@link com.alibaba.android.arouter.facade.annotation.Autowired}来注入，如：
 * &#064;Autowired
 * IY iY
 */
public interface IUserApiService extends IProvider {
    /**
     * Implementations are found through ARouter as an IProvider, per the note above; each type
     * parameter is what that call delivers.
     */
    RxObservable<NoneBusiness> resetPassword(String key, String code);

    RxObservable<User> registerUser(String account, String pwd);

    RxObservable<LoginResp> login(String account, String password);

    RxObservable<PCQRCodeResp> getPcQrCode(String tag);

    RxObservable<QRCodeUrl> getQrCodeUrl(String deviceType, String deviceProfile);

    RxObservable<User> getUserInfo();

    RxObservable<User> updateUserInfo(String headUrl, String nickName);

    RxObservable<NoneBusiness> bindAccount(String account, String userId);

    RxObservable<NoneBusiness> unbindAccount(String account, String userId);

    RxObservable<NoneBusiness> sendVerifyCode(String oldAccount);

    RxObservable<NoneBusiness> cancelAccount(String userId);

    RxObservable<NoneBusiness> verifyCode(String code);

    RxObservable<NoneBusiness> checkAccount(String Account);

    RxObservable<NoneBusiness> setDefaultDevice(String mid);

    RxObservable<NoneBusiness> setTimezoneIndex(int timezoneIndex);

    /**
     * Device ids are int here and in modifyDevice and removeDevice, but String in setDefaultDevice
     * and unbindDevice; callers must match each signature.
     */
    RxObservable<NoneBusiness> setDeviceName(int mid, String name);

    RxObservable<NoneBusiness> setDeviceType(String name, int bodyArgs);

    RxObservable<CloudDevice> addCloudDevice(String name, String bodyArgs);

    /**
     * Varargs: any number of parts, including none, arrive as one array.
     */
    RxObservable<NoneBusiness> uploadFiles(String url, String name, MultipartBody.Part... file);

    RxObservable<LoginResp> loginWithDetails(String url, String name, String password, String device, String bodyName, String headUrl, String bodyArgs1, String bodyArgs2, String bodyArgs3, String bodyArgs);

    RxObservable<UserHeadPictureResp> uploadHeadPicture(MultipartBody.Part headPic);

    RxObservable<NoneBusiness> modifyDevice(int name, String bodyArgs);

    RxObservable<LoginResp> loginByCode(String phone, String flashCode, String loginType, String androidVersionStr);

    RxObservable<NoneBusiness> removeDevice(int name, String bodyArgs);

    RxObservable<NoneBusiness> changePassword(String confirmPassword, String newPassword);

    RxObservable<User> createUser(String nickName, String pwd, int body);

    RxObservable<NoneBusiness> setMemberLevel(String mid, int level);

    RxObservable<User> updateUserWithType(String mid, String nickName, int id);

    RxObservable<NoneBusiness> renameDevice(int bodyArgs1, String bodyArgs2);

    RxObservable<NoneBusiness> clearCache(String url);

    /**
     * Collection results arrive as one List, not one item per element.
     */
    RxObservable<List<CloudDevice>> getCloudDevices();

    RxObservable<NoneBusiness> unbindDevice(String deviceMId);

    RxObservable<User> getUserById(String serialNumber);

    RxObservable<List<Timezone>> getTimezones();

    RxObservable<MemberInfoResp> getMemberInfo(String serialNumber);

    RxObservable<User> findUser(String appToken);

    RxObservable<NoneBusiness> updateNickname(String nickname, String iccId);

    RxObservable<NoneBusiness> sendEmailCode(String phone, String flashCode);

    RxObservable<NoneBusiness> logoutDevice(String serialNumber);

    RxObservable<CloudDevice> getCloudDevice(String m, String id);

    RxObservable<NoneBusiness> submitFeedback(String token, String user);

    RxObservable<List<CloudListResp>> getCloudList(String id);

    /**
     * The only call here whose result is a plain String.
     */
    RxObservable<String> getSessionToken(String accessKey, String secretKey);

    RxObservable<NoneBusiness> updatePassword(String oldPwd, String newPwd);

    RxObservable<NoneBusiness> checkPhone(String phone, String code);

    RxObservable<NoneBusiness> bindPhone(String phone, String code);
}
