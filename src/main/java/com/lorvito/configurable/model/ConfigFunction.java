/*
 * Carries one configured function as public mutable fields with getters and setters, and moves
 * between components as a Parcelable. The interceptors read it on each tap: h5Url, headline,
 * functionBundle and params drive web view navigation, and linkPageCode selects the dialer or
 * browser path. params holds a JSON string map, and requestPermission with rationale and reject
 * drives the permission prompt. Parcel serialization is positional, so the Parcel constructor,
 * readFromParcel and writeToParcel must handle the same fields in the same order. Interceptors may
 * change an instance while passing it along, as H5Interceptor does with linkPageCode.
 */
package com.lorvito.configurable.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ConfigFunction implements Parcelable {
    /**
     * The platform looks up this Parcelable factory by this exact name. It rebuilds an instance
     * through the Parcel constructor, and newArray just allocates an array of nulls.
     */
    public static final Creator<ConfigFunction> CREATOR = new Creator<ConfigFunction>() {
        @Override
        public ConfigFunction createFromParcel(Parcel in) {
            return new ConfigFunction(in);
        }

        @Override
        public ConfigFunction[] newArray(int size) {
            return new ConfigFunction[size];
        }
    };
    public String id;

    public String funcCode;

    /**
     * 功能名称
     */
    public String funcName;

    /**
     * h5链接地址
     */
    public String h5Url;

    // IOS端的跳转页面代码
    public String iospageCode;

    // Android端的跳转页面代码
    public String androidPageCode;

    // icon Url
    public String iconUrl;

    // 显示主标题
    public String headline;

    // 显示副标题
    public String subtitle;

    // 主标题样式代码
    public String headlineStyle;

    // 副标题样式代码
    public String subtitleStyle;

    // 参数键值对的Json字符串
    public String params;

    // 是否显示开关
    public boolean isSwitch;

    public String cornerUrl;

    /**
     * Declared here but written and read last in the parcel, after reject; declaration order does
     * not matter, but parcel order does.
     */
    public float viewAspectRatio;

    // 按钮显示文案
    public String buttonText;

    //按钮背景色
    public String buttonColor;

    /**
     * 点击item后传递的bundle
     */
    public Bundle functionBundle;

    /**
     * 跳转的页面代码
     */
    public String linkPageCode;

    public String reserveParams1;
    public String reserveParams2;
    public String reserveParams3;

    // 备注
    public String remark;

    public String umstasticsid;

    public String umstasticssubtype;

    public String adCode;

    /**
     * A plain int, so an unset value reads back as 0 rather than null; it is written with writeInt
     * and read with readInt.
     */
    public int adId;

    public int funcType;

    public String funcTypeName;

    public int funcTypeOrder;

    /**
     * Has a getter and setter but, like pinyin, is left out of toString; in the parcel it follows
     * funcTypeOrder.
     */
    public String contentStyle;

    // 权限申请code
    public String[] requestPermission;

    /**
     * Toast text that PermissionInterceptor shows when a permission is denied but the system still
     * allows asking again.
     */
    public String rationale;

    /**
     * Toast text shown instead when a permission is denied and the system will no longer show the
     * rationale, for example after the user chose not to be asked again.
     */
    public String reject;


    /**
     * Has no getter or setter, so only the public field reaches it; in the parcel it sits between
     * contentStyle and requestPermission.
     */
    public String pinyin;

    /**
     * Leaves every object field null, numbers at 0 and isSwitch false; callers fill it through
     * setters or the public fields.
     */
    public ConfigFunction() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * one swapped or missing read shifts every later value onto the wrong field.
     */
    public ConfigFunction(Parcel in) {
        id = in.readString();
        funcCode = in.readString();
        funcName = in.readString();
        h5Url = in.readString();
        iospageCode = in.readString();
        androidPageCode = in.readString();
        iconUrl = in.readString();
        headline = in.readString();
        subtitle = in.readString();
        headlineStyle = in.readString();
        subtitleStyle = in.readString();
        params = in.readString();
        // isSwitch travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        isSwitch = in.readByte() != 0;
        cornerUrl = in.readString();
        buttonText = in.readString();
        buttonColor = in.readString();
        // The bundle comes back through readBundle, so it is null when null was written.
        functionBundle = in.readBundle();
        linkPageCode = in.readString();
        reserveParams1 = in.readString();
        reserveParams2 = in.readString();
        reserveParams3 = in.readString();
        remark = in.readString();
        umstasticsid = in.readString();
        umstasticssubtype = in.readString();
        adCode = in.readString();
        adId = in.readInt();
        funcType = in.readInt();
        funcTypeName = in.readString();
        funcTypeOrder = in.readInt();
        contentStyle = in.readString();
        pinyin = in.readString();
        // A null array written by writeStringArray comes back as null here, not as an empty array,
        // so readers of requestPermission must keep handling null.
        requestPermission = in.createStringArray();
        rationale = in.readString();
        reject = in.readString();
        // This is the last value in the parcel; anything added later must be written after
        // viewAspectRatio and read here in the same position.
        viewAspectRatio = in.readFloat();
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdId() {
        return adId;
    }

    public String getAndroidPageCode() {
        return androidPageCode;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContentStyle() {
        return contentStyle;
    }

    public String getCornerUrl() {
        return cornerUrl;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public String getFuncName() {
        return funcName;
    }

    public int getFuncType() {
        return funcType;
    }

    public String getFuncTypeName() {
        return funcTypeName;
    }

    public int getFuncTypeOrder() {
        return funcTypeOrder;
    }

    /**
     * Passed unchanged to the web view route under the functionBundle key when it is non-null.
     */
    public Bundle getFunctionBundle() {
        return functionBundle;
    }

    /**
     * A non-empty value makes H5Interceptor take over the tap; OutterAppInterceptor also opens it
     * in the system browser for code C80001.
     */
    public String getH5Url() {
        return h5Url;
    }

    /**
     * H5Interceptor uses it as the web view title only when it is non-empty.
     */
    public String getHeadline() {
        return headline;
    }

    public String getHeadlineStyle() {
        return headlineStyle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIospageCode() {
        return iospageCode;
    }

    /**
     * OutterAppInterceptor switches on this value, and H5Interceptor overwrites it before opening
     * a web page.
     */
    public String getLinkPageCode() {
        return linkPageCode;
    }

    /**
     * A JSON object string of string pairs. Interceptors parse it into Map<String, String> for
     * query parameters or the phone entry, and null means no parameters.
     */
    public String getParams() {
        return params;
    }

    public String getRationale() {
        return rationale;
    }

    public String getReject() {
        return reject;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up in this object. Any
     * non-null value, even an empty array, sends the tap through a permission request.
     */
    public String[] getRequestPermission() {
        return requestPermission;
    }

    public String getReserveParams1() {
        return reserveParams1;
    }

    public String getReserveParams2() {
        return reserveParams2;
    }

    public String getReserveParams3() {
        return reserveParams3;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleStyle() {
        return subtitleStyle;
    }

    public String getUmstasticsid() {
        return umstasticsid;
    }

    public String getUmstasticssubtype() {
        return umstasticssubtype;
    }

    public float getViewAspectRatio() {
        return viewAspectRatio;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAndroidPageCode(String androidPageCode) {
        this.androidPageCode = androidPageCode;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContentStyle(String contentStyle) {
        this.contentStyle = contentStyle;
    }

    public void setCornerUrl(String cornerUrl) {
        this.cornerUrl = cornerUrl;
    }

    public void setFuncCode(String functionCode) {
        this.funcCode = functionCode;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public void setFuncTypeName(String funcTypeName) {
        this.funcTypeName = funcTypeName;
    }

    public void setFuncTypeOrder(int funcTypeOrder) {
        this.funcTypeOrder = funcTypeOrder;
    }

    public void setFunctionBundle(Bundle functionBundle) {
        this.functionBundle = functionBundle;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setHeadlineStyle(String headlineStyle) {
        this.headlineStyle = headlineStyle;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIospageCode(String iospageCode) {
        this.iospageCode = iospageCode;
    }

    /**
     * H5Interceptor also writes this field during navigation, so a value set here before a tap
     * with an H5 URL is replaced.
     */
    public void setLinkPageCode(String linkPageCode) {
        this.linkPageCode = linkPageCode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRationale(String rationale) {
        this.rationale = rationale;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestPermission(String[] requestPermission) {
        this.requestPermission = requestPermission;
    }

    public void setReserveParams1(String reserveParams1) {
        this.reserveParams1 = reserveParams1;
    }

    public void setReserveParams2(String reserveParams2) {
        this.reserveParams2 = reserveParams2;
    }

    public void setReserveParams3(String reserveParams3) {
        this.reserveParams3 = reserveParams3;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleStyle(String subtitleStyle) {
        this.subtitleStyle = subtitleStyle;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    public void setUmstasticsid(String umstasticsid) {
        this.umstasticsid = umstasticsid;
    }

    public void setUmstasticssubtype(String umstasticssubtype) {
        this.umstasticssubtype = umstasticssubtype;
    }

    public void setViewAspectRatio(float viewAspectRatio) {
        this.viewAspectRatio = viewAspectRatio;
    }

    /**
     * Always 0, so the object never reports file descriptors, even if functionBundle held one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists fields through funcTypeOrder only: contentStyle, pinyin, requestPermission, rationale,
     * reject and viewAspectRatio do not appear, and id is the only string printed without quotes.
     */
    @Override
    public String toString() {
        return "ConfigFunction{" +
                "id=" + id +
                ", funcCode='" + funcCode + '\'' +
                ", funcName='" + funcName + '\'' +
                ", h5Url='" + h5Url + '\'' +
                ", iospageCode='" + iospageCode + '\'' +
                ", androidPageCode='" + androidPageCode + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", headline='" + headline + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", headlineStyle='" + headlineStyle + '\'' +
                ", subtitleStyle='" + subtitleStyle + '\'' +
                ", params='" + params + '\'' +
                ", isSwitch=" + isSwitch +
                ", cornerUrl='" + cornerUrl + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", buttonColor='" + buttonColor + '\'' +
                ", functionBundle=" + functionBundle +
                ", linkPageCode='" + linkPageCode + '\'' +
                ", reserveParams1='" + reserveParams1 + '\'' +
                ", reserveParams2='" + reserveParams2 + '\'' +
                ", reserveParams3='" + reserveParams3 + '\'' +
                ", remark='" + remark + '\'' +
                ", umstasticsid='" + umstasticsid + '\'' +
                ", umstasticssubtype='" + umstasticssubtype + '\'' +
                ", adCode='" + adCode + '\'' +
                ", adId=" + adId +
                ", funcType=" + funcType +
                ", funcTypeName='" + funcTypeName + '\'' +
                ", funcTypeOrder=" + funcTypeOrder +
                '}';
    }

    /**
     * Writes fields in the order the Parcel constructor and readFromParcel read them, and flags is
     * not used. A field added to the class travels only if it is written here and read back in
     * both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(funcCode);
        dest.writeString(funcName);
        dest.writeString(h5Url);
        dest.writeString(iospageCode);
        dest.writeString(androidPageCode);
        dest.writeString(iconUrl);
        dest.writeString(headline);
        dest.writeString(subtitle);
        dest.writeString(headlineStyle);
        dest.writeString(subtitleStyle);
        dest.writeString(params);
        dest.writeByte((byte) (isSwitch ? 1 : 0));
        dest.writeString(cornerUrl);
        dest.writeString(buttonText);
        dest.writeString(buttonColor);
        dest.writeBundle(functionBundle);
        dest.writeString(linkPageCode);
        dest.writeString(reserveParams1);
        dest.writeString(reserveParams2);
        dest.writeString(reserveParams3);
        dest.writeString(remark);
        dest.writeString(umstasticsid);
        dest.writeString(umstasticssubtype);
        dest.writeString(adCode);
        dest.writeInt(adId);
        dest.writeInt(funcType);
        dest.writeString(funcTypeName);
        dest.writeInt(funcTypeOrder);
        dest.writeString(contentStyle);
        dest.writeString(pinyin);
        dest.writeStringArray(requestPermission);
        dest.writeString(rationale);
        dest.writeString(reject);
        dest.writeFloat(viewAspectRatio);
    }

    /**
     * Refills this existing instance from a Parcel, using the same read order as the Parcel
     * constructor, so it must change together with writeToParcel; the parameter dest is the parcel
     * being read from.
     */
    public void readFromParcel(Parcel dest) {
        this.id = dest.readString();
        this.funcCode = dest.readString();
        this.funcName = dest.readString();
        this.h5Url = dest.readString();
        this.iospageCode = dest.readString();
        this.androidPageCode = dest.readString();
        this.iconUrl = dest.readString();
        this.headline = dest.readString();
        this.subtitle = dest.readString();
        this.headlineStyle = dest.readString();
        this.subtitleStyle = dest.readString();
        this.params = dest.readString();
        this.isSwitch = dest.readByte() != 0;
        this.cornerUrl = dest.readString();
        this.buttonText = dest.readString();
        this.buttonColor = dest.readString();
        this.functionBundle = dest.readBundle();
        this.linkPageCode = dest.readString();
        this.reserveParams1 = dest.readString();
        this.reserveParams2 = dest.readString();
        this.reserveParams3 = dest.readString();
        this.remark = dest.readString();
        this.umstasticsid = dest.readString();
        this.umstasticssubtype = dest.readString();
        this.adCode = dest.readString();
        this.adId = dest.readInt();
        this.funcType = dest.readInt();
        this.funcTypeName = dest.readString();
        this.funcTypeOrder = dest.readInt();
        this.contentStyle = dest.readString();
        this.pinyin = dest.readString();
        // Same null handling as the constructor: a null array that was written comes back null.
        this.requestPermission = dest.createStringArray();
        this.rationale = dest.readString();
        this.reject = dest.readString();
        // Must stay the final read, matching the final write in writeToParcel.
        this.viewAspectRatio = dest.readFloat();
    }
}
