/*
 * Carries a member's role, two int expiry values and two reminder strings from the API, with
 * getters, setters and a toString that prints all five fields.
 */
package com.lorvito.user.api.model;

public class MemberInfoResp {

    /**
     * 标识角色
     */
    public int role;

    public int svipExpired;

    public int vipExpired;

    /**
     * 续约的提醒
     */
    public String expireMsg;

    /**
     * 结束提醒
     */
    public String endMsg;

    public String getEndMsg() {
        return endMsg;
    }

    public String getExpireMsg() {
        return expireMsg;
    }

    public int getRole() {
        return role;
    }

    public int getSvipExpired() {
        return svipExpired;
    }

    public int getVipExpired() {
        return vipExpired;
    }

    public void setEndMsg(String endMsg) {
        this.endMsg = endMsg;
    }

    public void setExpireMsg(String expireMsg) {
        this.expireMsg = expireMsg;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSvipExpired(int svipExpired) {
        this.svipExpired = svipExpired;
    }

    public void setVipExpired(int vipExpired) {
        this.vipExpired = vipExpired;
    }

    @Override
    public String toString() {
        // Builds one line such as MemberInfoResp{role=1, svipExpired=0, vipExpired=0,
        // expireMsg='a', endMsg='b'}; the two strings are wrapped in single quotes, and a null
        // message is appended as the text null.
        return new StringBuilder("MemberInfoResp{")
                .append("role=").append(role)
                .append(", svipExpired=").append(svipExpired)
                .append(", vipExpired=").append(vipExpired)
                .append(", expireMsg='").append(expireMsg).append('\'')
                .append(", endMsg='").append(endMsg).append('\'').append('}').toString();
    }
}
