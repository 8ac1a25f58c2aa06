package api;

import com.lorvito.commonmodel.BaseResponse;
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

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit interface of the user module on the cloud account server (/ame/v1/...), used by
 * com.lorvito.user.service.UserApiService. Paths and form fields follow UserApiLoader where it
 * has the same call.
 */
public interface UserApi {

    /** 获取用户信息 */
    @FormUrlEncoded
    @POST("/ame/v1/user/getInfo")
    Observable<BaseResponse<User>> getUser(@Field("deviceMac") String deviceMac);

    /** 手机号登录（loginMethod 1 密码, 2 验证码） */
    @FormUrlEncoded
    @POST("/ame/v1/user/login")
    Observable<BaseResponse<LoginResp>> signIn(@Field("mobile") String mobile,
                                               @Field("smsCode") String smsCode,
                                               @Field("loginMethod") int loginMethod,
                                               @Field("pwd") String pwd);

    /** 手机号登录，带设备序列号和登录类型 */
    @FormUrlEncoded
    @POST("/ame/v1/user/login")
    Observable<BaseResponse<LoginResp>> signInWithDevice(@Field("mobile") String mobile,
                                                         @Field("mobileSN") String mobileSN,
                                                         @Field("smsCode") String smsCode,
                                                         @Field("pwd") String pwd,
                                                         @Field("loginMethod") int loginMethod,
                                                         @Field("loginType") int loginType);

    /** 获取设备列表 */
    @POST("/ame/v1/userDevice/list")
    Observable<BaseResponse<List<CloudDevice>>> getCloudDevices();

    /** 手势登录 */
    @POST("/ame/v1/user/gesture")
    Observable<BaseResponse<NoneBusiness>> verifyToken(@Header("token") String token);

    /** 设置密码 */
    @FormUrlEncoded
    @POST("/ame/v1/user/editPwd")
    Observable<BaseResponse<NoneBusiness>> submitPassword(@Field("mobile") String mobile,
                                                          @Field("pwdType") int pwdType,
                                                          @Field("pwd") String pwd);

    /** 修改昵称 */
    @FormUrlEncoded
    @POST("/ame/v1/user/editUserName")
    Observable<BaseResponse<NoneBusiness>> sendEmailCode(@Field("userName") String userName,
                                                         @Field("deviceMac") String deviceMac);

    /** 微信登录 */
    @FormUrlEncoded
    @POST("/ame/v1/wx/userLogin")
    Observable<BaseResponse<LoginResp>> login(@Field("code") String code,
                                              @Field("mobile") String mobile,
                                              @Field("mobileSn") String mobileSN);

    /** PC端扫码登录 */
    @FormUrlEncoded
    @POST("/ame/v1/pc/qrcodeLogin")
    Observable<BaseResponse<PCQRCodeResp>> getPcQrCode(@Field("qrcode") String qrcode);

    /** 确认扫码登录 */
    @FormUrlEncoded
    @POST("/ame/v1/pc/confirmLogin")
    Observable<BaseResponse<NoneBusiness>> submitRequest(@Field("qrcode") String qrcode);

    /** 切换设备 (?) — the path is a guess: the device manager's switch dialog sends this, and no switch path appears in the code */
    @FormUrlEncoded
    @POST("/ame/v1/userDevice/switch")
    Observable<BaseResponse<NoneBusiness>> logoutDevice(@Field("deviceMac") String deviceMac);

    /** 获取二维码 */
    @FormUrlEncoded
    @POST("/ame/v1/qrcode/getQrCodeUrl")
    Observable<BaseResponse<QRCodeUrl>> getQrCodeUrl(@Field("deviceMac") String deviceMac,
                                                     @Field("gid") String gid);

    /** 绑定手机号 */
    @FormUrlEncoded
    @POST("/ame/v1/user/bindMobile")
    Observable<BaseResponse<NoneBusiness>> bindAccount(@Field("mobile") String mobile,
                                                       @Field("bindType") int bindType,
                                                       @Field("pwd") String pwd);

    /** 解绑第三方登录 */
    @FormUrlEncoded
    @POST("/ame/v1/user/unBindLogin")
    Observable<BaseResponse<NoneBusiness>> unbindAccount(@Field("loginCode") String loginCode,
                                                         @Field("mobileSN") String mobileSN,
                                                         @Field("mobile") String mobile);

    /** 解绑第三方登录（按登录类型） */
    @FormUrlEncoded
    @POST("/ame/v1/user/unBindLogin")
    Observable<BaseResponse<NoneBusiness>> unbindThirdLogin(@Field("loginCode") int loginCode);

    /** 手机号注册 */
    @FormUrlEncoded
    @POST("/ame/v1/user/register")
    Observable<BaseResponse<NoneBusiness>> register(@Field("mobile") String mobile,
                                                    @Field("mobileSN") String mobileSN,
                                                    @Field("smsCode") String smsCode);

    /** 二维码绑定设备 */
    @GET("/ame/v1/userDevice/bind")
    Observable<BaseResponse<CloudDevice>> getCloudDevice(@Query("id") String qrcodeId, @Header("token") String token);

