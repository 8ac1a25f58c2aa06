/*
 * Declares the user account and device API as methods that each return an RxJava Observable of a
 * response model. It covers password and verification-code flows, registration and several login
 * variants, profile and head-picture updates, account binding, device and cloud-device management,
 * timezones, member info and feedback. Because it extends ARouter's IProvider, an implementation
 * is looked up through ARouter rather than constructed by callers. The interface only fixes
 * parameter types and order; how each call reaches the server is decided by the implementation.
 */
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

import io.reactivex.Observable;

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
     * Methods typed as Observable<NoneBusiness> emit that model rather than a domain object, so
     * callers look for completion or error instead of reading fields.
     */
    Observable<NoneBusiness> resetPassword(String key, String code);

    Observable<User> registerUser(String account, String pwd);

    /**
     * login, loginWithDetails and loginByCode all emit LoginResp, so callers can handle the result
     * the same way whichever login path was used.
     */
    Observable<LoginResp> login(String account, String password);

    Observable<PCQRCodeResp> getPcQrCode(String tag);

    Observable<QRCodeUrl> getQrCodeUrl(String deviceType, String deviceProfile);

    Observable<User> getUserInfo();

    Observable<User> updateUserInfo(String headUrl, String nickName);

    Observable<NoneBusiness> bindAccount(String account, String userId);

    Observable<NoneBusiness> unbindAccount(String account, String userId);

    Observable<NoneBusiness> sendVerifyCode(String oldAccount);

    Observable<NoneBusiness> cancelAccount(String userId);

    Observable<NoneBusiness> verifyCode(String code);

    Observable<NoneBusiness> checkAccount(String Account);

    /**
     * setDefaultDevice takes mid as a String while setDeviceName takes it as an int, so callers
     * must convert to the type each method declares.
     */
    Observable<NoneBusiness> setDefaultDevice(String mid);

    Observable<NoneBusiness> setTimezoneIndex(int timezoneIndex);

    Observable<NoneBusiness> setDeviceName(int mid, String name);

    Observable<NoneBusiness> setDeviceType(String name, int bodyArgs);

    Observable<CloudDevice> addCloudDevice(String name, String bodyArgs);

    /**
     * Varargs parts let a caller send any number of MultipartBody.Part values in one call,
     * including none.
     */
    Observable<NoneBusiness> uploadFiles(String url, String name, MultipartBody.Part... file);

    /**
     * All ten parameters are Strings, so passing them in the wrong position still compiles;
     * callers must keep the declared order.
     */
    Observable<LoginResp> loginWithDetails(String url, String name, String password, String device, String bodyName, String headUrl, String bodyArgs1, String bodyArgs2, String bodyArgs3, String bodyArgs);

    /**
     * Takes a single part, unlike uploadFiles, and emits UserHeadPictureResp.
     */
    Observable<UserHeadPictureResp> uploadHeadPicture(MultipartBody.Part headPic);

    Observable<NoneBusiness> modifyDevice(int name, String bodyArgs);

    Observable<LoginResp> loginByCode(String phone, String flashCode, String loginType, String androidVersionStr);

    Observable<NoneBusiness> removeDevice(int name, String bodyArgs);

    Observable<NoneBusiness> changePassword(String confirmPassword, String newPassword);

    Observable<User> createUser(String nickName, String pwd, int body);

    Observable<NoneBusiness> setMemberLevel(String mid, int level);

    Observable<User> updateUserWithType(String mid, String nickName, int id);

    Observable<NoneBusiness> renameDevice(int bodyArgs1, String bodyArgs2);

    Observable<NoneBusiness> clearCache(String url);

    /**
     * Emits the whole device list in a single List, not one item per device.
     */
    Observable<List<CloudDevice>> getCloudDevices();

    Observable<NoneBusiness> unbindDevice(String deviceMId);

    Observable<User> getUserById(String serialNumber);

    Observable<List<Timezone>> getTimezones();

    Observable<MemberInfoResp> getMemberInfo(String serialNumber);

    Observable<User> findUser(String appToken);

    Observable<NoneBusiness> updateNickname(String nickname, String iccId);

    Observable<NoneBusiness> sendEmailCode(String phone, String flashCode);

    Observable<NoneBusiness> logoutDevice(String serialNumber);

    Observable<CloudDevice> getCloudDevice(String m, String id);

    Observable<NoneBusiness> submitFeedback(String token, String user);

    Observable<List<CloudListResp>> getCloudList(String id);

    /**
     * Emits a plain String rather than a model object.
     */
    Observable<String> getSessionToken(String accessKey, String secretKey);

    Observable<NoneBusiness> updatePassword(String oldPwd, String newPwd);

    Observable<NoneBusiness> checkPhone(String phone, String code);

    Observable<NoneBusiness> bindPhone(String phone, String code);

    Observable<NoneBusiness> verifyRegister(String mobile, String smsCode);

    /**
     * Shares the shape of verifyRegister but takes an email in place of a mobile number.
     */
    Observable<NoneBusiness> verifyOverseasRegister(String email, String smsCode);
}
