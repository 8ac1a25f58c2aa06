/*
 * Plain mutable record of one logged request, holding an id, a platform string, the request's
 * parameters, URL and time, and the returned parameters, with every public field mirrored by a
 * getter, a setter and a field-by-field toString.
 */
package com.lorvito.database.model;

public class OptLog {
    public Long id;

    public String platform;

    public String reqParam;

    /**
     * Kept as free text and never parsed here, so no time format is enforced by this class.
     */
    public String reqTime;

    public String reqUrl;

    public String retParam;

    /**
     * Leaves every field null; needed by code that creates an empty instance and fills it through
     * the setters.
     */
    public OptLog() {
    }

    public OptLog(Long id, String platform, String reqParam, String reqTime, String reqUrl, String retParam) {
        this.id = id;
        this.platform = platform;
        this.reqParam = reqParam;
        this.reqTime = reqTime;
        this.reqUrl = reqUrl;
        this.retParam = retParam;
    }

    public Long getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReqParam() {
        return reqParam;
    }

    public String getReqTime() {
        return reqTime;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public String getRetParam() {
        return retParam;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReqParam(String reqParam) {
        this.reqParam = reqParam;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public void setRetParam(String retParam) {
        this.retParam = retParam;
    }

    @Override
    public String toString() {
        // Only the id is printed bare; each String field is wrapped in single quotes, so a null
        // reqUrl prints as reqUrl='null'.
        return "OptLog{" +
                "id=" + id +
                ", platform='" + platform + '\'' +
                ", reqParam='" + reqParam + '\'' +
                ", reqTime='" + reqTime + '\'' +
                ", reqUrl='" + reqUrl + '\'' +
                ", retParam='" + retParam + '\'' +
                '}';
    }
}
