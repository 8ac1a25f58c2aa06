/*
 * Lays out tag chips as horizontal rows stacked vertically, built on the first pre-draw pass where
 * this view has a nonzero width. A row starts every spanCount tags and, with auto-wrap, also
 * whenever the measured chip widths plus margins would pass this view's width. The tags must be
 * set before that pass for chips to appear; the binding adapter stores a new list and clears
 * hasMeasured. Each chip's tag holds its BlueRayCoverTag, which a click passes through
 * SingleClickAspect and the closure to onItemClickListener.
 */
package com.lorvito.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo.BlueRayCoverTag;

import org.aspectj.runtime.reflect.Factory;

import app.util.CommonUtils;

import java.util.List;

public class HomeCoverTagView extends LinearLayout implements View.OnClickListener {

    public static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    public static final String TAG = HomeCoverTagView.class.getSimpleName();

    public List<BlueRayCoverTag> blueRayCoverTags;

    /**
     * Chip id counter that only grows, so ids are not repeated within this instance.
     */
    public int nextViewId = 0;
    public boolean hasMeasured = false;

    // 每行显示几个
    public int spanCount = 3;



    // item重力布局
    public int childGravity;

    // 是否自动换行
    public boolean childAutoWrap;

    public HomeCoverTagView(Context context) {
        super(context);

        init(context, null);
    }

    public HomeCoverTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public HomeCoverTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("HomeCoverTagView.java", HomeCoverTagView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvito.home.widget.HomeCoverTagView", "android.view.View", "v", "",
                        "void"), 185);
    }

    /**
     * The row uses childGravity and this view's measured width; rows opened because a line
     * overflowed get an 8 dp top margin, and rows opened at a span boundary get none.
     */
    private LinearLayout generateLayout(boolean autoWrap) {
        LinearLayout layout = new LinearLayout(getContext());
        LayoutParams layoutParam = new LayoutParams(getMeasuredWidth(), LayoutParams.WRAP_CONTENT);

        if (autoWrap) {
            layoutParam.topMargin = CommonUtils.dpToPx(8.0);
        }

        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(childGravity);
        layout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        layout.setLayoutParams(layoutParam);

        return layout;
    }

    /**
     * Chips wait for a nonzero width because wrapping compares against getWidth; the listener
     * removes itself after building and returns true so drawing continues.
     */
    public void init(@NonNull Context context, @NonNull AttributeSet attrs) {

        // 注册测量监听
        final ViewTreeObserver vto = getViewTreeObserver();

        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured && getWidth() != 0) {
                    hasMeasured = true;

                    // 生成子控件
                    addChildViews();

                    if (vto.isAlive()) {
                        vto.removeOnPreDrawListener(this);
                    }
                }

                return true;
            }
        });

        // Without attributes, childGravity stays 0, which is Gravity.NO_GRAVITY, and auto-wrap
        // stays off; from XML the defaults are LEFT and false.
        if (attrs != null) {
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.HomeCoverTagView);

            childGravity = ta.getInt(R.styleable.HomeCoverTagView_android_gravity, Gravity.LEFT);
            childAutoWrap = ta.getBoolean(R.styleable.HomeCoverTagView_hctv_auto_wrap, false);

            ta.recycle();
        }

        // 默认纵向布局
        setOrientation(VERTICAL);
    }

    /**
     * Reads the tag stored on the chip and passes it to the listener; with no listener the click
     * is dropped.
     */
    public static final void onClick_aroundBody0(HomeCoverTagView view, View v, JoinPoint joinPoint) {
        if (view.onItemClickListener != null) {
            BlueRayCoverTag item = (BlueRayCoverTag) v.getTag();
            view.onItemClickListener.onItemClickListener(item);
        }
    }

    // 点击事件交由 SingleClickAspect 处理
    @SingleClick
    @Override
    public void onClick(View v) {
        // The aspect's around advice decides whether the click body runs; any Throwable from it is
        // rethrown unchecked.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new HomeCoverTagView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Null or empty tags return early and keep the existing rows; otherwise every row is removed
     * and rebuilt. spanCount must be above zero for the modulo.
     */
    public void addChildViews() {
        if (blueRayCoverTags == null || blueRayCoverTags.isEmpty()) {
            return;
        }

        removeAllViews();

        LinearLayout.LayoutParams layoutParam;
        LinearLayout container = null;
        int lastLineWidth = 0;

        for (int i = 0; i < blueRayCoverTags.size(); i++) {
            final BlueRayCoverTag item = blueRayCoverTags.get(i);

            View view = inflate(getContext(), R.layout.item_home_cover_tag, null);
            view.setId(++nextViewId);
            view.setTag(item);
            view.setOnClickListener(this);

            TextView titleView = view.findViewById(R.id.title_txt);

            titleView.setText(item.getTagName());

            layoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The wrap check counts this margin once for each chip in the current span group.
            layoutParam.leftMargin = CommonUtils.dpToPx(8.0);

            // 是否在一行中显示
            if (childAutoWrap) {
                // 获取视图控件宽度
                view.measure(0, 0);

                // Width of the current line including this chip, reset at each span boundary.
                // Taking a 600 px width, a 20 px margin, spanCount 3 and chips of 200, 250 and
                // 150: index 1 gives 450 + 40 = 490, which fits; index 2 gives 600 + 60 = 660,
                // which overflows, so a new line starts with lastLineWidth 150.
                int thisLineWidth = (i % spanCount == 0 ? 0 : lastLineWidth) + view.getMeasuredWidth();

                boolean isNeedAddLayout = getWidth() < thisLineWidth + (i % spanCount + 1) * layoutParam.leftMargin;
                lastLineWidth = isNeedAddLayout ? view.getMeasuredWidth() : thisLineWidth;

                // 如果当前行大于了控件宽度，则重新需要添一层布局并显示在新的行上
                if (i % spanCount == 0 || isNeedAddLayout) {
                    // At a span boundary a row opens even when nothing overflowed, and then it has
                    // no top margin.
                    container = generateLayout(isNeedAddLayout);
                    addView(container);
                }
            } else {
                // Rows break only on index here: seven tags with spanCount 3 give rows of 3, 3 and
                // 1.
                if (i % spanCount == 0) {
                    container = generateLayout(false);
                    addView(container);
                }
            }

            container.addView(view, layoutParam);
        }
    }

    public interface OnTagItemClickListener<T> {
        void onItemClickListener(T item);
    }

    public OnTagItemClickListener<BlueRayCoverTag> onItemClickListener;

    public void setOnItemClickListener(OnTagItemClickListener<BlueRayCoverTag> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<BlueRayCoverTag> getTags() {
        return blueRayCoverTags;
    }

    public void setTags(List<BlueRayCoverTag> blueRayCoverTags) {
        this.blueRayCoverTags = blueRayCoverTags;
    }

    public void setHasMeasured(boolean hasMeasured) {
        this.hasMeasured = hasMeasured;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * A null or empty list is ignored and the old tags are kept. Clearing hasMeasured lets the
     * pre-draw listener build from the new list if it has not yet removed itself, and invalidate
     * schedules that pass.
     */
    @BindingAdapter(requireAll = false, value = {"tags"})
    public static void setBlueRayCoverTag(HomeCoverTagView view, List<BlueRayCoverTag> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }

        view.setTags(tags);
        view.setHasMeasured(false);
        view.invalidate();
    }

    /**
     * Any Throwable escapes unchecked through the erased type parameter; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
