// Stand-in for the reply envelopes of the cloud account server and the NAS device, in the shapes
// the app's mappers read: BaseResponse (cloud, and the NAS WebDAV write calls), NextCloudResponse
// (NAS OCS "ocs/meta/data"), NextCloudWebDavResponse ("response" list) and the plain error body
// parsed as NextCloudException (message/code).
package stubserver;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Envelopes {

    private Envelopes() {
    }

    // ---- cloud error codes the app reacts to (BaseResponseMapper, BusinessFlat, login/register handlers) ----
    /** Token missing or no longer valid: the app logs out. */
    public static final int INVALID_TOKEN = 100000;
    /** Mobile not registered: login offers registration. */
    public static final int NOT_REGISTERED = 100002;
    /** Wrong password. */
    public static final int WRONG_PASSWORD = 100003;
    /** Wrong or expired SMS code. */
    public static final int WRONG_SMS_CODE = 100004;
    /** Bad or missing parameter. */
    public static final int BAD_PARAM = 100005;
    /** The mobile must be verified by SMS first (no password grant open). */
    public static final int NOT_VERIFIED = 100006;
    /** Registered but no password yet: the app goes on to set one (register flow). */
    public static final int SET_PASSWORD = 100007;
    /** SMS code still valid, not sent again (the app treats it as "sent"). */
    public static final int SMS_ALREADY_SENT = 100009;
    /** Mobile already registered. */
    public static final int ALREADY_REGISTERED = 100010;
    /** Account has no password yet. */
    public static final int NO_PASSWORD = 100027;
    /** Device not found / not bindable. */
    public static final int DEVICE_ERROR = 100035;
    /** No release newer than the app's version: About says it is the newest. */
    public static final int NO_NEWER_RELEASE = 200018;

    /** BaseResponse success: {code:200, success:true, message, timestamp, costTime, result}. */
    public static Map<String, Object> ok(Object result) {
        Map<String, Object> m = base(200, true, "Success");
        if (result != null) {
            m.put("result", result);
        }
        return m;
    }

    /** BaseResponse failure with a business code (HTTP stays 200 on the cloud server). */
    public static Map<String, Object> fail(int code, String message) {
        return base(code, false, message);
    }

    private static Map<String, Object> base(int code, boolean success, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("success", success);
        m.put("message", message);
        m.put("timestamp", System.currentTimeMillis());
        m.put("costTime", 0);
        return m;
    }

    public static void cloudOk(Http r, Object result) throws IOException {
        r.json(200, ok(result));
    }

    public static void cloudFail(Http r, int code, String message) throws IOException {
        r.json(200, fail(code, message));
    }

    /** NextCloudResponse: {ocs:{meta:{status,statuscode,message}, data}}. */
    public static Map<String, Object> ocs(int statuscode, String message, Object data) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("status", statuscode == 200 ? "ok" : "failure");
        meta.put("statuscode", statuscode);
        meta.put("message", message);
        Map<String, Object> ocs = new LinkedHashMap<>();
        ocs.put("meta", meta);
        ocs.put("data", data);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ocs", ocs);
        return m;
    }

    public static void ocsOk(Http r, Object data) throws IOException {
        r.json(200, ocs(200, "OK", data));
    }

    /** OCS failure; the HTTP status follows the OCS status (as OCS v2 does). */
    public static void ocsFail(Http r, int statuscode, String message) throws IOException {
        int http = statuscode >= 400 && statuscode <= 599 ? statuscode : 400;
        r.json(http, ocs(statuscode, message, new java.util.ArrayList<Object>()));
    }

    /** NextCloudWebDavResponse: {response:[...]}. */
    public static Map<String, Object> davList(Object list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", list);
        return m;
    }

    /**
     * A WebDAV error: HTTP status plus a JSON body that the app's error handlers read as
     * NextCloudException (message, code) and that also fits BaseResponse.
     */
    public static void davFail(Http r, int status, String exception, String message) throws IOException {
        Map<String, Object> m = base(status, false, message);
        m.put("exception", exception);
        r.json(status, m);
    }
}
