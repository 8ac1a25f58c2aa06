/*
 * Declares the Retrofit endpoints for the user account and its devices: SMS codes, phone
 * registration and login, third-party sign-in, password changes, device listing, lookup and QR
 * binding, feedback upload, and PC QR-code login. Every method returns an RxJava Observable of
 * BaseResponse, and the payload is NoneBusiness when the server reports only a status.
 * Form-encoded methods send their fields in the request body, and GET methods send them as query
 * parameters. Three methods set the token header from an argument: gestureLogin passes the gesture
 * string there, while getDeviceUrl and qrCodeBindDevice pass a token.
 */
package com.lorvito.user.service;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.user.api.model.LoginResp;
import com.lorvito.user.api.model.PCQRCodeResp;
import com.lorvito.user.api.model.QRCodeUrl;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface UserApiLoader {
    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/getInfo")
    Observable<BaseResponse<User>> getUserInfo(@Field("deviceMac") String deviceMac);
    
    /**
     * 手势登录
     */
    @POST("/ame/v1/user/gesture")
    Observable<BaseResponse<NoneBusiness>> gestureLogin(@Header("token") String gesture);

    /**
     * 发短信
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/sendSms")
    Observable<BaseResponse<NoneBusiness>> getSmsCaptcha(@Field("mobile") String mobile, @Field("smsType") int smsType);

    /**
     * 手机号注册
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/register")
    Observable<BaseResponse<NoneBusiness>> register(@Field("mobile") String mobile,
                                                     @Field("mobileSN") String mobileSN,
                                                     @Field("smsCode") String smsCode);


    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/login")
    Observable<BaseResponse<LoginResp>> login(@Field("mobile") String mobile,
                                               @Field("mobileSN") String mobileSN,
                                               @Field("smsCode") String smsCode,
                                               @Field("pwd") String pwd,
                                               @Field("loginMethod") int loginMethod,
                                               @Field("loginType") int loginType);
    
    /**
     * Posts a WeChat authorization code, the mobile number and the device serial, and returns the
     * same LoginResp that phone login does. Unlike login and qqLogin, which post the serial as
     * mobileSN, this method posts it under the form name mobileSn with a lowercase n. A null
     * mobile is dropped from the body, so the request then carries only the code and the serial.
     */
    @FormUrlEncoded
    @POST("/ame/v1/wx/userLogin")
    Observable<BaseResponse<LoginResp>> wechatLogin(@Field("code") String code,
                                               @Field("mobile") String mobile,
                                               @Field("mobileSn") String mobileSN);
    
    /**
     * Posts profile fields from the QQ side, keyed by openid, together with the device serial as
     * mobileSN, and returns a LoginResp like the other login calls. The three avatar URL
     * parameters go out as separate form fields named figureurl, figureurl1 and figureurlQq1. Any
     * profile field that is null is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("/ame/v1/qq/auth")
    Observable<BaseResponse<LoginResp>> qqLogin(@Field("figureurl") String figureurl,
                                               @Field("figureurl1") String figureurl1,
                                               @Field("figureurlQq1") String figureurlQq1,
                                               @Field("gender") String gender,
                                               @Field("mobileSN") String mobileSN,
                                               @Field("nickname") String nickname,
                                               @Field("openid") String openid);
    
    /**
     * Posts the Weibo profile keyed by uid, and its eleven parameters map one to one onto form
     * fields of the same names. The device serial goes last, under mobileSn, matching wechatLogin
     * rather than the mobileSN spelling that qqLogin uses. A null profile value is omitted from
     * the body rather than sent empty, and the response is the same LoginResp as the other login
     * calls.
     */
    @FormUrlEncoded
    @POST("/ame/v1/sina/auth")
    Observable<BaseResponse<LoginResp>> weiboLogin(@Field("uid") String uid,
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

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/forgetPwd")
    Observable<BaseResponse<NoneBusiness>> forgetPwd(@Field("mobile") String mobile,
                                                    @Field("smsCode") String smsCode);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/modifyPwd")
    Observable<BaseResponse<String>> updatePwd(@Field("oldPwd") String oldPwd, @Field("pwd") String pwd);

    /**
     * 获取设备列表
     */
    @POST("/ame/v1/userDevice/list")
    Observable<BaseResponse<List<CloudDevice>>> getDeviceList();

    /**
     * 获取设备地址
     */
    @GET("/ame/v1/common/getDeviceUrl")
    Observable<BaseResponse<CloudDevice>> getDeviceUrl(@Query("deviceMac") String deviceMac, @Header("token") String token);

    /**
     * 解绑第三方登录
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/unBindLogin")
    Observable<BaseResponse<NoneBusiness>> unBindLogin(@Field("loginCode") int loginCode);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/editUserName")
    Observable<BaseResponse<NoneBusiness>> updateNickName(@Field("userName") String userName,
                                                             @Field("deviceMac") String deviceMac);

    /**
     * 二维码绑定设备
     */
    @GET("/ame/v1/userDevice/bind")
    Observable<BaseResponse<CloudDevice>> qrCodeBindDevice(@Query("id") String qrcodeId, @Header("token") String token);

    /**
     * 退出
     */
    @POST("/ame/v1/user/logout")
    Observable<BaseResponse<NoneBusiness>> logout();

    /**
     * app反馈意见
     */
    @Multipart
    @POST("/ame/v1/feedback/submit")
    Observable<BaseResponse<NoneBusiness>> feedBack(@Query("contact") String contact,
                                                    @Query("suggestDesc") String suggestDesc,
                                                    @Part MultipartBody.Part... photos);

    /**
     * 获取二维码
     * @param deviceMac 设备MAC
     * @param gid gid
     */
    @FormUrlEncoded
    @POST("/ame/v1/qrcode/getQrCodeUrl")
    Observable<BaseResponse<QRCodeUrl>> getQrCodeUrl(@Field("deviceMac") String deviceMac,
                                                      @Field("gid") String gid);

    /**
     * PC端扫码登录
     * @param qrcode 二维码
     */
    @FormUrlEncoded
    @POST("/ame/v1/pc/qrcodeLogin")
    Observable<BaseResponse<PCQRCodeResp>> scanCodeLogin(@Field("qrcode") String qrcode);

    /**
     * 确认扫码登录
     * @param qrcode 二维码
     */
    @FormUrlEncoded
    @POST("/ame/v1/pc/confirmLogin")
    Observable<BaseResponse<NoneBusiness>> scanCodeConfirmLogin(@Field("qrcode") String qrcode);

    /**
     * 校验用户
     * @param checkType 检查类型
     * @param pwd 密码
     * @param smsCode 验证码
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/checkUser")
    Observable<BaseResponse<NoneBusiness>> checkUser(@Field("checkType")int checkType,
                                                     @Field("pwd") String pwd,
                                                     @Field("smsCode") String smsCode);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("/ame/v1/user/editPwd")
    Observable<BaseResponse<NoneBusiness>> setPwd(@Field("mobile") String mobile,
                                                  @Field("pwdType") int pwdType,
                                                  @Field("pwd") String pwd);

}
