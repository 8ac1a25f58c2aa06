/*
 * Builds one settings row: it inflates a data-bound layout into this LinearLayout, then sets up
 * its title, tips text, icons, arrow, divider, switch and background from the SettingView XML
 * attributes. After construction, layout binding expressions reach the same child views through
 * the static binding adapters, and the inverse adapters let two-way binding read values back. The
 * switch state is two-way: the checked-change adapter adds a wrapper that notifies the binding,
 * which then reads the state back through isChecked. Every adapter and setter goes through
 * mBinding, which each constructor creates first by calling init.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.lorvito.library.R;

import app.databinding.SwitchSettingItemBinding;

/**
 * 设置item
 */
public class SettingView extends LinearLayout {

    /**
     * Both sizes are set in init to 14sp converted to pixels, and that value is only the fallback;
     * a size read from attributes is applied to the text views but never stored in these fields.
     */
    public int tipTextSize;
    public int titleTextSize;

    /**
     * Created in init before any attribute is read, so it is non-null once any constructor
     * returns; adapters and setters reach the child views only through it.
     */
    public SwitchSettingItemBinding mBinding;

    public SettingView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The listener goes on the inflated layoutRoot child rather than on this view, so clicks on
     * the row content reach it.
     */
    @BindingAdapter(value = {"onClickListener"}, requireAll = false)
    public static void setOnClickListener(@NonNull SettingView view, OnClickListener clickListener) {
        view.mBinding.layoutRoot.setOnClickListener(clickListener);
    }

