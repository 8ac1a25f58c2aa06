/*
 * Static Android helpers for bitmap decoding, device identity, pinyin conversion, RxJava
 * threading, Activity lookup, view text extraction, XML node conversion, file handling and
 * data-binding adapters. The only shared state is the static deviceId, filled lazily by
 * getDeviceId and backed by a shared-preferences entry through CacheManager. The annotated
 * adapters are called by generated data-binding code, and setRefreshCompleteListener and
 * setRefreshComplete together make up the two-way binding of refreshComplete. nodeToElement and
 * writeElement convert between simple-xml stream nodes and DOM elements in opposite directions.
 * The final methods forward to earlier ones under other names.
 */
package app.binding3;

import app.binding2.InverseBindingAdapter2;
import app.cache.CacheManager;
import app.decoration.ItemDecorationFactory;
import app.imaging.ImageLoader;
import app.manager.LocaleManager;
import com.lorvito.http.webdav.util.SardineUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;
import org.w3c.dom.Element;

public class AppUtils {

    /**
     * Decodes an image file at a power-of-two reduced size so that neither side exceeds the
     * request, and returns null for a null or empty path.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth,
            int reqHeight) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (reqWidth > 0 && reqHeight > 0) {
            int sampleSize = 1;
            int outHeight = options.outHeight, outWidth = options.outWidth;
            // Halves both sides and doubles the sample size until both fit. For example, 4000x3000
            // with a 1000x1000 request goes to 2000x1500 (2), then 1000x750 (4), so inSampleSize
            // is 4. Non-positive requests skip this loop and decode at full size.
            while (outHeight > reqHeight || outWidth > reqWidth) {
                outHeight >>= 1;
                outWidth >>= 1;
                sampleSize <<= 1;
            }
            options.inSampleSize = sampleSize;
        }
        // The second pass must turn bounds-only mode off, otherwise decodeFile returns no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Process-wide cache of the identifier; once it is non-empty, getDeviceId returns it without
     * reading the stored id again.
     */
    public static String deviceId;