    /** 校验用户（密码或验证码） */
    @FormUrlEncoded
    @POST("/ame/v1/user/checkUser")
    Observable<BaseResponse<NoneBusiness>> modifyDevice(@Field("checkType") int checkType,
                                                        @Field("pwd") String pwd,
                                                        @Field("smsCode") String smsCode);

    /** 修改密码 */
    @FormUrlEncoded
    @POST("/ame/v1/user/forgetPwd")
    Observable<BaseResponse<NoneBusiness>> changePassword(@Field("mobile") String mobile, @Field("smsCode") String smsCode);

    /** 校验用户（海外版，密码或验证码） */
    @FormUrlEncoded
    @POST("/ame/v1/user/checkUser")
    Observable<BaseResponse<NoneBusiness>> setDeviceInfo(@Field("checkType") int checkType,
                                                         @Field("pwd") String pwd,
                                                         @Field("smsCode") String smsCode);

    /** 修改昵称 */
    @FormUrlEncoded
    @POST("/ame/v1/user/forgetPwd")
    Observable<BaseResponse<NoneBusiness>> updateNickname(@Field("mobile") String mobile,
                                                          @Field("smsCode") String smsCode);

    /** 发邮件验证码（海外版） */
    @FormUrlEncoded
    @POST("/ame/v1/user/sendSms")
    Observable<BaseResponse<NoneBusiness>> setDeviceType(@Field("mobile") String email,
                                                         @Field("smsType") int smsType);

    /** 发短信 */
    @FormUrlEncoded
    @POST("/ame/v1/user/sendSms")
    Observable<BaseResponse<NoneBusiness>> setMemberLevel(@Field("mobile") String mobile,
                                                          @Field("smsType") int smsType);

    /** 获取设备地址 */
    @GET("/ame/v1/common/getDeviceUrl")
    Observable<BaseResponse<CloudDevice>> addCloudDevice(@Query("deviceMac") String deviceMac, @Header("token") String token);

    /** 微博登录 */
    @FormUrlEncoded
    @POST("/ame/v1/sina/auth")
    Observable<BaseResponse<LoginResp>> loginWithDetails(@Field("uid") String uid,
                                                         @Field("weihao") String weihao,
                                                         @Field("screenName") String screenName,
                                                         @Field("name") String name,
                                                         @Field("profileImageUrl") String profileImageUrl,
                                                         @Field("province") String province,
                                                         @Field("city") String city,
                                                         @Field("gender") String gender,
                                                         @Field("description") String description,
                                                         @Field("location") String location,
                                                         @Field("mobileSn") String mobileSN);

    /** 修改设备名称 */
    @FormUrlEncoded
    @POST("/ame/v1/userDevice/rename")
    Observable<BaseResponse<NoneBusiness>> submitFeedback(@Field("deviceMac") String deviceMac,
                                                          @Field("deviceName") String deviceName);

    /** app反馈意见 */
    @Multipart
    @POST("/ame/v1/feedback/submit")
    Observable<BaseResponse<NoneBusiness>> uploadFiles(@Query("contact") String contact,
                                                       @Query("suggestDesc") String suggestDesc,
                                                       @Part MultipartBody.Part... photos);

    /** 上传头像 */
    @Multipart
    @POST("/ame/v1/user/uploadHeadPic")
    Observable<BaseResponse<UserHeadPictureResp>> uploadHeadPicture(@Part MultipartBody.Part headPic);

    /** 云列表 */
    @FormUrlEncoded
    @POST("/ame/v1/userDevice/cloudList")
    Observable<BaseResponse<List<CloudListResp>>> getCloudList(@Field("deviceMac") String deviceMac);

    /** 时区列表 */
    @GET("/ame/v1/common/timezoneList")
    Observable<BaseResponse<List<Timezone>>> getTimezones();

    /** 关闭账号 */
    @FormUrlEncoded
    @POST("/ame/v1/user/closeAccount")
    Observable<BaseResponse<NoneBusiness>> setTimezoneIndex(@Field("type") int type);

    /** QQ登录 */
    @FormUrlEncoded
    @POST("/ame/v1/qq/auth")
    Observable<BaseResponse<LoginResp>> loginByCode(@Field("figureurl") String figureurl,
                                                    @Field("figureurl1") String figureurl1,
                                                    @Field("figureurlQq1") String figureurlQq1,
                                                    @Field("gender") String gender,
                                                    @Field("mobileSN") String mobileSN,
                                                    @Field("nickname") String nickname,
                                                    @Field("openid") String openid);

    /** 获取会话令牌 */
    @FormUrlEncoded
    @POST("/ame/v1/user/sessionToken")
    Observable<BaseResponse<String>> getSessionToken(@Field("accessKey") String accessKey,
                                                     @Field("secretKey") String secretKey);

    /** 会员信息 */
    @FormUrlEncoded
    @POST("/ame/v1/member/info")
    Observable<BaseResponse<MemberInfoResp>> getMemberInfo(@Field("deviceMac") String deviceMac);

    /** 修改密码（旧密码校验） */
    @FormUrlEncoded
    @POST("/ame/v1/user/modifyPwd")
    Observable<BaseResponse<NoneBusiness>> updatePassword(@Field("oldPwd") String oldPwd, @Field("pwd") String pwd);
}
