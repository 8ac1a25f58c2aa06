/*
 * Shows a titled grid of function cells built from a list of ConfigFunction entries. Construction
 * inflates the view_file_category binding and adds a one-shot pre-draw listener; on the first
 * pre-draw, addChildViews splits the measured width into spanCount columns, wraps the list into
 * horizontal rows and inflates one icon-and-title cell per entry. Each cell keeps its entry as its
 * tag, and onClick passes that entry to the registered listener. The list has to be set before
 * that first pre-draw, or addChildViews has to be called again later, for cells to appear.
 */
package com.lorvito.file.widget;

import app.binding.ItemNameBindingBase;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CommonUtils;

import com.lorvito.file.R;
import com.lorvito.file.model.ConfigFunction;

import java.util.List;

import app.imaging.ImageLoader;

public class FileCategoryView extends LinearLayout implements View.OnClickListener {

    public ItemNameBindingBase mBinding;

    /**
     * Pre-incremented for each cell, so ids start at 1 and keep rising across rebuilds because
     * nothing resets it.
     */
    public int idCounter = 0;
    /**
     * Guards the one automatic build in the pre-draw listener; later rebuilds happen only by
     * calling addChildViews.
     */
    public boolean hasMeasured = false;
    /**
     * Used as a divisor for the cell width and for row breaks, so it must be positive; a zero
     * value makes addChildViews throw ArithmeticException.
     */
    public int spanCount = 3;
    public List<ConfigFunction> functions;
    public OnConfigItemClickListener<ConfigFunction> onItemClickListener;

    public FileCategoryView(Context context) {
        super(context);
        init(context, null);
    }

    public FileCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FileCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Only stores the list without rebuilding, so it affects the grid only if set before the first
     * pre-draw or followed by a call to addChildViews.
     */
    public void setFunctions(List<ConfigFunction> functions) {
        this.functions = functions;
    }

    public List<ConfigFunction> getFunctions() {
        return functions;
    }

    public void init(@NonNull Context context, @NonNull AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding layout is inflated with this view as parent and attached at once, so
        // nameView and itemLayout are direct content of this view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_file_category, this, true);
        // Child views need the measured width, so they are added on the first pre-draw pass
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    hasMeasured = true;
                    addChildViews();
                    getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the frame draw. The listener removes itself after the one
                // build.
                return true;
            }
        });
    }

    /**
     * Builds one empty horizontal row as wide as this view's current measured width; the width is
     * fixed when the row is made and does not follow later resizes.
     */
    private LinearLayout generateLayout() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    public void addChildViews() {
        // Rows from an earlier call are cleared first, so null or empty input leaves no rows.
        mBinding.itemLayout.removeAllViews();
        if (functions == null || functions.isEmpty()) {
            return;
        }
        // Cells split this view's measured width, which generateLayout gives each row. For 1080 px
        // with 3 columns, each cell is 360 px and any remainder is dropped.
        int wid = getMeasuredWidth();
        int divWidth = wid / spanCount;
        LinearLayout linearLayout = null;
        for (int i = 0; i < functions.size(); i++) {
            ConfigFunction configFnc = functions.get(i);
            // Opens a new row at each multiple of spanCount; with 7 entries and 3 columns, rows
            // start at i = 0, 3 and 6, so the last row holds one cell.
            if (i % spanCount == 0) {
                linearLayout = generateLayout();
                mBinding.itemLayout.addView(linearLayout);
            }
            // Inflated with no parent; the cell then gets the layout params built below when it is
            // added to the row.
            View view = inflate(getContext(), R.layout.item_file_category, null);
            view.setId(++idCounter);
            // The tag carries the entry so onClick can hand it to the listener without keeping a
            // separate index.
            view.setTag(configFnc);
            view.setOnClickListener(this);
            ImageView img = (ImageView) view.findViewById(R.id.icon_img);
            TextView txt = (TextView) view.findViewById(R.id.title_txt);
            ImageLoader.getInstance().display(img, configFnc.getIconUrl());
            txt.setText(configFnc.getHeadline());
            CommonUtils.setViewTextColor(txt, configFnc.getHeadlineStyle());
            // Each cell gets the computed column width and a fixed height of 100 dp converted to
            // pixels.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(divWidth, CommonUtils.dpToPx(getContext(), 100.0));
            linearLayout.addView(view, layoutParams);
        }

    }


    /**
     * A resource id of 0 is ignored, so the previous title stays.
     */
    public void setTitle(@StringRes int resId) {
        if (resId == 0) {
            return;
        }
        mBinding.nameView.setText(resId);
    }

    /**
     * Null or empty text is ignored, so the previous title stays.
     */
    public void setTitle(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mBinding.nameView.setText(text);
    }


    /**
     * Clicks are dropped while no listener is set; the cast depends on addChildViews having stored
     * a ConfigFunction as the view's tag.
     */
    @Override
    public void onClick(View v) {
        if (null != onItemClickListener) {
            ConfigFunction item = (ConfigFunction) v.getTag();
            onItemClickListener.onItemClickListener(item);
        }
    }

    public void setOnItemClickListener(OnConfigItemClickListener<ConfigFunction> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The type parameter is named ConfigFunction, so inside this interface that name stands for
     * the type variable and not for the model class.
     */
    public interface OnConfigItemClickListener<ConfigFunction> {
        void onItemClickListener(ConfigFunction item);
    }

}