    /**
     * Resolves the identifier in three tiers: first the static field, then the "deviceId"
     * shared-preferences entry, then a freshly derived UUID that is stored there so later launches
     * reuse it.
     */
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            CacheManager.getInstance().getBoolean(
                    Cacheable.CACHETYPE.SHARE_PREFS, "deviceIdInSDCard");
            return deviceId;
        }
        deviceId = CacheManager.getInstance()
                .getString(Cacheable.CACHETYPE.SHARE_PREFS, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
            if (TextUtils.isEmpty(deviceId)) {
                String androidId = null;

                try {
                    androidId = Settings.Secure.getString(BaseApplication
                            .instance.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    // An empty id, or one equal to the known bad constant, is replaced: by a
                    // random UUID on API 23 and later, and by the build serial before that.
                    if (TextUtils.isEmpty(androidId)
                            || ANDROID_ID_KNOWN_ERROR.equals(androidId)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            androidId = UUID.randomUUID().toString();
                        } else {
                            androidId = Build.SERIAL;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long androidIdHashCode;
                // If every source failed, the hash of a random UUID is used instead. The int hash
                // is sign-extended to a long and becomes the UUID's high 64 bits.
                androidIdHashCode = TextUtils.isEmpty(androidId) ? UUID
                        .randomUUID().toString().hashCode()
                        : androidId.hashCode();

                // Joins build fields with slashes as brand/product/device/id/incremental. Its hash
                // becomes the low 64 bits, so the same Android id on different firmware yields a
                // different UUID.
                StringBuilder buildInfoStringBuilder = new StringBuilder();
                buildInfoStringBuilder.append(Build.BRAND).append("/");
                buildInfoStringBuilder.append(Build.PRODUCT).append("/");
                buildInfoStringBuilder.append(Build.DEVICE).append("/");
                buildInfoStringBuilder.append(Build.ID).append("/");
                buildInfoStringBuilder.append(Build.VERSION.INCREMENTAL);
                long buildInfoStringBuilderHashCode = buildInfoStringBuilder
                        .toString().hashCode();
                deviceId = new UUID(androidIdHashCode,
                        buildInfoStringBuilderHashCode).toString();
                // Storing the result here is what keeps random fallbacks stable across restarts.
                CacheManager
                        .getInstance()
                        .putString(Cacheable.CACHETYPE.SHARE_PREFS,
                                "deviceId", deviceId);
            }
        } else {
            CacheManager.getInstance().getBoolean(
                    Cacheable.CACHETYPE.SHARE_PREFS, "deviceIdInSDCard");
        }
        return deviceId;
    }

    /**
     * Value that ANDROID_ID is compared against; a match is treated like having no id at all.
     */
    private static final String ANDROID_ID_KNOWN_ERROR = "9774d56d682e549c";

    /**
     * Converts Chinese text to toneless lowercase pinyin only when the locale manager asks for
     * English; otherwise src is returned untouched, even if it is null. In English mode, null or
     * empty input yields an empty string, whitespace is dropped and ASCII characters are copied as
     * they are.
     */
    public static String toPinyin(String src) {
        if (!LocaleManager.SingletonHolder.INSTANCE.shouldUseEnglish()) {
            return src;
        }
        if (TextUtils.isEmpty(src)) {
            src = "";
        } else {
            HanyuPinyinOutputFormat options = new HanyuPinyinOutputFormat();
            options.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            options.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            char[] chars = src.toCharArray();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (Character.isWhitespace(c)) {
                    continue;
                }
                // ASCII characters are kept as they are
                if (c >= -128 && c < 127) {
                    builder.append(c);
                } else {
                    try {
                        // Characters with no pinyin reading give null and are silently left out.
                        // For characters with several readings, only the first reading is used.
                        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, options);
                        if (pinyins != null) {
                            String pinyin = pinyins[0];
                            // Only a non-ASCII character at index 0 is capitalised, so input that
                            // starts with a space or a Latin letter keeps all its syllables
                            // lowercase.
                            if (i == 0) {
                                // capitalize the first syllable
                                char[] pinyinChars = pinyin.toCharArray();
                                // Subtracting 32 turns a lowercase ASCII letter into uppercase, so
                                // "zhong" becomes "Zhong".
                                pinyinChars[0] -= 32;
                                pinyin = String.valueOf(pinyinChars);
                            }
                            builder.append(pinyin);
                        }
                    } catch (BadHanyuPinyinOutputFormatCombination e) {
                        e.printStackTrace();
                    }
                }
            }
            src = builder.toString();
        }
        return src;
    }

    /**
     * Runs subscription and disposal on the IO pool and delivers items on the Android main thread,
     * so callers may update views in onNext.
     */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits a single 0L on the main thread after the delay, which suits scheduling UI work.
     * Disposing the subscription before then cancels it.
     */
    public static Observable<Long> delayedSchedule(final long delay,
            final TimeUnit timeUnit) {
        return Observable.timer(delay, timeUnit)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. Returns
     * null for null input, for a chain that ends in a non-wrapper context (as an application
     * context does), or on any exception.
     */
    public static Activity getActivityFromContext(Context ctx) {
        if (ctx == null) {
            return null;
        }
        try {
            if (!(ctx instanceof Activity)) {
                if (!(ctx instanceof ContextWrapper)) {
                    return null;
                }
                while (!(ctx instanceof Activity)
                        && ctx instanceof ContextWrapper) {
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                }
                if (!(ctx instanceof Activity))
                    return null;
            }
            return (Activity) ctx;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same unwrapping as getActivityFromContext, starting from the view's context, so
     * views inflated through a themed wrapper still resolve to their Activity.
     */
    public static Activity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        try {
            Context ctx = view.getContext();
            if (ctx == null) {
                return null;
            }
            if (!(ctx instanceof Activity)) {
                if (!(ctx instanceof ContextWrapper)) {
                    return null;
                }
                while (!(ctx instanceof Activity)
                        && ctx instanceof ContextWrapper) {
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                }
                if (!(ctx instanceof Activity))
                    return null;
            }
            return (Activity) ctx;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Renders a drawable at its intrinsic size and overwrites its bounds. The drawable must report
     * a positive width and height, because createBitmap rejects non-positive dimensions.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565, which takes two bytes per pixel instead of four because no
        // alpha channel is needed.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a display string for common widgets, or null for a null view or an unhandled type.
     */
    public static String getViewText(View view) {
        if (view == null) {
            return null;
        }
        CharSequence text = null;
        // Subclass checks must come before the Button and TextView branches. ToggleButton extends
        // Button, so moving it below the Button branch would return its plain text instead of its
        // state text.
        if (view instanceof CheckBox) {
            text = ((CheckBox) view).getText();
        } else if (view instanceof SwitchCompat) {
            // A SwitchCompat always reports its on-text, whatever its checked state.
            text = ((SwitchCompat) view).getTextOn();
        } else if (view instanceof RadioButton) {
            text = ((RadioButton) view).getText();
        } else if (view instanceof ToggleButton) {
            text = ((ToggleButton) view).isChecked() ? ((ToggleButton) view)
                    .getTextOn() : ((ToggleButton) view).getTextOff();
        } else if (view instanceof Button) {
            text = ((Button) view).getText();
        } else if (view instanceof CheckedTextView) {
            text = ((CheckedTextView) view).getText();
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText();
        } else if (view instanceof SeekBar) {
            text = String.valueOf(((SeekBar) view).getProgress());
        } else if (view instanceof RatingBar) {
            // The rating is a float, so three and a half stars give "3.5".
            text = String.valueOf(((RatingBar) view).getRating());
        }
        return text == null ? null : String.valueOf(text);
    }

    /**
     * Walks the tree depth-first and appends each visible leaf's non-empty text plus "-" into the
     * shared builder; for example, OK and Cancel buttons give "OK-Cancel-". The result is the
     * builder's whole contents, including anything it held before the call.
     */
    public static String collectViewTexts(StringBuilder sb, ViewGroup vg) {
        try {
            if (vg == null) {
                return sb.toString();
            }

            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = vg.getChildAt(i);
                // Hidden or gone children are skipped together with their whole subtree.
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                if (child instanceof ViewGroup) {
                    // The recursive call's return value is ignored because the child appends into
                    // the same builder.
                    collectViewTexts(sb, (ViewGroup) child);
                } else {
                    CharSequence text = null;
                    if (child instanceof CheckBox) {
                        text = ((CheckBox) child).getText();
                    } else if (child instanceof SwitchCompat) {
                        text = ((SwitchCompat) child).getTextOn();
                    } else if (child instanceof RadioButton) {
                        text = ((RadioButton) child).getText();
                    } else if (child instanceof ToggleButton) {
                        text = ((ToggleButton) child).isChecked() ? ((ToggleButton) child)
                                .getTextOn() : ((ToggleButton) child)
                                .getTextOff();
                    } else if (child instanceof Button) {
                        text = ((Button) child).getText();
                    } else if (child instanceof CheckedTextView) {
                        text = ((CheckedTextView) child).getText();
                    } else if (child instanceof TextView) {
                        text = ((TextView) child).getText();
                    } else if (child instanceof ImageView) {
                        // Images contribute only their content description. SeekBar and RatingBar
                        // are not read here, unlike in getViewText.
                        if (!TextUtils.isEmpty(((ImageView) child)
                                .getContentDescription())) {
                            text = ((ImageView) child).getContentDescription().toString();
                        }
                    }
                    if (!TextUtils.isEmpty(text)) {
                        sb.append(text.toString());
                        sb.append("-");
                    }
                }
            }
            return sb.toString();
        } catch (Exception e) {
            // On any failure, the text gathered so far is still returned.
            e.printStackTrace();
            return sb.toString();
        }
    }

    /**
     * Copies an XML stream node's namespace reference, name, prefix and text into a DOM element;
     * child nodes and attributes are not carried over.
     */
    public static Element nodeToElement(InputNode current) throws Exception {
        QName name = new QName(current.getReference(),
                current.getName(), current.getPrefix());
        Element element = SardineUtil.createElement(name);
        element.setTextContent(current.getValue());
        return element;
    }

    @BindingAdapter("android:visibility")
    public static void setLayoutVisibility(ConstraintLayout constraintLayout,
            boolean show) {
        // Uses GONE rather than INVISIBLE, so a hidden layout also gives up its space.
        constraintLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A null factory removes only the decoration at index 0. A non-null factory adds a new
     * decoration without removing earlier ones, so repeated bindings stack them.
     */
    @BindingAdapter("itemDecoration")
    public static void setItemDecoration(RecyclerView recyclerView,
            ItemDecorationFactory factory) {
        if (factory == null) {
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            return;
        }
        RecyclerView.ItemDecoration decoration = factory.createItemDecoration(recyclerView);
        recyclerView.addItemDecoration(decoration);
    }

    @BindingAdapter(value = {"url"}, requireAll = false)
    public static void loadImageUrl(ImageView imageView, String url) {
        // A null or empty URL leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().display(imageView, url);
        }
    }

    @BindingAdapter(value = "autoRefresh")
    public static void setAutoRefresh(SmartRefreshLayout smartRefreshLayout,
            int delayed) {
        // A value of -1 leaves the layout alone, 0 starts a refresh at once, and any other value
        // is passed on as the delay.
        if (delayed == -1) {
            return;
        }
        if (delayed == 0) {
            smartRefreshLayout.autoRefresh();
        } else {
            smartRefreshLayout.autoRefresh(delayed);
        }
    }

    /**
     * Event attribute of the two-way refreshComplete binding. Data binding passes its listener
     * here, and wrapping it lets layout value changes trigger a read-back. A null listener
     * detaches the previous one.
     */
    @BindingAdapter("refreshCompleteAttrChanged")
    public static void setRefreshCompleteListener(
            SmartRefreshLayout smartRefreshLayout,
            final InverseBindingListener inverseBindingListener) {
        if (inverseBindingListener == null) {
            smartRefreshLayout.setOnValueChangedListener(null);
        } else {
            smartRefreshLayout
                    .setOnValueChangedListener(new InverseBindingAdapter2(
                            inverseBindingListener));
        }
    }

    @BindingAdapter(value = "refreshComplete")
    public static void setRefreshComplete(
            SmartRefreshLayout smartRefreshLayout, boolean isComplete) {
        // The flag is stored first. Only true also ends both the pull-to-refresh and the load-more
        // states; false just records the value.
        smartRefreshLayout.setRefreshComplete(isComplete);
        if (isComplete) {
            smartRefreshLayout.finishRefresh();// 完成刷新
            smartRefreshLayout.finishLoadMore();// 完成加载
        }
    }

    /**
     * Writes a DOM element as a child of the output node, with its namespace reference and text
     * content; commit finalises that child so it is written out.
     */
    public static void writeElement(OutputNode output, Element element)
            throws Exception {
        OutputNode node = output.getChild(element.getNodeName());
        node.getNamespaces().setReference(element.getNamespaceURI(),
                element.getPrefix());
        node.setValue(element.getTextContent());
        node.commit();
    }

    /**
     * Reads a boolean flag from a separately named preferences file. Defaults to false when the
     * context is null or the key is absent.
     */
    public static boolean isLastLoginByClient(Context context) {
        if (context == null) {
            return false;
        }
        return context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND)
                .getBoolean("key_last_is_client", false);
    }

    /**
     * Returns true if the path is already a directory. An existing plain file is deleted first,
     * and the result is then whatever mkdirs reports, which is false if deletion or creation
     * fails.
     */
    public static boolean ensureDirectory(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                return true;
            } else {
                file.delete();
            }
        }
        return file.mkdirs();
    }

    /**
     * 根据View对象返回View ID的名称
     */
    public static String getViewIdName(View view) {
        String viewIdName;
        try {
            // Views with NO_ID give null, and ids that are not defined as resources throw, which
            // is also mapped to null. For R.id.btn_submit the result would be "btn_submit".
            viewIdName = view.getId() != View.NO_ID ? view.getContext()
                    .getResources().getResourceEntryName(view.getId()) : null;
        } catch (Exception e) {
            viewIdName = null;
        }
        return viewIdName;
    }

    /**
     * Deletes files and directory trees bottom-up, children before their parent, since a non-empty
     * directory cannot be deleted. Returns true on every path, so the result does not show whether
     * anything was removed.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isFile()) {
            file.delete();
            return true;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error. In that case the children are skipped, and
            // the directory delete fails if the directory is not empty.
            if (files != null) {
                for (File currentFile : files) {
                    deleteRecursively(currentFile);
                }
            }
        } else {
            return true;
        }
        file.delete();
        return true;
    }

    // Names the callers use for the members above.

    public static void setImageUrl(ImageView imageView, String url) {
        loadImageUrl(imageView, url);
    }

    public static int dpToPx(double dp) {
        // Delegates to the shared CommonUtils conversion.
        return app.util.CommonUtils.dpToPx(dp);
    }

    public static void setItemTouchHandler(RecyclerView recyclerView, ItemDecorationFactory factory) {
        // Forwards to setItemDecoration, with the same null-removal and stacking behaviour.
        setItemDecoration(recyclerView, factory);
    }

    public static void setRefreshCompleteAttrChanged(SmartRefreshLayout smartRefreshLayout, InverseBindingListener listener) {
        setRefreshCompleteListener(smartRefreshLayout, listener);
    }
}
