/*
 * Gathers stateless static helpers used across the app. They build and launch ARouter Postcards,
 * optionally after caching a list in CacheManager. They configure notification builders and
 * channels, read the logged-in user from UserManager, and post events to a BusRegistry. They also
 * build or extend strings and StringBuilders, and delegate Rx, layout, refresh and bitmap work to
 * app.binding3.AppUtils. Many later methods are aliases that call an earlier one or repeat its
 * body. Methods that take a StringBuilder change the caller's builder, and their returned string
 * includes whatever was already in it.
 */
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
    public static Postcard cacheAndRoute(CacheManager cacheManager, Cacheable.CACHETYPE cacheType, String key, ArrayList allPhotoList, String routePath) {
        // The list is stored before the route is built, so the destination can read it from the
        // cache with the same cacheType and key. The Postcard is returned without navigating, so
        // the caller can add extras and must call navigation itself.
        cacheManager.put(cacheType, key, allPhotoList);
        return ARouter.getInstance().build(routePath);
    }

    /**
     * 添加滑动监听
     *
     * @param recyclerView
     */
    public static void addScrollListener(RecyclerView recyclerView) {
        // Every call adds another ImageScrollListener, so calling it twice on one RecyclerView
        // leaves two listeners attached.
        recyclerView.addOnScrollListener(new ImageScrollListener());
    }

    /**
     * 按 path 跳转
     *
     * @param path
     */
    public static void navigateTo(String path) {
        // Builds the route and navigates at once with no extras; callers that need arguments use
        // the Postcard-returning methods instead.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 第一个参数是跳转到的路由地址
     *
     * @param path
     */
    public static Postcard routeWithString(String path, String key, String value ) {
      // Only builds the Postcard with one string extra; nothing happens until the caller calls
      // navigation on the result.
      return   ARouter.getInstance().build(path).withString(key, value);
    }

    /**
     * 第一个参数是跳转到的路由地址
     *
     * @param path
     */
    public static Postcard routeWithInt(String path, String key, int value) {
        // Like routeWithString but the extra is an int, so the receiver must read it as an int,
        // not as a string.
        return ARouter.getInstance().build(path).withInt(key, value);
    }

    /**
     * 带 int 参数跳转
     *
     * @param path
     */
    public static void navigateWithInt(String path, String key, int value) {
        // Unlike routeWithInt, this one navigates at once.
        ARouter.getInstance().build(path).withInt(key, value).navigation();
    }

    public static Resources applyConfigIcon(int idFinder, ConfigFunction cf, HomeFragment homeFragment) {
        // Rewrites cf's icon URL into a Fresco resource URI for idFinder. The returned Resources
        // come from homeFragment and do not depend on cf.
        cf.setIconUrl(UriUtil.getUriForResourceId(idFinder).toString());
        return homeFragment.getResources();
    }

    /**
     * @param builder
     * @param icon
     * @param autoCancel
     * @param defaultFlags
     * @param contentIntent
     */
    public static NotificationCompat.Builder configureNotification(NotificationCompat.Builder builder, int icon, boolean autoCancel, int defaultFlags, PendingIntent contentIntent) {
        // Returns the same builder, so callers can keep chaining; defaultFlags is passed unchanged
        // to setDefaults.
        return builder
                .setSmallIcon(icon)
                .setAutoCancel(autoCancel)//设置点击后自动删除
                .setDefaults(defaultFlags)//设置提示音，震动，灯光的方式
                .setContentIntent(contentIntent);
    }

    /**
     * @param position
     * @param postcard
     * @param positionKey
     * @param booleanKey
     * @param flag
     */
    public static Postcard putIntAndBoolean(int position, Postcard postcard, String positionKey, String booleanKey, boolean flag) {
        // The position goes in as a String, so 5 becomes "5", and the receiver must read a string
        // extra rather than an int.
        return postcard.withString(positionKey, position + "")
                .withBoolean(booleanKey, flag);

    }

    /**
     * 是否显示点（Badge），所谓的角标
     *
     * @param channel
     * @param showBadge
     * @param enableLights
     * @param notificationManager
     */
    public static void configureChannel(NotificationChannel channel, boolean showBadge, boolean enableLights, NotificationManager notificationManager, NotificationChannel created) {
        // These setters change only the channel object; registration happens solely through the
        // createNotificationChannel call below.
        channel.setShowBadge(showBadge);
        //设置接受到新消息时，是否亮灯
        channel.enableLights(enableLights);
        // Android applies a channel's settings only when it is first created, so the setters run
        // before createNotificationChannel. They reach the manager only if channel and created
        // are the same object.
        notificationManager.createNotificationChannel(created);
    }

    /**
     * @param builder
     * @param pi
     * @param highPriority
     * @param priority
     * @param category
     */
    public static void configureFullScreenIntent(NotificationCompat.Builder builder, PendingIntent pi, boolean highPriority, int priority, String category) {
        // The boolean is passed straight to setFullScreenIntent as its high-priority flag and is
        // independent of the priority argument set next.
        builder.setFullScreenIntent(pi, highPriority);
        // priority is a NotificationCompat priority value such as PRIORITY_HIGH.
        builder.setPriority(priority);
        builder.setCategory(category);
    }

    /**
     * @param postcard
     * @param stringKey
     * @param stringValue
     * @param booleanKey
     * @param booleanValue
     */
    public static void navigateWithArgs(Postcard postcard, String stringKey, String stringValue, String booleanKey, boolean booleanValue) {
        // Adds both extras and navigates at once, so the Postcard cannot be changed afterwards.
        postcard.withString(stringKey, stringValue)
                .withBoolean(booleanKey, booleanValue)
                .navigation();
    }

    //判断是否为管理员
    public static boolean isCurrentUserAdmin() {
        // Looks up the user from UserManager on every call; nothing is cached here, so a change of
        // user is seen immediately.
        return UserManager.getInstance().getUser().isAdmin();
    }

    public static void emitBoolean(boolean value, ObservableEmitter<Boolean> emitter) {
        // Emits exactly one value and then completes; onNext must come first, since RxJava ignores
        // values that arrive after completion.
        emitter.onNext(value);
        emitter.onComplete();
    }

    /**
     * @param first
     * @param second
     */
    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        // Appends to the caller's builder, so if the builder already holds "a", first "b" and
        // second "c" give "abc", and the builder keeps it.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * @param builder
     * @param first
     * @param second
     */
    public static void appendStringCharString(StringBuilder builder, String first, char separator, String second) {
        // Returns nothing; the result is read from the caller's builder, e.g. "a", '/', "b"
        // appends "a/b".
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    public static StringBuilder buildStringBuilder1(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder buildStringBuilderWithInt(String start, int value, String end) {
        // The int is appended as decimal digits: ("p", 7, "q") gives "p7q".
        return new StringBuilder().append(start).append(value).append(end);
    }

    /**
     * @param first
     * @param second
     * @param third
     */
    public static StringBuilder buildStringBuilder3(String first, String second, String third) {
        return new StringBuilder().append(first)
                .append(second).append(third);
    }

    public static StringBuilder buildStringBuilder5(String first, String second, String third, String fourth, String fifth) {
        // A fresh builder each time, so callers never share state; a null argument is appended as
        // "null".
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * @param first
     * @param second
     * @param third
     * @param fourth
     */
    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        // Appends in argument order to the caller's builder and returns nothing.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static float mapRange(float value, float offset, float scale, float base) {
        // Shifts then scales then adds the base: value 10, offset 2, scale 3, base 1 gives (10 -
        // 2) * 3 + 1 = 25.
        return (value - offset) * scale
                + base;
    }

    /**
     * @param key
     * @param bus
     */
    public static void dispatchString(String key, BusRegistry bus) {
        // Wraps the key in a new Event each time; delivery is left to the BusRegistry.
        bus.post(new Event(key));
    }

    /**
     * @param first
     * @param second
     * @return
     */
    public static StringBuilder buildStringBuilder2(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * @param builder
     * @param first
     */
    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        // Like appendTwoStrings with a third part; the returned text again includes the builder's
        // earlier contents.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * @param value
     * @param factor
     * @param divisor
     * @param offset
     * @return
     */
    public static float scaleAndOffset(float value, float factor, float divisor, float offset) {
        // For example 2 * 30 / 4 + 5 = 20. Float division by a zero divisor yields Infinity or
        // NaN, not an exception.
        return factor * value / divisor + offset;
    }

    //取当前登录的userId
    public static String getCurrentUserId() {
        // Reads the id fresh from UserManager, the same source that isCurrentUserAdmin uses.
        return UserManager.getInstance().getUser().getUserId();
    }

    public static String concatWithChar(String first, char separator, String second) {
        // Because the left operand is a String, separator is appended as a character, not as its
        // number: "u" + '_' + "x" gives "u_x".
        return first + separator + second;
    }

    public static String concatInt(String text, int value) {
        // The int is converted to decimal text: "n" + 3 gives "n3".
        return text + value;
    }

    public static String substringWithOffset(String text, int endOffset, int beginIndex) {
        // The end index is the length plus endOffset, so a negative offset trims the tail:
        // "report.pdf" with -4 and 0 gives "report". A positive offset, or a begin index past the
        // end, throws StringIndexOutOfBoundsException.
        return text.substring(beginIndex, text.length() + endOffset);
    }

    public static String concatIntAndString(String first, int value, String second) {
        // Evaluated left to right as string concatenation, so "a", 1, "b" gives "a1b".
        return first + value + second;
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static void concatFragment(String text, Fragment fragment) {
        text = text + fragment;
    }

    public static String concatFragmentAndString(String first, Fragment fragment, String second) {
        // The fragment is rendered through its toString, and a null fragment gives "null".
        return first + fragment + second;
    }

    public static String concatObject(String text, Object value) {
        // Any object is rendered through toString, and null becomes "null".
        return text + value;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * @param first
     * @param second
     * @param third
     * @return
     */
    public static String concat3(String first, String second, String third) {
        // Plain concatenation; any null argument shows up as "null" in the result.
        return first + second + third;
    }

    //追加

    /**
     * @return
     */
    public static String appendCurrentUserId(StringBuilder builder) {
        // Adds the logged-in user's id to the caller's builder and returns its whole text.
        builder.append(UserManager.getInstance().getUser().getUserId());
        return builder.toString();
    }

    /**
     * @param builder
     * @param value
     * @param text
     * @return
     */
    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        // The int is added as digits: builder "x", 4 and "y" give "x4y".
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * 追加
     *
     * @param builder
     * @return
     */
    public static String appendUserIdAndString(StringBuilder builder, String text) {
        // buildString, completePath and appendToString all delegate here.
        builder.append(UserManager.getInstance().getUser().getUserId());
        builder.append(text);
        return builder.toString();
    }

    /**
     * @param builder
     * @param text
     * @param first
     * @return
     */
    public static String appendStringAndChars(StringBuilder builder, String text, char first, char second) {
        // Both chars are added as characters, not as numbers: "v", '-' and '1' give "v-1".
        builder.append(text);
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * @param recyclerView
     * @param builder
     * @return
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // RecyclerView's exception label (its own text, adapter, layout manager and context).
        builder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return builder.toString();
    }

    /**
     * @param fileBean
     * @param builder
     * @return
     */
    public static String appendThumbs(AlbumBackupResp.FileBean fileBean, StringBuilder builder) {
        builder.append(fileBean.getThumbs());
        return builder.toString();
    }

    // Shorter forms the callers use.

    public static StringBuilder newStringBuilder(String start) {
        // Same result as buildStringBuilder1; this alias and the next four each return a new
        // builder holding start.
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
        // A new builder with first then second; joinToBuilder delegates here.
        return new StringBuilder().append(first).append(second);
    }

    public static String appendAndBuild(StringBuilder builder, String s) {
        // Adds one string to the caller's builder and returns the whole builder text.
        builder.append(s);
        return builder.toString();
    }

    public static String concat(StringBuilder builder, String first, String second) {
        // Same body as appendTwoStrings, so it also returns the builder's earlier contents plus
        // both parts.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        // Same as concatStrings and joinTwo: a plain two-part concatenation with no builder
        // involved.
        return first + second;
    }

    public static String joinTwo(String first, String second) {
        return first + second;
    }

    public static String joinThree(String first, String second, String third) {
        // Same as concat3; any null part appears as "null".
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
        // Same as buildString(builder, s): the user id and then s are added to the builder.
        return appendUserIdAndString(builder, s);
    }

    public static void navigate(String path) {
        // Alias of navigateTo; it navigates immediately with no extras.
        navigateTo(path);
    }

    public static void postEvent(String key, BusRegistry bus) {
        // Alias of dispatchString; each call posts a new Event.
        dispatchString(key, bus);
    }

    public static Postcard cacheAndBuild(CacheManager cacheManager, Cacheable.CACHETYPE area, String key, List<?> list, String path) {
        // Same steps as cacheAndRoute but accepts any List; the cache write happens before the
        // Postcard is built.
        cacheManager.put(area, key, list);
        return ARouter.getInstance().build(path);
    }

    /**
     * Url-encodes a path segment (spaces as %20).
     */
    public static String encode(String s) {
        // Leaves all escaping to CommonUtils.encodeUrlSpaces.
        return CommonUtils.encodeUrlSpaces(s);
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        // The package-qualified name is required because this class is also called AppUtils; an
        // unqualified call would resolve to this method and recurse forever.
        return app.binding3.AppUtils.applySchedulers(observable);
    }

    public static Observable<Long> delayedSchedule(long delay, TimeUnit unit) {
        // Passes the delay and unit through unchanged to the class of the same name in
        // app.binding3.
        return app.binding3.AppUtils.delayedSchedule(delay, unit);
    }

    public static void setLayoutVisibility(ConstraintLayout constraintLayout, boolean visible) {
        // Passes the layout and the visible flag through unchanged to the class of the same name
        // in app.binding3.
        app.binding3.AppUtils.setLayoutVisibility(constraintLayout, visible);
    }

    public static void setRefreshComplete(SmartRefreshLayout smartRefreshLayout, boolean refreshing) {
        // Passes the refresh layout and the flag through unchanged to the class of the same name
        // in app.binding3.
        app.binding3.AppUtils.setRefreshComplete(smartRefreshLayout, refreshing);
    }

    public static void setRefreshCompleteListener(SmartRefreshLayout smartRefreshLayout, InverseBindingListener listener) {
        // Passes the refresh layout and the listener through unchanged to the class of the same
        // name in app.binding3.
        app.binding3.AppUtils.setRefreshCompleteListener(smartRefreshLayout, listener);
    }

    public static Postcard withIntAndBoolean(int value, Postcard postcard, String intKey, String booleanKey, boolean flag) {
        // Same as putIntAndBoolean: the int is stored as a string extra, e.g. 3 becomes "3".
        return postcard.withString(intKey, value + "").withBoolean(booleanKey, flag);
    }

    public static Postcard buildPostcard(String path, String key, int value) {
        // Alias of routeWithInt; it returns the Postcard without navigating.
        return routeWithInt(path, key, value);
    }

    public static StringBuilder joinToBuilder(String first, String second) {
        return concatToBuilder(first, second);
    }

    public static StringBuilder startBuilder(String start) {
        // A new builder starting with start, like the other single-argument builder methods.
        return new StringBuilder().append(start);
    }

    /**
     * Appends the current user id and s, e.g. "/remote.php/dav/files/" + userId + "/".
     */
    public static String appendToString(StringBuilder builder, String s) {
        // Same as buildString(builder, s) and completePath.
        return appendUserIdAndString(builder, s);
    }

    public static void navigation(String path, String key, int value) {
        // Alias of navigateWithInt; it navigates immediately.
        navigateWithInt(path, key, value);
    }

    public static void dispatch(String key, BusRegistry bus) {
        // A third name for dispatchString, alongside postEvent.
        dispatchString(key, bus);
    }

    public static void setupChannel(NotificationChannel channel, boolean showBadge, boolean enableLights, NotificationManager notificationManager, NotificationChannel created) {
        // Forwards all arguments to configureChannel, so the channel that gets registered is
        // created, not channel.
        configureChannel(channel, showBadge, enableLights, notificationManager, created);
    }

    public static NotificationCompat.Builder setupBuilder(NotificationCompat.Builder builder, int icon, boolean autoCancel, int defaultFlags, PendingIntent contentIntent) {
        // Returns the same builder that configureNotification returns.
        return configureNotification(builder, icon, autoCancel, defaultFlags, contentIntent);
    }

    public static void setupLollipopBuilder(NotificationCompat.Builder builder, PendingIntent pi, boolean highPriority, int priority, String category) {
        // Forwards to configureFullScreenIntent and returns nothing; the caller's builder is
        // changed in place.
        configureFullScreenIntent(builder, pi, highPriority, priority, category);
    }

    public static android.graphics.Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        // Passes the file path and requested size through unchanged to the bitmap decoder of the
        // same name in app.binding3.
        return app.binding3.AppUtils.decodeSampledBitmap(filePath, reqWidth, reqHeight);
    }
}
