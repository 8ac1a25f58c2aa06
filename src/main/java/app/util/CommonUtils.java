/*
 * Groups static helpers for toasts, ROM detection, hashing, URL and path encoding, dates, screen
 * size and network state, with a few process-wide caches kept in public static fields. The first
 * isRomType call probes system properties through getSystemProperty and stores romName and
 * romVersion; isMiui, isOppo and later calls reuse that answer. getScreenWidth and getScreenHeight
 * measure once and keep returning the stored value while it is nonzero. The URL helpers wrap
 * java.net.URLEncoder and URLDecoder in different ways, and the short methods near the end forward
 * alternate names to the main implementations.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.utils.AppUtils;

import com.lorvito.utils.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Cached display width in pixels. 0 means not yet measured, so getScreenWidth queries the
     * WindowManager only until it stores a nonzero value. Nothing here resets it, so later
     * rotations or resizes are not reflected.
     */
    public static int screenWidth;
    /**
     * Cached real display height in pixels, with the same 0-means-unmeasured rule as screenWidth.
     */
    public static int screenHeight;
    /**
     * Shared toast for both showToast overloads below API 30. It is created lazily from the
     * application context, so it holds no reference to the caller's Activity.
     */
    public static Toast toast;
    /**
     * Set by the first isRomType call and used as the cached answer for every later call. null
     * means no probe has run yet.
     */
    public static String romName;
    /**
     * Side result of isRomType: the matching property value, Build.DISPLAY for Flyme, or
     * "unknown".
     */
    public static String romVersion;

    /**
     * From API 30 on, each call builds and shows a fresh toast. Below that, one static toast is
     * created on first use and reused with setText, so a new message replaces the current text
     * instead of queuing behind it.
     */
    public static void showToast(Context context, String toastText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(context.getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
        } else {
            if (null == toast) {
                toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            }
            toast.setText(toastText);
            toast.show();
        }
    }

    /**
     * Same flow as the String overload, but with a string resource id that Toast resolves itself.
     */
    public static void showToast(Context context, int toastTextResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(context.getApplicationContext(), toastTextResId, Toast.LENGTH_SHORT).show();
        } else {
            if (null == toast) {
                toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            }
            toast.setText(toastTextResId);
            toast.show();
        }
    }

    /**
     * Detects the ROM once per process and caches the tag in romName. The probes run up to five
     * getprop processes on the first call, then never again.
     */
    public static boolean isRomType(String name) {
        if (romName != null) {
            return romName.equals(name);
        }

        // Each condition assigns romVersion before testing it, so the value that matched stays in
        // romVersion. The probes run in this fixed order and stop at the first nonempty result.
        if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";

        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
            romName = "EMUI";

        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom"))) {
            romName = "OPPO";

        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version"))) {
            romName = "VIVO";

        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else {
            // With no vendor property set, Flyme is recognised only by "FLYME" in the build
            // display string. Any other device is tagged with its uppercased manufacturer name.
            romVersion = Build.DISPLAY;
            if (romVersion.toUpperCase().contains("FLYME")) {
                romName = "FLYME";
            } else {
                romVersion = "unknown";
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }

        // The comparison is case-sensitive, so callers must pass the uppercase tags set above,
        // such as "MIUI".
        return romName.equals(name);
    }

    public static boolean isNullOrEmpty(String target) {
        return null == target || target.length() == 0;
    }

    /**
     * Runs the getprop shell command and returns the first line of its output. It returns null
     * when the command cannot be run or produces no line. Callers test the result with
     * TextUtils.isEmpty, which covers both null and an empty line.
     */
    public static String getSystemProperty(String propName) {
        BufferedReader bufferedReader = null;
        try {
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + propName);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = bufferedReader.readLine();
            bufferedReader.close();
            return line;
        } catch (java.io.IOException e) {
            return null;
        } finally {
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String encodeUrlPath(String url) {
        String encodeUrl = url;

        if (!TextUtils.isEmpty(url)) {
            String path;
            String param = "";
            // The query is cut at the last '?', and everything from that character on is appended
            // without encoding.
            int paramPos = url.lastIndexOf('?');
            if (-1 != paramPos) {
                param = url.substring(paramPos, url.length());
                path = url.substring(0, paramPos);
            } else {
                path = url;
            }

            int pathPos = 0;
            if (path.startsWith("http://")) {
                pathPos = 7;
            } else if (path.startsWith("https://")) {
                pathPos = 8;
            }

            StringBuilder encodeUrlBuilder = new StringBuilder();

            // Only http and https URLs have a scheme and host split off. Any other string is
            // treated as a bare path.
            if (0 != pathPos) {
                encodeUrlBuilder.append(path.substring(0, pathPos));

                try {
                    int hostStartPos = path.indexOf("/", pathPos);
                    if (hostStartPos == -1) {
                        return path + param;
                    }
                    encodeUrlBuilder.append(path.substring(pathPos, hostStartPos));
                    path = path.substring(hostStartPos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(path)) {
                // String.split drops trailing empty strings, so a trailing slash is not kept:
                // "/a/" rebuilds as "/a". A leading slash survives as an empty first segment.
                String[] parts = path.split("/");
                for (String part : parts) {
                    try {
                        String encodePart = URLEncoder.encode(part, "UTF-8");
                        encodePart = encodePart.replace("+", "%20").replace("#", "%23");
                        encodeUrlBuilder.append(encodePart).append("/");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        encodeUrlBuilder.append(part).append("/");
                    }
                }

                // parts is empty only when the path consists of slashes alone, such as "/". In
                // that case the path is appended as it is.
                if (parts.length > 0) {
                    encodeUrlBuilder.deleteCharAt(encodeUrlBuilder.length() - 1);
                } else {
                    encodeUrlBuilder.append(path);
                }

                if (!TextUtils.isEmpty(param)) {
                    encodeUrlBuilder.append(param);
                }
            }

            encodeUrl = encodeUrlBuilder.toString();
        }

        return encodeUrl;
    }

    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes. Any exception, including a
     * NullPointerException for null input, is caught and yields "". Unlike sha1, an empty string
     * is hashed rather than rejected.
     */
    public static String md5(String input) {
        byte[] digest = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digest = digester.digest(input.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == digest) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, and a lone hex digit is
            // left-padded. For example, byte 0x0A becomes "0a", so a digest always yields 32
            // characters.
            String s = Integer.toHexString(digest[i] & 0xFF);
            if (s.length() == 1) {
                result.append("0");
            }
            result.append(s);
        }
        return result.toString();
    }

    /**
     * Same hex encoding as md5 but with SHA1, so the result has 40 characters. Null or empty input
     * returns "" before any hashing.
     */
    public static String sha1(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        byte[] digest = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("SHA1");
            digest = digester.digest(input.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == digest) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            String s = Integer.toHexString(digest[i] & 0xFF);
            if (s.length() == 1) {
                result.append("0");
            }
            result.append(s);
        }
        return result.toString();
    }

    public static boolean isHexChar(char c) {
        if (('0' <= c) && (c <= '9')) {
            return true;
        }
        if (('a' <= c) && (c <= 'f')) {
            return true;
        }
        if (('A' <= c) && (c <= 'F')) {
            return true;
        }
        return false;
    }

    /**
     * Reports whether the string holds at least one '%' followed by two hex digits. For example,
     * "a%2Fb" returns true, while "50%" and "%zz" return false. Null input throws.
     */
    public static boolean containsPercentEncoding(String value) {
        int length = value.length();
        for (int index = 0; index < length; ++index) {
            // index + 2 < length makes sure both following characters exist before they are read.
            if (('%' == value.charAt(index)) && (index + 2 < length)) {
                char high = value.charAt(index + 1);
                char low = value.charAt(index + 2);
                if (isHexChar(high) && isHexChar(low)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches the whole string when it contains "/s/", then exactly 15 word characters, then
     * "/download#" and anything after. One example is "x/s/abcdefghijklmno/download#f".
     */
    public static boolean isSharedFileUrl(String value) {
        String regEx = "^.*/s/(\\w{15})/download#.*$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    /**
     * Accepts 9 to 18 characters of any kind. A password made only of digits, only of lowercase
     * letters, only of uppercase letters or only of other symbols is rejected. For example,
     * "abcdefghi" fails and "abcdefgh1" passes.
     */
    public static boolean isPasswordValid(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        String regEx = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)]|[\\(\\)])+$)([^(0-9a-zA-Z)]|[\\(\\)]|[a-z]|[A-Z]|[0-9]){9,18}$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Only a leading '1' and a length of 11 are checked. For example, "13800000000" passes and
     * "23800000000" fails.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        return phoneNumber.startsWith("1") && 11 == phoneNumber.length();
    }

    public static boolean isMiui() {
        return isRomType("MIUI");
    }

    public static boolean isOppo() {
        return isRomType("OPPO");
    }

    /**
     * Uses the system display metrics, so no context is needed. Adding 0.5 before the int cast
     * rounds positive values to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, which
     * truncates to 28.
     */
    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    /**
     * Same rounding as the overload above, but with the density of the given context's resources.
     */
    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * 比较版本号，返回 1、0 或 -1
     */
    public static int compareVersion(String version, String another) {
        // Equal strings return 0 before any parsing. Otherwise both versions are split on '.' or
        // '_' and compared number by number, so "1.10" against "1.9" gives 10 - 9 > 0 and returns
        // 1, and "01" counts as equal to "1". A segment that is not a number makes Long.parseLong
        // throw NumberFormatException.
        if (version.equals(another)) {
            return 0;
        }
        String[] parts = version.split("[._]");
        String[] anotherParts = another.split("[._]");
        int minLength = Math.min(parts.length, anotherParts.length);
        long diff = 0L;
        int index;
        // After the loop, index is either the first differing segment or minLength when the shared
        // segments all match.
        for (index = 0; index < minLength; index++) {
            diff = Long.parseLong(parts[index]) - Long.parseLong(anotherParts[index]);
            if (diff != 0L) {
                break;
            }
        }
        if (diff == 0L) {
            // 前面各段相同时，较长版本号中剩余的非零段决定大小
            for (int i = index; i < parts.length; i++) {
                if (Long.parseLong(parts[i]) > 0L) {
                    return 1;
                }
            }
            for (int i = index; i < anotherParts.length; i++) {
                if (Long.parseLong(anotherParts[i]) > 0L) {
                    return -1;
                }
            }
            return 0;
        }
        // Only the sign of the first difference matters, so the result is always 1 or -1 here.
        return diff > 0L ? 1 : -1;
    }

    /**
     * Builds the moment in the default time zone and returns whole seconds, not milliseconds.
     * month is zero-based as in Calendar, so 0 means the first month. Calendar's lenient default
     * rolls overflowing fields forward: month 12 becomes the first month of the next year.
     */
    public static long getTimestamp(int year, int month, int day, int hour, int minus, int second){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minus);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    public static int getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Zero-based, like Calendar.MONTH, so the value fits getTimestamp's month argument directly.
     */
    public static int getCurrentMonth(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.MONTH);
    }

    public static int getCurrentDay(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.add clamps the day to the target month's length. Day 31 plus one month in a 30-day
     * month becomes day 30. A negative month moves backwards.
     */
    public static long addMonths(long time, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, month);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the cached width when one exists. Otherwise it measures the default display and
     * stores the result.
     */
    public static int getScreenWidth(Context context) {
        if (0 != screenWidth) {
            return screenWidth;
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // The deprecated Display.getWidth reports the size available to the app. getScreenHeight
        // uses getRealSize, which includes system decorations, so the two cached values are not
        // taken from the same measure.
        @SuppressWarnings("deprecation")
        int width = windowManager.getDefaultDisplay().getWidth();
        screenWidth = width;
        return width;
    }

    /**
     * Measures the full physical height with getRealSize once and caches it in screenHeight.
     */
    public static int getScreenHeight(Context context) {
        if (0 != screenHeight) {
            return screenHeight;
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);

        screenHeight = point.y;
        return screenHeight;
    }

    /**
     * Scales by powers of 1024 and picks the unit by range. 500 gives "500.00B", 1536 gives 1.5
     * and "1.50KB", and 3 * 1024 * 1024 gives "3.00MB". Negative input returns "", and 0 returns
     * "0B".
     */
    public static String formatFileSize(long byteCount) {
        if (byteCount < 0) {
            return "";
        }
        String result = "";
        try {
            // "#.00" always prints two decimals. Each range starts at 1 of its unit, so the
            // integer part is never empty.
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            if (byteCount == 0) {
                result = "0B";
            } else if (byteCount < 1024) {
                result = decimalFormat.format((double) byteCount) + "B";
            } else if (byteCount < 1024 * 1024) {
                double d = byteCount / 1024.0;
                result = decimalFormat.format(d) + "KB";
            } else if (byteCount < 1024 * 1024 * 1024) {
                double d = byteCount / (1024.0 * 1024);
                result = decimalFormat.format(d) + "MB";
            } else {
                double d = byteCount / (1024.0 * 1024 * 1024);
                result = decimalFormat.format(d) + "GB";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses a new SimpleDateFormat per call with the default locale and time zone. An invalid
     * pattern throws IllegalArgumentException.
     */
    public static String formatDate(long time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(time));
    }

    /**
     * Looks up a localized weekday name from the utils_date_week_days array.
     */
    public static String getWeekDay(Context context, long time) {
        String[] weekdays = context.getResources().getStringArray(R.array.utils_date_week_days);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes 0..6,
        // with Sunday at index 0. The resource array must follow that order and hold at least
        // seven entries.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekday < 0) {
            weekday = 0;
        }
        return weekdays[weekday];
    }

    /**
     * Both null and "" map to "", and any other string is returned unchanged.
     */
    public static String nullToEmpty(String str) {
        return isNullOrEmpty(str) ? "" : str;
    }

    /**
     * Returns "" when either part is empty. Otherwise a '/' is inserted between the parts only
     * when baseUrl does not already end with one, so "a/" + "b" and "a" + "b" both become "a/b".
     */
    public static String joinPath(String baseUrl, String path) {
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(path)) {
            return "";
        }
        if (baseUrl.endsWith("/")) {
            return AppUtils.concatStrings(baseUrl, path);
        } else {
            return AppUtils.concat3(baseUrl, "/", path);
        }
    }

    public static String encodeUrlSpaces(String s) {
        // callers pass whole DAV paths too, so the separators stay as they are
        String encoded = urlEncode(s, true);
        // Spaces are already %20 because encodeSpace is true. For example, "dir/a b+c" becomes
        // "dir/a%20b%2Bc".
        return encoded == null ? null : encoded.replace("%2F", "/");
    }

    /**
     * Decodes form-style: "+" becomes a space and "%20" becomes a space. Null and empty input are
     * returned unchanged. A malformed escape such as "%zz" makes URLDecoder throw
     * IllegalArgumentException, which is not caught here.
     */
    public static String urlDecode(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        } else {
            try {
                value = URLDecoder.decode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return value;
        }
    }

    /**
     * URLEncoder produces form encoding, where a space becomes '+' and a literal '+' becomes %2B.
     * Replacing '+' afterwards therefore affects only former spaces, so "a b" becomes "a%20b".
     * Null and empty input are returned unchanged.
     */
    public static String urlEncode(String value, boolean encodeSpace) {
        if (TextUtils.isEmpty(value)) {
            return value;
        } else {
            try {
                value = URLEncoder.encode(value, "utf-8");
                if (encodeSpace) {
                    value = value.replace("+", "%20");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return value;
        }
    }

    /**
     * Encodes a value to sit inside a single path segment or query value, escaping '/' as well.
     * For example, "a b/c" becomes "a%20b%2Fc".
     */
    public static String encodeUrlComponent(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        } else {
            try {
                String encodePath = java.net.URLEncoder.encode(value, "utf-8");

                encodePath = encodePath
                        .replace("+", "%20")
                        .replace("/", "%2F")
                        .replace("?", "%3F")
                        .replace("#", "%23")
                        .replace("&", "%26");

                return encodePath;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return value;
            }
        }
    }

    /**
     * Returns the text after the last underscore with every double quote removed. For example,
     * "file_v2\"" gives "v2". Input without an underscore, or ending in one, gives "".
     */
    public static String getSuffixAfterUnderscore(String value) {
        if (TextUtils.isEmpty(value) || !value.contains("_")) {
            return "";
        }

        int index = value.lastIndexOf("_");
        String result = value.substring(index + 1);
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        if (result.contains("\"")) {
            result = result.replace("\"", "");
        }
        return result;
    }

    /**
     * Encodes each '/'-separated segment the same way as encodeUrlComponent and keeps the slashes
     * between them. For example, "/dir/a b.txt" becomes "/dir/a%20b.txt". As in encodeUrlPath, a
     * trailing slash is dropped by split, and a path of only slashes is returned as it is.
     */
    public static String encodePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        StringBuilder encodeBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(path)) {
            String[] parts = path.split("/");

            for (String part : parts) {
                try {
                    String encodePart = URLEncoder.encode(part, "UTF-8");

                    encodePart = encodePart
                            .replace("+", "%20")
                            .replace("/", "%2F")
                            .replace("?", "%3F")
                            .replace("#", "%23")
                            .replace("&", "%26");

                    encodeBuilder.append(encodePart).append("/");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    encodeBuilder.append(part).append("/");
                }
            }

            if (parts.length > 0) {
                encodeBuilder.deleteCharAt(encodeBuilder.length() - 1);
            } else {
                encodeBuilder.append(path);
            }
        }

        return encodeBuilder.toString();
    }

    /**
     * Returns path relative to basePath, URL-decoded. When basePath does not occur in path, the
     * path itself is returned with a leading '/' ensured, so "docs/a%20b" gives "/docs/a b". A
     * null path or basePath throws.
     */
    public static String getRelativePath(String path, String basePath) {
        if (!path.contains(basePath)) {
            String result;
            if (!path.startsWith("/")) {
                result = AppUtils.concatStrings("/", path);
            } else {
                result = path;
            }
            if (result.endsWith("/")) {
                result = AppUtils.substringWithOffset(result, -1, 0);
            }
            try {
                result = URLDecoder.decode(result, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return result;
        }

        // indexOf finds the first occurrence anywhere in path, not only at the start, and the
        // result begins right after it. For example, "/dav/docs/a%20b.txt" with base "/dav" gives
        // "/docs/a b.txt".
        int index = path.indexOf(basePath) + basePath.length();
        String result;
        if (path.endsWith("/")) {
            result = AppUtils.substringWithOffset(path, -1, index);
        } else {
            result = path.substring(index);
        }
        try {
            result = URLDecoder.decode(result, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Joins the items with separator between them. A null or empty list gives "".
     */
    public static String join(ArrayList<String> list, String separator) {
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (String item : list) {
                sb.append(item);
                sb.append(separator);
            }
            // Removes the separator added after the last item, so ["a", "b"] with ", " gives "a,
            // b".
            sb.delete(sb.length() - separator.length(), sb.length());
        }

        return sb.toString();
    }

    /**
     * The context must be an Activity, or the cast below throws ClassCastException. The keyboard
     * is hidden through the window token of the currently focused view, and nothing happens when
     * no view has focus.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = (Activity) context;
        View currentView = activity.getCurrentFocus();
        if (null != currentView) {
            IBinder binder = currentView.getWindowToken();
            if (null != imm && null != binder) {
                imm.hideSoftInputFromWindow(binder, InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
        }
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            // 华为设备上对密码输入框再收起一次软键盘
            Window window = activity.getWindow();
            View view = window.getDecorView().findFocus();
            // Only a focused EditText with one of the two listed input types gets the extra
            // HIDE_NOT_ALWAYS request.
            if (view instanceof EditText) {
                EditText editor = (EditText) view;
                if (editor.getInputType() == 129 || editor.getInputType() == 144) {
                    imm.hideSoftInputFromWindow(editor.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * 复制到剪切板
     */
    public static void copyToClipboard(Context context, String content) {
        // The success toast appears only after the clip has been set. Any exception is swallowed,
        // so a failure shows no message.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (null != clipboardManager) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
                CommonUtils.showToast(context, context.getResources().getString(R.string.utils_copy_url_success));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置控件文字颜色
     */
    public static void setViewTextColor(View view, String color) {
        // Accepts any string Color.parseColor understands, such as "#FF0000". An unparsable color
        // throws inside the try and leaves the view unchanged, and an empty color returns early.
        try {
            if (TextUtils.isEmpty(color)) {
                return;
            }
            int colorValue = Color.parseColor(color);

            if (view instanceof TextView) {
                ((TextView) view).setTextColor(colorValue);
            } else if (view instanceof Button) {
                ((Button) view).setTextColor(colorValue);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 判断网络连接是否有效
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context or when there is no active network. Otherwise it
        // returns the active network's isAvailable flag, which does not require an established
        // connection.
        boolean status = false;

        if (null != context) {
            android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (null != info) {
                status = info.isAvailable();
            }
        }

        return status;
    }

    /**
     * 做Wifi的判断
     */
    public static boolean isWifiAvailable(Context context) {
        // Checks the Wi-Fi network's availability, not whether it is connected, and uses the
        // deprecated per-type lookup.
        boolean status = false;

        if (null != context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (null != info) {
                status = info.isAvailable();
            }
        }
        return status;
    }


    /**
     * 判断Wifi是否连接状态
     */
    public static boolean isWifiConnected(Context context) {
        // Unlike isWifiAvailable, requires the Wi-Fi network to be actually connected.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivityManager) {
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return null != wifiNetworkInfo && wifiNetworkInfo.isConnected();
        }
        return false;
    }

    /**
     * 判断网络类型
     *
     * @return 0：网络不可用
     * 1：网络连接断开
     * 2：有线网
     * 3：WiFi
     * 4：2G
     * 5：3G
     * 6：4G
     * -1：未知
     */
    public static int getNetworkType(Context context) {
        // Checks in a fixed order: no active network, then not connected, then ethernet, Wi-Fi and
        // mobile. A null context throws.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (null == info) {
            return 0;//"网络不可用";
        } else if (!info.isConnected()) {
            return 1;//"网络连接断开";
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return 2;//"有线网";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 3;//"WiFi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Mobile subtypes not listed below fall through the switch and return -1, as do other
            // connection types such as VPN or Bluetooth.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 4;//"2G";
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return 5;//"3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 6;//"4G";
            }
        }
        return -1;
    }

    /**
     * 是否同一天
     */
    public static boolean isSameDay(Date time) {
        // Compares year, month and day of month against now in the default time zone. Times of day
        // are ignored, so any moment on today's date returns true.
        Date currentTime = new Date();

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(currentTime);

        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(time);

        boolean isSameYear = todayCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR); //是否同一年
        boolean isSameMouth = todayCalendar.get(Calendar.MONTH) == targetCalendar.get(Calendar.MONTH);//是否同月
        boolean isSameDay = todayCalendar.get(Calendar.DAY_OF_MONTH) == targetCalendar.get(Calendar.DAY_OF_MONTH);// 是否同一天

        return isSameYear && isSameMouth && isSameDay;
    }

    /**
     * 校验邮箱是否正确
     */
    public static boolean isEmail(CharSequence input) {
        // Requires a local part and a domain made of word characters with single '-', '+' or '.'
        // joins, and at least one dot in the domain. For example, "a.b@c-d.com" passes and "a@b"
        // fails.
        if (input == null || input.length() <= 0) {
            return false;
        }
        String regEx = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        return java.util.regex.Pattern.matches(regEx, input);
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null string.
     */
    public static boolean isEqual(String str, String another) {
        if (str == null) {
            return (another == null);
        }
        return str.equals(another);
    }

    /**
     * ↓ 时长转换为"时:分:秒"字符串
     *
     * @param time 秒
     */
    @SuppressLint("DefaultLocale")
    public static String formatDuration(long time) {
        // Hours are not wrapped at 24, so 3725 seconds gives "01:02:05" and 360000 seconds gives
        // "100:00:00". Zero returns "" instead of "00:00:00".
        if (0 == time) {
            return "";
        }

        String SS = String.format("%02d", time % 60);
        String MM = String.format("%02d", time / 60L % 60);
        String HH = String.format("%02d", time / 60L / 60L);
        return HH + ":" + MM + ":" + SS;
    }

    // Names the callers use for the members above.

    public static boolean isEmpty(String target) {
        return isNullOrEmpty(target);
    }

    public static int dp2px(double dp) {
        return dpToPx(dp);
    }

    public static boolean isMobileNumber(String phoneNumber) {
        return isPhoneNumber(phoneNumber);
    }

    public static boolean isUrlEncoded(String value) {
        return containsPercentEncoding(value);
    }

    public static String encodeUrl(String s) {
        return encodeUrlSpaces(s);
    }

    /**
     * encodeUrl and encodeFileName both go through encodeUrlSpaces, so a '/' in a file name stays
     * unescaped. encodeUrlComponent is the helper that escapes it.
     */
    public static String encodeFileName(String s) {
        return encodeUrlSpaces(s);
    }

    /**
     * The "_data" column (file path) of the first row a content uri query gives, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // The cursor is closed in finally even after the early return. A provider without a
        // "_data" column makes getColumnIndexOrThrow throw, which is caught and yields null, as
        // does an empty result.
        if (uri == null) {
            return null;
        }
        String[] projection = {"_data"};
        android.database.Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Delegates to isSameDay, which compares the date with the current date in the default time
     * zone.
     */
    public static boolean isToday(Date time) {
        return isSameDay(time);
    }

    /**
     * Delegates to getRelativePath with the same argument order.
     */
    public static String subPath(String path, String basePath) {
        return getRelativePath(path, basePath);
    }

    /**
     * Message text that may carry simple html markup (e.g. coloured parts), as styled text.
     */
    public static android.text.Spanned formatText(String text) {
        // A null text is parsed as "", so the result is never null.
        return android.text.Html.fromHtml(text == null ? "" : text);
    }
}
