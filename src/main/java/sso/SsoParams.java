/*
 * Holds the parameters of an SSO request as public fields: strings that start empty, a Context and
 * a map of extra key/value pairs. isValid requires a context plus a non-empty appKey, userId and
 * redirectUrl.
 */
package sso;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SsoParams implements Cloneable {
    public String appKey = "";

    public String packageName = "";

    public String userId = "";

    public String redirectUrl = "";

    public String scope = "";

    public String sdkVersion = "";

    public Context context;

    public HashMap<String, String> extraParams = new HashMap<>();

    /**
     * 无参构造函数
     */
    public SsoParams() {
    }

    /**
     * URL 编码字符串
     * 
     * @param value
     *            字符串
     * @return 返回编码过后的字符，失败时返回空字符串
     */
    public final String encode(String value) {
        try {
            // UTF-8 is a charset every Java runtime must support, so the catch branch does not run
            // in practice.
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * 检查必填参数是否齐全
     */
    public boolean isValid() {
        // packageName, scope and sdkVersion are not checked; TextUtils.isEmpty treats null and an
        // empty string alike.
        return null != context && !TextUtils.isEmpty(appKey)
                && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(redirectUrl);
    }

    @Override
    public Object clone() {
        try {
            SsoParams params = (SsoParams) super.clone();
            // super.clone copies field references, so the strings and Context stay shared; the map
            // is rebuilt entry by entry so extras changed on the copy stay out of the original.
            HashMap<String, String> map = new HashMap<>();
           for(Map.Entry<String, String> entry : params.extraParams.entrySet())
           {
               String key = entry.getKey();
               String value = entry.getValue();
               map.put(key, value);
           }
            params.extraParams = map;
            return params;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

}
