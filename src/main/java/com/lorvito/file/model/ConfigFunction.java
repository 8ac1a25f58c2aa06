/*
 * Holds one configurable function entry as plain mutable data: display text, style strings, URLs,
 * codes, three reserve strings, a switch flag and an Android Bundle. Each value is reachable both
 * as a public field and through a getter/setter pair that reads or writes that same field, with no
 * checks or conversion, so nulls and empty strings are kept as given. FileCategoryView reads the
 * icon URL, headline and headline style from each entry to build one grid cell, and hands the
 * entry back unchanged when that cell is clicked.
 */
package com.lorvito.file.model;

import android.os.Bundle;

/**
 * 描    述：功能模型
 */
public class ConfigFunction {
    /**
     * All fields are public, so code may assign them directly and skip the setters; since each
     * accessor touches only its own field, both routes see the same value.
     */
    public String id;
    /**
     * Int fields such as this one start at 0 when never set, while String fields start at null.
     */
    public int adId;
    public String funcName;
    public int funcType;
    public String subtitle;
    public String contentStyle;
    public String headline;
    public String headlineStyle;
    public String subtitleStyle;
    public String remark;
    /**
     * Stored as given; no code here sorts or compares by it.
     */
    public int funcTypeOrder;
    public String cornerUrl;
    public String funcTypeName;
    public String params;
    public String iconUrl;
    public String funcCode;
    public String h5Url;
    public String androidPageCode;
    public String buttonText;
    public String buttonColor;
    public String adCode;
    public String iospageCode;
    public String reserveParams1;
    public String reserveParams2;
    public String reserveParams3;
    public String umstasticssubtype;
    public String umstasticsid;
    public String linkPageCode;
    /**
     * The boolean accessors are isSwitch() and setSwitch(), so bean-style tools that follow getter
     * naming see a property called switch.
     */
    public boolean isSwitch;
    /**
     * Holds a reference to a mutable Bundle; whoever sets or gets it shares that one object.
     */
    public Bundle functionBundle;

    public String pinyin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public int getFuncType() {
        return funcType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(String contentStyle) {
        this.contentStyle = contentStyle;
    }

    /**
     * FileCategoryView shows this value as the cell title, so a null headline gives an empty
     * label.
     */
    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    /**
     * FileCategoryView passes this string to CommonUtils.setViewTextColor to colour the cell
     * title.
     */
    public String getHeadlineStyle() {
        return headlineStyle;
    }

    public void setHeadlineStyle(String headlineStyle) {
        this.headlineStyle = headlineStyle;
    }

    public String getSubtitleStyle() {
        return subtitleStyle;
    }

    public void setSubtitleStyle(String subtitleStyle) {
        this.subtitleStyle = subtitleStyle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFuncTypeOrder() {
        return funcTypeOrder;
    }

    public void setFuncTypeOrder(int funcTypeOrder) {
        this.funcTypeOrder = funcTypeOrder;
    }

    public String getCornerUrl() {
        return cornerUrl;
    }

    public void setCornerUrl(String cornerUrl) {
        this.cornerUrl = cornerUrl;
    }

    public String getFuncTypeName() {
        return funcTypeName;
    }

    public void setFuncTypeName(String funcTypeName) {
        this.funcTypeName = funcTypeName;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * FileCategoryView passes this URL to ImageLoader to fill the cell icon.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public void setFuncCode(String funcCode) {
        this.funcCode = funcCode;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getAndroidPageCode() {
        return androidPageCode;
    }

    public void setAndroidPageCode(String androidPageCode) {
        this.androidPageCode = androidPageCode;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getIospageCode() {
        return iospageCode;
    }

    public void setIospageCode(String iospageCode) {
        this.iospageCode = iospageCode;
    }

    public String getReserveParams1() {
        return reserveParams1;
    }

    public void setReserveParams1(String reserveParams1) {
        this.reserveParams1 = reserveParams1;
    }

    public String getReserveParams2() {
        return reserveParams2;
    }

    public void setReserveParams2(String reserveParams2) {
        this.reserveParams2 = reserveParams2;
    }

    public String getReserveParams3() {
        return reserveParams3;
    }

    public void setReserveParams3(String reserveParams3) {
        this.reserveParams3 = reserveParams3;
    }

    public String getUmstasticssubtype() {
        return umstasticssubtype;
    }

    public void setUmstasticssubtype(String umstasticssubtype) {
        this.umstasticssubtype = umstasticssubtype;
    }

    public String getUmstasticsid() {
        return umstasticsid;
    }

    public void setUmstasticsid(String umstasticsid) {
        this.umstasticsid = umstasticsid;
    }

    public String getLinkPageCode() {
        return linkPageCode;
    }

    public void setLinkPageCode(String linkPageCode) {
        this.linkPageCode = linkPageCode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Returns the flag set through setSwitch or written to the public field directly.
     */
    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned Bundle are seen by
     * every holder.
     */
    public Bundle getFunctionBundle() {
        return functionBundle;
    }

    /**
     * Keeps the caller's Bundle reference, so later changes the caller makes to it show up here.
     */
    public void setFunctionBundle(Bundle functionBundle) {
        this.functionBundle = functionBundle;
    }
}