    /**
     * Hiding here gives INVISIBLE, so the arrow keeps its space, while svArrowVisible=false in XML
     * gives GONE in init.
     */
    @BindingAdapter(value = {"svArrowVisible"}, requireAll = false)
    public static void setArrowVisible(@NonNull SettingView view, boolean visible) {
        view.mBinding.ivLeft.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Returns the raw View visibility constant (VISIBLE, INVISIBLE or GONE) rather than a boolean.
     */
    @InverseBindingAdapter(attribute = "svArrowVisible")
    public static int getArrowVisible(@NonNull SettingView view) {
        return view.mBinding.ivLeft.getVisibility();
    }

    @BindingAdapter(value = {"svTitleRightIconVisible"}, requireAll = false)
    public static void setTitleRightIconVisible(@NonNull SettingView view, boolean visible) {
        view.mBinding.ivRight.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @InverseBindingAdapter(attribute = "svTitleRightIconVisible")
    public static int getTitleRightIconVisible(@NonNull SettingView view) {
        return view.mBinding.ivRight.getVisibility();
    }

    @BindingAdapter(value = {"svSwitchCheckboxEnable"}, requireAll = false)
    public static void setCheckBoxEnable(@NonNull SettingView view, boolean enable) {
        view.mBinding.switchButton.setEnabled(enable);
    }

    @InverseBindingAdapter(attribute = "svSwitchCheckboxEnable")
    public static boolean isCheckBoxEnable(@NonNull SettingView view) {
        return view.mBinding.switchButton.isEnabled();
    }

    /**
     * The svTitle value is written into tvSubtitle, as in init; null is ignored and keeps the
     * current text, while an empty string clears it.
     */
    @BindingAdapter(value = {"svTitle"}, requireAll = false)
    public static void setTitleTxt(@NonNull SettingView view, String txt) {
        if (txt == null) {
            return;
        }
        view.mBinding.tvSubtitle.setText(txt);
    }

    @InverseBindingAdapter(attribute = "svTitle")
    public static String getTitleTxt(@NonNull SettingView view) {
        return view.mBinding.tvSubtitle.getText().toString();
    }

    /**
     * The svTipsTxt value goes into tvTitle; this does not change its visibility, which init
     * leaves GONE unless svTipsVisible is true.
     */
    @BindingAdapter(value = {"svTipsTxt"}, requireAll = false)
    public static void setTipsTxt(@NonNull SettingView view, String txt) {
        if (txt == null) {
            return;
        }
        view.mBinding.tvTitle.setText(txt);
    }

    @InverseBindingAdapter(attribute = "svTipsTxt")
    public static String getTipsTxt(@NonNull SettingView view) {
        return view.mBinding.tvTitle.getText().toString();
    }

    /**
     * Zero is treated as "no color" and ignored, so a fully transparent 0x00000000 color cannot be
     * set through this adapter.
     */
    @BindingAdapter(value = {"svTipsColor"}, requireAll = false)
    public static void setTipsColor(@NonNull SettingView view, int textColor) {
        if (textColor == 0) {
            return;
        }
        view.mBinding.tvTitle.setTextColor(textColor);
    }

    @InverseBindingAdapter(attribute = "svTipsColor")
    public static int getTipsColor(@NonNull SettingView view) {
        return view.mBinding.tvTitle.getCurrentTextColor();
    }

    /**
     * Data binding passes the plain listener and the InverseBindingListener generated for the
     * checkedAttrChanged event, either of which may be null.
     */
    @BindingAdapter(value = {"svOnCheckedChange", "checkedAttrChanged"}, requireAll = false)
    public static void setOnCheckedChangeListener(@NonNull SettingView view, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, InverseBindingListener attrChange) {
        view.mBinding.switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
        // Without two-way binding the plain listener is installed; otherwise a wrapper calls the
        // listener first and then onChange, which makes the binding read the new state through
        // isChecked.
        if (attrChange == null) {
            view.mBinding.switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
        } else {
            view.mBinding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }

    /**
     * Uses the switch's setCheckedNoEvent, the same call that init and the instance setChecked
     * use.
     */
    @BindingAdapter(value = {"svSwitchChecked"}, requireAll = false)
    public static void setChecked(@NonNull SettingView view, boolean checked) {
        view.mBinding.switchButton.setCheckedNoEvent(checked);
    }

    /**
     * Read back by data binding whenever the checkedAttrChanged wrapper installed above calls
     * onChange.
     */
    @InverseBindingAdapter(attribute = "svSwitchChecked", event = "checkedAttrChanged")
    public static boolean isChecked(@NonNull SettingView view) {
        return view.mBinding.switchButton.isChecked();
    }

    @BindingAdapter(value = {"onTitleClickListener"}, requireAll = false)
    public static void setTitleTxtOnClickListener(@NonNull SettingView view, OnClickListener listener) {
        view.mBinding.tvSubtitle.setOnClickListener(listener);
    }

    /**
     * Reads each attribute in turn and applies it to its child view; view images are replaced only
     * when a drawable is given, and visibilities fall back to the defaults passed to getBoolean.
     */
    private void init(Context context, AttributeSet attrs) {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_setting, this, true);

        TypedArray attrsArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingView);

        Drawable icon = attrsArray.getDrawable(R.styleable.SettingView_svIconSrc);
        if (null != icon) {
            mBinding.ivArrow.setImageDrawable(icon);
        }
        // svIconSrc and svIconVisible control ivArrow, while the svArrow attributes further down
        // control ivLeft.
        mBinding.ivArrow.setVisibility(attrsArray.getBoolean(R.styleable.SettingView_svIconVisible, true) ? VISIBLE : GONE);

        Drawable rightIcon = attrsArray.getDrawable(R.styleable.SettingView_svTitleRightIconSrc);
        if (null != rightIcon) {
            mBinding.ivRight.setImageDrawable(rightIcon);
        }

        mBinding.ivRight.setVisibility(attrsArray.getBoolean(R.styleable.SettingView_svTitleRightIconVisible, true) ? VISIBLE : GONE);

        mBinding.tvSubtitle.setText(attrsArray.getString(R.styleable.SettingView_svTitle));
        // Rounds 14sp to whole pixels; with scaledDensity 3 this gives 14 * 3 + 0.5 = 42.5,
        // truncated to 42 px.
        titleTextSize = (int) (context.getResources().getDisplayMetrics().scaledDensity * 14 + 0.5f);
        mBinding.tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrsArray.getDimensionPixelSize(R.styleable.SettingView_svTitleTextSize, titleTextSize));

        String textTitle = attrsArray.getString(R.styleable.SettingView_svTipsTxt);
        if (!TextUtils.isEmpty(textTitle)) {
            mBinding.tvTitle.setText(textTitle);
        }
        tipTextSize = (int) (context.getResources().getDisplayMetrics().scaledDensity * 14 + 0.5f);
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrsArray.getDimensionPixelSize(R.styleable.SettingView_svTipsTextSize, tipTextSize));

