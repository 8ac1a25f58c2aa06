/*
 * Lays out configured function tiles in rows of spanCount inside the bound container, built on the
 * first pre-draw pass where the container's width is nonzero; setFunctions must be called before
 * then, since that pass copies the list. Each tile's tag holds its ConfigFunction, and a click
 * goes through onClick to SingleClickAspect, which may run onClick_aroundBody0 through the closure
 * and hand the item to onItemClickListener. With moreViewVisibility on, an arrow icon switches
 * between the first row and the full list, and showExpand tells the next render whether to
 * collapse.
 */
package com.lorvito.home.widget;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.configurable.model.ConfigFunction;
import com.lorvito.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.aspectj.runtime.reflect.Factory;

import app.databinding2.LinearItemBinding;

import app.imaging.ImageLoader;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryView extends LinearLayout  implements View.OnClickListener{

    public static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    public static final String TAG = HomeCategoryView.class.getSimpleName();

    public LinearItemBinding mBinding;
    /**
     * Tile id counter that only grows, so each tile made by this instance gets a new id, starting
     * at 1.
     */
    public int nextViewId = 0;
    public boolean hasMeasured = false;

    /**
     * Full list; addChildViews may show only its first row, and the expand icon reads it again
     * through getFunctions.
     */
    public List<ConfigFunction> functions;

    // 每行显示几个
    public int spanCount = 3;
    // 是否显示展开提示
    public boolean moreViewVisibility = false;
    // 是否展开
    public boolean showExpand = true;


    public HomeCategoryView(Context context) {
        super(context);

        init(context, null);
    }

    public HomeCategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public HomeCategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    /**
     * Fills ajc$tjp_0 with the static description of public void onClick(View v); the static block
     * runs this before any click can need it.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("HomeCategoryView.java", HomeCategoryView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvito.home.widget.HomeCategoryView", "android.view.View", "v", "",
                        "void"), 250);
    }

    /**
     * Transparent horizontal row as wide as this view's measured width at the moment of the call.
     */
    private LinearLayout generateLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParam = new LayoutParams(getMeasuredWidth(), LayoutParams.WRAP_CONTENT);

        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        layout.setLayoutParams(layoutParam);

        return layout;
    }

    /**
     * Tiles wait for a pre-draw pass with a nonzero container width, because rows take their width
     * from the measured size. The listener returns true so drawing proceeds, and it removes itself
     * after building, so later rebuilds must call addChildViews directly; attrs is not read.
     */
    public void init(@NonNull Context context, @NonNull AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_category, this, true);

        final ViewTreeObserver vto = getViewTreeObserver();

        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured && mBinding.container.getWidth() != 0) {
                    hasMeasured = true;

                    // 生成子控件
                    addChildViews(new ArrayList<>(functions));

                    if (vto.isAlive()) {
                        vto.removeOnPreDrawListener(this);
                    }
                }

                return true;
            }
        });
    }

    /**
     * Click body: reads the ConfigFunction stored in the tile's tag and passes it on; with no
     * listener the click does nothing.
     */
    public static final void onClick_aroundBody0(HomeCategoryView view, View v, JoinPoint joinPoint) {
        if (view.onItemClickListener != null) {
            ConfigFunction item = (ConfigFunction) v.getTag();
            view.onItemClickListener.onItemClickListener(item);
        }
    }

    // 点击事件交由 SingleClickAspect 处理
    @SingleClick
    @Override
    public void onClick(View v) {
        // The aspect's around advice decides whether the click body runs; any Throwable it throws
        // is rethrown unchecked.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new HomeCategoryView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Null or empty input returns early and keeps the current tiles; spanCount must be above zero,
     * since it divides both the screen width and the index.
     */
    public void addChildViews(List<ConfigFunction> functions) {
        if (functions == null || functions.isEmpty()) {
            return;
        }

        // If showExpand is true and the list is longer than one row, only the first spanCount
        // items show, with a down arrow, and showExpand turns false; otherwise the full list shows
        // with an up arrow and showExpand turns true. With spanCount 3 and 5 items: the first call
        // shows 3 tiles, an icon click shows 5, and the next click shows 3.
        if (moreViewVisibility) {
            mBinding.iconView.setVisibility(VISIBLE);

            int resId = R.drawable.ic_arrow_down;

            if (showExpand) {
                if (functions.size() > spanCount) {
                    showExpand = false;

                    functions = functions.subList(0, spanCount);
                } else {
                    showExpand = true;

                    resId = R.drawable.ic_arrow_up;
                }
            } else {
                showExpand = true;

                resId = R.drawable.ic_arrow_up;
            }

            mBinding.iconView.setImageResource(resId);
            // Re-enters with the full list; that call makes the icon visible again and flips the
            // state.
            mBinding.iconView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.iconView.setVisibility(GONE);
                    addChildViews(getFunctions());
                }
            });
        }

        mBinding.container.removeAllViews();

        LinearLayout.LayoutParams layoutParam;
        LinearLayout container = null;
        // Tiles split the whole screen width, not the container's width: 1080 px across with
        // spanCount 3 gives 360 px each.
        int itemWidth = Resources.getSystem().getDisplayMetrics().widthPixels / spanCount;

        for (int i = 0; i < functions.size(); i++) {
            final ConfigFunction item = functions.get(i);

            // A row starts at each multiple of spanCount, so seven items with spanCount 3 give
            // rows at indexes 0, 3 and 6 holding 3, 3 and 1 tiles; index 0 always sets container.
            if (i % spanCount == 0) {
                container = generateLayout();
                mBinding.container.addView(container);
            }

            View view = inflate(getContext(), R.layout.item_home_category, null);
            view.setId(++nextViewId);
            view.setTag(item);
            view.setOnClickListener(this);

            SimpleDraweeView iconView = view.findViewById(R.id.icon_img);
            // A ratio of 0 is drawn square in a 94 dp tall tile; any other ratio gets a 98 dp
            // tile.
            iconView.setAspectRatio(item.getViewAspectRatio() == 0 ? 1 : item.getViewAspectRatio());

            TextView titleView = view.findViewById(R.id.title_txt);

            ImageLoader.getInstance().display(iconView, item.getIconUrl());

            titleView.setText(item.getHeadline());

            CommonUtils.setViewTextColor(titleView, item.getHeadlineStyle());

            layoutParam = new LayoutParams(itemWidth, CommonUtils.dpToPx(getContext(), item.getViewAspectRatio() == 0 ? 94.0 : 98.0));

            container.addView(view, layoutParam);
        }
    }

    public interface OnConfigItemClickListener<T> {
        void onItemClickListener(T item);
    }

    public OnConfigItemClickListener<ConfigFunction> onItemClickListener;

    public void setOnItemClickListener(OnConfigItemClickListener<ConfigFunction> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<ConfigFunction> getFunctions() {
        return functions;
    }

    public void setFunctions(List<ConfigFunction> functions) {
        this.functions = functions;
    }

    public void setHasMeasured(boolean hasMeasured) {
        this.hasMeasured = hasMeasured;
    }

    /**
     * A null or empty title leaves the label text unchanged.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        mBinding.labelText.setText(title);
    }

    public void setTitle(@StringRes int titleRes) {
        if (titleRes == 0) {
            return;
        }

        mBinding.labelText.setText(titleRes);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public boolean isMoreViewVisibility() {
        return moreViewVisibility;
    }

    public void setMoreViewVisibility(boolean moreViewVisibility) {
        this.moreViewVisibility = moreViewVisibility;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
