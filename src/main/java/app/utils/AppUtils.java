package app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.common.util.UriUtil;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.configurable.model.ConfigFunction;

import app.cache.CacheManager;
import app.cloudsync.transfer.HomeFragment;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.image.ImageScrollListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.databinding.InverseBindingListener;
import android.support.constraint.ConstraintLayout;

import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

import app.util.CommonUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import java.util.ArrayList;

public class AppUtils {

    /**
     * 缓存数据后返回指定路由的 Postcard
     */
    public static Postcard cacheAndRoute(CacheManager cacheManage2, Cacheable.CACHETYPE timeline, String path, ArrayList allPhotoList, String photoViewActivity) {
        // The list is cached before the postcard is built. The postcard is returned without
        // navigating, so the caller must call navigation().
        cacheManage2.put(timeline, path, allPhotoList);
        return ARouter.getInstance().build(photoViewActivity);
    }

    /**
     * 添加滑动监听
     *
     * @param recyclerView
     */
    public static void addScrollListener(RecyclerView recyclerView) {
        // Each call adds another listener, so calling twice on one RecyclerView registers two.
        recyclerView.addOnScrollListener(new ImageScrollListener());
    }

    /**
     * 按 path 跳转
     *
     * @param path
     */
    public static void navigateTo(String path) {
        // Unlike the routeWith helpers, this navigates immediately.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 第一个参数是跳转到的路由地址
     *
     * @param path
     */
    public static Postcard routeWithString(String path, String optionBackup, String name ) {
      // This returns the postcard without navigating, as does routeWithInt.
      return   ARouter.getInstance().build(path).withString(optionBackup, name);
    }

    /**
     * 第一个参数是跳转到的路由地址
     *
     * @param path
     */
    public static Postcard routeWithInt(String path, String key, int value) {
        return ARouter.getInstance().build(path).withInt(key, value);
    }

    /**
     * 带 int 参数跳转
     *
     * @param path
     */
    public static void navigateWithInt(String path, String key, int value) {
        ARouter.getInstance().build(path).withInt(key, value).navigation();
    }

    public static Resources applyConfigIcon(int idFinder, ConfigFunction cf, HomeFragment homeFragment) {
        cf.setIconUrl(UriUtil.getUriForResourceId(idFinder).toString());
        // The icon URL is set first; the returned resources come from the fragment and are
        // unrelated to the icon.
        return homeFragment.getResources();
    }

    /**
     * @param nb
     * @param icon
     * @param autoCancel
     * @param defaultFlags
     * @param permission
     */
    public static NotificationCompat.Builder configureNotification(NotificationCompat.Builder nb, int icon, boolean autoCancel, int defaultFlags, PendingIntent permission) {
        return nb
                .setSmallIcon(icon)
                .setAutoCancel(autoCancel)//设置点击后自动删除
                .setDefaults(defaultFlags)//设置提示音，震动，灯光的方式
                .setContentIntent(permission);
    }

    /**
     * @param adapterPosition
     * @param postcard
     * @param configBackupAlbum
     * @param cbArray
     * @param isCheckCd
     */
    public static Postcard putIntAndBoolean(int adapterPosition, Postcard postcard, String configBackupAlbum, String cbArray, boolean isCheckCd) {
        // The position is stored as a String extra, e.g. 3 becomes "3", so the receiver must read
        // it with the string getter.
        return postcard.withString(configBackupAlbum, adapterPosition + "")
                .withBoolean(cbArray, isCheckCd);

    }

    /**
     * 是否显示点（Badge），所谓的角标
     *
     * @param channel
     * @param shouldShowLights
     * @param shouldVibrate
     * @param notificationManager
     */
    public static void configureChannel(NotificationChannel channel, boolean shouldShowLights, boolean shouldVibrate, NotificationManager notificationManager, NotificationChannel channel1) {
        // shouldShowLights controls the badge and shouldVibrate controls the light.
        channel.setShowBadge(shouldShowLights);
        //设置接受到新消息时，是否亮灯
        channel.enableLights(shouldVibrate);
        // Android applies a channel's settings only when it is first created, so the setters run
        // before createNotificationChannel. They reach the manager only if channel and channel1
        // are the same object.
        notificationManager.createNotificationChannel(channel1);
    }

    /**
     * @param fullScreenIntent
     * @param pi
     * @param highPriority
     * @param importance
     * @param category
     */
    public static void configureFullScreenIntent(NotificationCompat.Builder fullScreenIntent, PendingIntent pi, boolean highPriority, int importance, String category) {
        fullScreenIntent.setFullScreenIntent(pi, highPriority);
        // importance goes to setPriority, so it takes a NotificationCompat priority value such as
        // PRIORITY_HIGH.
        fullScreenIntent.setPriority(importance);
        fullScreenIntent.setCategory(category);
    }

    /**
     * @param postcard
     * @param token
     * @param client_id
     * @param s_expire
     * @param newClickStyle
     */
    public static void navigateWithArgs(Postcard postcard, String token, String client_id, String s_expire, boolean newClickStyle) {
        // Parameters are key then value: client_id is stored under the key token, and
        // newClickStyle under s_expire.
        postcard.withString(token, client_id)
                .withBoolean(s_expire, newClickStyle)
                .navigation();
    }

    //判断是否为管理员
    public static boolean isCurrentUserAdmin() {
        return UserManager.getInstance().getUser().isAdmin();
    }

    public static void emitBoolean(boolean first, ObservableEmitter<Boolean> mStringBuffer) {
        mStringBuffer.onNext(first);
        // Exactly one value is emitted, then the emitter completes.
        mStringBuffer.onComplete();
    }

    /**
     * @param errorMsg
     * @param callMsg
     */
    public static String appendTwoStrings(StringBuilder mStringBuffer, String errorMsg, String callMsg) {
        mStringBuffer.append(errorMsg);
        mStringBuffer.append(callMsg);
        // This returns the builder's whole contents, not just the two appended strings, as do the
        // other append helpers that return toString.
        return mStringBuffer.toString();
    }

    /**
     * @param errorMsg
     * @param yes
     * @param touristId
     */
    public static void appendStringCharString(StringBuilder errorMsg, String yes, char b, String touristId) {
        errorMsg.append(yes);
        errorMsg.append(b);
        errorMsg.append(touristId);
    }

    public static StringBuilder buildStringBuilder1(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder buildStringBuilderWithInt(String start, int value, String end) {
        return new StringBuilder().append(start).append(value).append(end);
    }

    /**
     * @param timeUtil
     * @param jpushMessage
     * @param format
     */
    public static StringBuilder buildStringBuilder3(String timeUtil, String jpushMessage, String format) {
        return new StringBuilder().append(timeUtil)
                .append(jpushMessage).append(format);
    }

    public static StringBuilder buildStringBuilder5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * @param errorMsg
     * @param yes
     * @param touristId
     * @param other
     */
    public static void appendFourStrings(StringBuilder mStringBuffer, String errorMsg, String yes, String touristId, String other) {
        mStringBuffer.append(errorMsg);
        mStringBuffer.append(yes);
        mStringBuffer.append(touristId);
        mStringBuffer.append(other);
    }

    public static float mapRange(float mMovieHeight, float i, float scaleY, float range) {
        // For example (100 - 20) * 0.5 + 10 = 50.
        return (mMovieHeight - i) * scaleY
                + range;
    }

    /**
     * @param weixinAppId
     * @param globalWxmode
     */
    public static void dispatchString(String weixinAppId, BusRegistry globalWxmode) {
        globalWxmode.post(new Event(weixinAppId));
    }

    /**
     * @param touristId
     * @param millis
     * @return
     */
    public static StringBuilder buildStringBuilder2(String touristId, String millis) {
        return new StringBuilder().append(touristId).append(millis);
    }

    /**
     * @param flag
     * @param cloudMeta
     */
    public static String appendThreeStrings(StringBuilder flag, String cloudMeta, String strId, String sfPause) {
        flag.append(cloudMeta);
        flag.append(strId);
        flag.append(sfPause);
        return flag.toString();
    }

    /**
     * @param time
     * @param scaleXValue
     * @param mVideoScale
     * @param contentHeight
     * @return
     */
    public static float scaleAndOffset(float time, float scaleXValue, float mVideoScale, float contentHeight) {
        // For example 2 * 30 / 4 + 5 = 20. Float division by a zero mVideoScale yields Infinity or
        // NaN, not an exception.
        return scaleXValue * time / mVideoScale + contentHeight;
    }

    //取当前登录的userId
    public static String getCurrentUserId() {
        return UserManager.getInstance().getUser().getUserId();
    }

    public static String concatWithChar(String userId, char c, String s) {
        // Because the left operand is a String, c is appended as a character, not as its number:
        // "u" + '_' + "x" gives "u_x".
        return userId + c + s;
    }

    public static String concatInt(String user, int length) {
        return user + length;
    }

    public static String substringWithOffset(String updateTime, int last_T_index_after, int updatetimeIndexOfEnd) {
        // The second argument is an offset from the end, the third the start index. For "abcdefgh"
        // with -2 and 1 this is substring(1, 6), which gives "bcdef". It throws
        // StringIndexOutOfBoundsException if the end passes the length or falls before the start.
        return updateTime.substring(updatetimeIndexOfEnd, updateTime.length() + last_T_index_after);
    }

    public static String concatIntAndString(String stringBuilder, int position, String mTAG) {
        return stringBuilder + position + mTAG;
    }

    public static String concatLong(String stringBuilder, long thisValue) {
        return stringBuilder + thisValue;
    }

    public static void concatFragment(String stringBuilder, Fragment context) {
        stringBuilder = stringBuilder + context;
    }

    public static String concatFragmentAndString(String mTAG, Fragment context, String str) {
        return mTAG + context + str;
    }

    public static String concatObject(String newAlbum, Object methodObject) {
        return newAlbum + methodObject;
    }

    public static String concatStrings(String downloadedStr, String s) {
        return downloadedStr + s;
    }

    /**
     * @param start_str
     * @param hms
     * @param end_str
     * @return
     */
    public static String concat3(String start_str, String hms, String end_str) {
        return start_str + hms + end_str;
    }

    //追加

    /**
     * @return
     */
    public static String appendCurrentUserId(StringBuilder linkedList) {
        linkedList.append(UserManager.getInstance().getUser().getUserId());
        return linkedList.toString();
    }

    /**
     * @param linkedList
     * @param content
     * @param s11
     * @return
     */
    public static String appendIntAndString(StringBuilder linkedList, int content, String s11) {
        linkedList.append(content);
        linkedList.append(s11);
        return linkedList.toString();
    }

    /**
     * 追加
     *
     * @param linkedList
     * @return
     */
    public static String appendUserIdAndString(StringBuilder linkedList, String hashTag) {
        linkedList.append(UserManager.getInstance().getUser().getUserId());
        linkedList.append(hashTag);
        return linkedList.toString();
    }

    /**
     * @param createBackupPlan
     * @param user
     * @param time
     * @return
     */
    public static String appendStringAndChars(StringBuilder createBackupPlan, String user, char time, char b) {
        createBackupPlan.append(user);
        createBackupPlan.append(time);
        createBackupPlan.append(b);
        return createBackupPlan.toString();
    }

    /**
     * @param linkedList
     * @param user
     * @return
     */
    public static String appendExceptionLabel(RecyclerView linkedList, StringBuilder user) {
        // RecyclerView's exception label (its own text, adapter, layout manager and context).
        user.append(" ").append(linkedList).append(", adapter:").append(linkedList.getAdapter())
                .append(", layout:").append(linkedList.getLayoutManager()).append(", context:").append(linkedList.getContext());
        return user.toString();
    }

    /**
     * @param fileBean
     * @param user
     * @return
     */
    public static String appendThumbs(AlbumBackupResp.FileBean fileBean, StringBuilder user) {
        user.append(fileBean.getThumbs());
        return user.toString();
    }

    // Shorter forms the callers use.

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newPathBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder buildStringBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String appendAndBuild(StringBuilder builder, String s) {
        builder.append(s);
        return builder.toString();
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String joinTwo(String first, String second) {
        return first + second;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends the current user id, e.g. "/remote.php/dav/secret/" + userId.
     */
    public static String buildString(StringBuilder builder) {
        return appendCurrentUserId(builder);
    }

    /**
     * Appends the current user id and s, e.g. "/remote.php/dav/files/" + userId + "/".
     */
    public static String buildString(StringBuilder builder, String s) {
        return appendUserIdAndString(builder, s);
    }

    public static String completePath(StringBuilder builder, String s) {
        return appendUserIdAndString(builder, s);
    }

    public static void navigate(String path) {
        navigateTo(path);
    }

    public static void postEvent(String key, BusRegistry bus) {
        dispatchString(key, bus);
    }

    public static Postcard cacheAndBuild(CacheManager cacheManager, Cacheable.CACHETYPE area, String key, List<?> list, String path) {
        cacheManager.put(area, key, list);
        return ARouter.getInstance().build(path);
    }

    /**
     * Url-encodes a path segment (spaces as %20).
     */
    public static String encode(String s) {
        return CommonUtils.encodeUrlSpaces(s);
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return app.binding3.AppUtils.applySchedulers(observable);
    }

    public static Observable<Long> delayedSchedule(long delay, TimeUnit unit) {
        return app.binding3.AppUtils.delayedSchedule(delay, unit);
    }

    public static void setLayoutVisibility(ConstraintLayout constraintLayout, boolean visible) {
        app.binding3.AppUtils.setLayoutVisibility(constraintLayout, visible);
    }

    public static void setRefreshComplete(SmartRefreshLayout smartRefreshLayout, boolean refreshing) {
        app.binding3.AppUtils.setRefreshComplete(smartRefreshLayout, refreshing);
    }

    public static void setRefreshCompleteListener(SmartRefreshLayout smartRefreshLayout, InverseBindingListener listener) {
        app.binding3.AppUtils.setRefreshCompleteListener(smartRefreshLayout, listener);
    }

    public static Postcard withIntAndBoolean(int value, Postcard postcard, String intKey, String booleanKey, boolean flag) {
        return postcard.withInt(intKey, value).withBoolean(booleanKey, flag);
    }

    public static Postcard buildPostcard(String path, String key, int value) {
        return routeWithInt(path, key, value);
    }

    public static StringBuilder joinToBuilder(String first, String second) {
        return concatToBuilder(first, second);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder().append(start);
    }

    /**
     * Appends the current user id and s, e.g. "/remote.php/dav/files/" + userId + "/".
     */
    public static String appendToString(StringBuilder builder, String s) {
        return appendUserIdAndString(builder, s);
    }

    public static void navigation(String path, String key, int value) {
        navigateWithInt(path, key, value);
    }

    public static void dispatch(String key, BusRegistry bus) {
        dispatchString(key, bus);
    }

    public static void setupChannel(NotificationChannel channel, boolean showBadge, boolean enableLights, NotificationManager notificationManager, NotificationChannel created) {
        configureChannel(channel, showBadge, enableLights, notificationManager, created);
    }

    public static NotificationCompat.Builder setupBuilder(NotificationCompat.Builder builder, int icon, boolean autoCancel, int defaultFlags, PendingIntent contentIntent) {
        return configureNotification(builder, icon, autoCancel, defaultFlags, contentIntent);
    }

    public static void setupLollipopBuilder(NotificationCompat.Builder builder, PendingIntent pi, boolean highPriority, int priority, String category) {
        configureFullScreenIntent(builder, pi, highPriority, priority, category);
    }

    public static android.graphics.Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        return app.binding3.AppUtils.decodeSampledBitmap(filePath, reqWidth, reqHeight);
    }
}