        // The tips text stays GONE unless svTipsVisible is set to true.
        mBinding.tvTitle.setVisibility(attrsArray.getBoolean(R.styleable.SettingView_svTipsVisible, false) ? VISIBLE : GONE);

        mBinding.tvTitle.setTextColor(attrsArray.getColor(R.styleable.SettingView_svTipsColor, getResources().getColor(R.color.text_hint_color)));

        // A margin of 0 means "not set" and leaves the layout margin alone; the cast needs
        // tvTitle's parent to be a ConstraintLayout.
        int marginE = attrsArray.getDimensionPixelSize(R.styleable.SettingView_svTipsMarginEnd, 0);
        if (marginE != 0) {
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvTitle.getLayoutParams();
            layoutParams.rightMargin = marginE;
            mBinding.tvTitle.setLayoutParams(layoutParams);
        }
        mBinding.ivLeft.setVisibility(attrsArray.getBoolean(R.styleable.SettingView_svArrowVisible, true) ? VISIBLE : GONE);

        Drawable arrow = attrsArray.getDrawable(R.styleable.SettingView_svArrowSrc);
        if (null != arrow) {
            mBinding.ivLeft.setImageDrawable(arrow);
        }

        mBinding.divider.setVisibility(attrsArray.getBoolean(R.styleable.SettingView_svLineVisible, true) ? VISIBLE : GONE);
        mBinding.switchButton.setVisibility(attrsArray.getBoolean(R.styleable.SettingView_svSwitchVisible, false) ? VISIBLE : GONE);
        mBinding.switchButton.setCheckedNoEvent(attrsArray.getBoolean(R.styleable.SettingView_svSwitchChecked, false));

        // svBackground is applied first, so a background color applied below replaces it.
        Drawable drawable = attrsArray.getDrawable(R.styleable.SettingView_svBackground);
        if (null != drawable) {
            mBinding.getRoot().setBackgroundDrawable(drawable);
        }
        // A color equal to the white default is treated as "not set": explicitly choosing white
        // leaves any svBackground drawable in place, and any other color overrides it.
        int defaultBg = getContext().getResources().getColor(R.color.white);
        int bg =  attrsArray.getColor(R.styleable.SettingView_svBackgroundColor, defaultBg);
        if (bg != defaultBg) {
            mBinding.getRoot().setBackgroundColor(bg);
        }

        // Must follow the last attribute read, because the TypedArray cannot be used after
        // recycling.
        attrsArray.recycle();
    }

    /**
     * 设置右箭头的图片
     *
     * @param resId int id
     */
    public void setArrowSrc(int resId) {
        // A resource id of 0 is ignored and keeps the current image; the same holds in
        // setTitleRightIconSrc.
        if (0 == resId) {
            return;
        }

        mBinding.ivLeft.setImageResource(resId);
    }

    /**
     * 设置右箭头旁边图标
     *
     * @param resId int id
     */
    public void setTitleRightIconSrc(int resId) {
        if (0 == resId) {
            return;
        }

        mBinding.ivRight.setImageResource(resId);
    }

    /**
     * Instance counterpart of the svSwitchChecked adapter, for callers that do not use data
     * binding.
     */
    public void setChecked(boolean checked) {
        mBinding.switchButton.setCheckedNoEvent(checked);
    }

}
