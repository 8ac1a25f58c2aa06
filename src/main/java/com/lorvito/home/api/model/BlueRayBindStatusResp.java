/*
 * Carries a bind status as three ints, isBind, discType and isOwner, with plain getters and
 * setters; values are stored as given, with no range checks or conversion to booleans.
 */
package com.lorvito.home.api.model;

public class BlueRayBindStatusResp {
    public int isBind;
    public int discType;
    public int isOwner;

    public int getDiscType() {
        return discType;
    }

    public int getIsBind() {
        return isBind;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public void setDiscType(int discType) {
        this.discType = discType;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }
}
