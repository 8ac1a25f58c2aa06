/*
 * Builds a title bar from the view_title_bar layout through data binding, and fills it once from
 * the TitleBar XML attributes. Those attributes cover the status bar strip, background, title and
 * sub title, the title images, the left group, the right group with a word under its image, the
 * right toolbar group and the bottom line. After construction, public instance methods and static
 * binding adapters change the same inner views through mBinding, and inverse adapters read their
 * state back for two-way binding. Each visibility flag maps to VISIBLE or to either GONE or
 * INVISIBLE, and the choice matters because INVISIBLE keeps the view's space. Wherever this class
 * sets the right image's visibility, the word under it is synced afterwards.
 */
package com.lorvito.library.widget;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.TitleBarViewModel;

import com.lorvito.library.databinding.ViewTitleBarBinding;

/**
 * Registers getViewModel as the reader data binding uses when the viewModel attribute is bound
 * two-way.
 */
@InverseBindingMethods({@InverseBindingMethod(type = TitleBar.class, attribute = "viewModel", method = "getViewModel")})
public class TitleBar extends RelativeLayout {

    // Set in init. Every setter, getter and binding adapter here reaches the inner views through
    // it, so it is null until a constructor has run init.
    public ViewTitleBarBinding mBinding;

    // A bar built in code passes null attributes, so every value read in init falls back to its
    // default.
    public TitleBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TitleBar(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(@NonNull Context context, @NonNull AttributeSet attrs, @AttrRes int defStyles) {
        super(context, attrs, defStyles);
        init(context, attrs);
    }

    // View only has the four-argument constructor, with its style resource argument, from Lollipop
    // on.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleBar(@NonNull Context context, @NonNull AttributeSet attrs, @AttrRes int defStyles,
                    int styleId) {
        super(context, attrs, defStyles, styleId);
        init(context, attrs);
    }

    // Reads each attribute once and pushes it onto its view. The word under the right image is
    // handled after the right image because it copies the image's visibility.
    public void init(@NonNull Context context, @NonNull AttributeSet attrs) {
        // attachToRoot true places the inflated layout under this view at once, so no separate
        // addView is needed.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_title_bar, this, true);

        // Every read below comes from this array, which has to stay open until the recycle call at
        // the end of init.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // 状态栏
        boolean hasStatusBar = ta.getBoolean(R.styleable.TitleBar_tb_has_statusbar, false);
        // The strip defaults to GONE, so a bar that does not ask for it takes no height for it.
        mBinding.viewStatus.setVisibility(hasStatusBar ? View.VISIBLE : View.GONE);

        // 背景图
        final Drawable backgroundDrawable = ta.getDrawable(R.styleable.TitleBar_tb_background);
        // A missing tb_background leaves the layout's own background in place.
        if (backgroundDrawable != null) {
            mBinding.getRoot().setBackgroundDrawable(backgroundDrawable);
        }
        // 背景颜色 default white
        final int mColorWhite = getContext().getResources().getColor(R.color.white);
        // The white default also serves as the unset marker. A color equal to white skips the call
        // below, so an explicit white keeps the current background, while any other color replaces
        // a drawable set from tb_background just above.
        final int backgroundColor = ta.getColor(R.styleable.TitleBar_tb_background_color, mColorWhite);
        if (backgroundColor != mColorWhite) {
            mBinding.getRoot().setBackgroundColor(backgroundColor);
        }
        // 背景透明度 default 255(不透明)
        final int backgroundAlpha = ta.getInt(R.styleable.TitleBar_tb_background_alpha, 255);
        // 255 is fully opaque and skipped; 128, for example, makes the background about half
        // transparent. This runs after both background steps, so it acts on whichever background
        // they left.
        if (backgroundAlpha != 255) {
            // mutate gives this drawable its own state, so the alpha does not spread to other
            // views using the same drawable resource.
            mBinding.getRoot().getBackground().mutate().setAlpha(backgroundAlpha);
        }
        // default color black_font
        int mColorTextPrimary = getContext().getResources().getColor(R.color.black_font);
        // 标题
        mBinding.titleTxt.setText(ta.getString(R.styleable.TitleBar_tb_title));
        // The title, sub title, left, right and toolbar words all fall back to black_font when
        // their color attribute is missing.
        mBinding.titleTxt.setTextColor(
                ta.getColor(R.styleable.TitleBar_tb_title_color, mColorTextPrimary));
        // The title shows unless tb_title_visible is false, while the sub title below stays GONE
        // unless asked for.
        mBinding.titleTxt.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_title_visible, true) ? View.VISIBLE : View.GONE);
        // 子标题
        mBinding.subTitleTxt.setText(ta.getString(R.styleable.TitleBar_tb_sub_title));
        mBinding.subTitleTxt.setTextColor(
                ta.getColor(R.styleable.TitleBar_tb_sub_title_color, mColorTextPrimary));
        mBinding.subTitleTxt.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_sub_title_visible, false) ? View.VISIBLE : View.GONE);

        // 图片标题
        mBinding.titleImg.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_title_img_visible, false) ? View.VISIBLE : View.GONE);
        Drawable titleImgSrc = ta.getDrawable(R.styleable.TitleBar_tb_title_img_src);
        // Without tb_title_img_src the image still gets notification_icon, so making it visible
        // later shows that icon rather than nothing.
        mBinding.titleImg.setImageDrawable(titleImgSrc == null ?
                getContext().getResources().getDrawable(R.drawable.notification_icon) : titleImgSrc);

        // 带提示语消息 标题图片
        mBinding.titleTipsImg.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_title_tips_img_visible, false) ? View.VISIBLE : View.GONE);
        Drawable titleTipsImgSrc = ta.getDrawable(R.styleable.TitleBar_tb_title_tips_img_src);
        // Same fallback pattern: the tips image defaults to ic_white_arrow_down, the image
        // setTitleTipsImageAnimation rotates.
        mBinding.titleTipsImg.setImageDrawable(titleTipsImgSrc == null ?
                getContext().getResources().getDrawable(R.drawable.ic_white_arrow_down) : titleTipsImgSrc);


        // left
        mBinding.leftLayout.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_left_visible, true) ? View.VISIBLE : View.INVISIBLE);
        // left text
        mBinding.txtLeft.setText(ta.getString(R.styleable.TitleBar_tb_left_text));
        mBinding.txtLeft.setTextColor(
                ta.getColor(R.styleable.TitleBar_tb_left_text_color, mColorTextPrimary));
        // The left word is GONE unless requested. The left layout around it defaults to VISIBLE
        // and hides as INVISIBLE, so it keeps its width.
        mBinding.txtLeft.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_left_text_visible, false) ? View.VISIBLE : View.GONE);
        // left img
        Drawable leftImgSrc = ta.getDrawable(R.styleable.TitleBar_tb_left_image);
        // The left image defaults to ic_back_black and shows unless tb_left_image_visible is
        // false.
        mBinding.imgLeft.setImageDrawable(leftImgSrc == null ?
                getContext().getResources().getDrawable(R.drawable.ic_back_black) : leftImgSrc);
        mBinding.imgLeft.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_left_image_visible, true) ? View.VISIBLE : View.GONE);
        // left margin
        int leftMargin = ta.getDimensionPixelSize(R.styleable.TitleBar_tb_left_margin, 0);
        // Zero counts as unset, so the layout's own margin stays. A value such as 16dp arrives
        // here already converted to pixels by getDimensionPixelSize.
        if (leftMargin != 0) {
            // The cast needs leftLayout to sit inside a ConstraintLayout in view_title_bar;
            // otherwise it throws ClassCastException.
            ConstraintLayout.LayoutParams layoutParams =
                    ((ConstraintLayout.LayoutParams) mBinding.leftLayout.getLayoutParams());
            layoutParams.leftMargin = leftMargin;
            // Setting the params back requests a new layout with the changed margin.
            mBinding.leftLayout.setLayoutParams(layoutParams);
        }

        // right layout
        mBinding.rightLayout.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_right_visible, false) ? View.VISIBLE : View.INVISIBLE);
        // 隐藏整个右标题部分
        mBinding.rightLayout.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_right_hidden, false) ? View.GONE : View.VISIBLE);
        // right text
        mBinding.rightTxt.setText(ta.getString(R.styleable.TitleBar_tb_right_text));
        mBinding.rightTxt.setTextColor(
                ta.getColor(R.styleable.TitleBar_tb_right_text_color, mColorTextPrimary));
        // The right word shows unless tb_right_text_visible is false, while the right image below
        // stays GONE unless tb_right_image_visible is true.
        mBinding.rightTxt.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_right_text_visible, true) ? View.VISIBLE : View.GONE);
        // right img
        mBinding.rightImg.setImageDrawable(ta.getDrawable(R.styleable.TitleBar_tb_right_image));
        // The right image has no fallback drawable, so a missing tb_right_image leaves it empty.
        mBinding.rightImg.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_right_image_visible, false) ? View.VISIBLE : View.GONE);
        // right img word: the short word under the right image, which takes the image's tap (or
        // the right layout's, where the image has no listener of its own) and shows and hides with
        // it. Without tb_right_image_text it stays GONE.
        TextView rightImgTxt = findViewById(R.id.right_img_txt);
        // The text has to be set before the setRightImgTxtVisibility call below, because that call
        // checks its length.
        rightImgTxt.setText(ta.getString(R.styleable.TitleBar_tb_right_image_text));
        rightImgTxt.setOnClickListener(v -> {
            // performClick returns true only when the image has a click listener, such as one from
            // setOnRightClickListener.
            if (!mBinding.rightImg.performClick()) mBinding.rightLayout.performClick();
        });
        // Copies the image visibility decided just above. An image that is VISIBLE with empty word
        // text still leaves the word GONE.
        setRightImgTxtVisibility(mBinding.rightImg.getVisibility());
        // right margin
        int rightMargin = ta.getDimensionPixelSize(R.styleable.TitleBar_tb_right_margin, 0);
        // Same zero-as-unset rule as the left margin, applied to the right layout's rightMargin.
        if (rightMargin != 0) {
            ConstraintLayout.LayoutParams layoutParams =
                    ((ConstraintLayout.LayoutParams) mBinding.rightLayout.getLayoutParams());
            layoutParams.rightMargin = rightMargin;
            mBinding.rightLayout.setLayoutParams(layoutParams);
        }

        // right toolbar
        mBinding.rightToolbarLayout.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_right_toolbar_visible, false) ? View.VISIBLE : View.INVISIBLE);
        // right toolbar text
        mBinding.rightToolbarTxt.setText(ta.getString(R.styleable.TitleBar_tb_right_toolbar_text));
        mBinding.rightToolbarTxt.setTextColor(
                ta.getColor(R.styleable.TitleBar_tb_right_toolbar_text_color, mColorTextPrimary));
        // The toolbar layout defaults to INVISIBLE, keeping its space. Inside it, the word shows
        // by default and the image does not.
        mBinding.rightToolbarTxt.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_right_toolbar_text_visible, true) ? View.VISIBLE : View.GONE);
        // right toolbar img
        mBinding.rightToolbarImg.setImageDrawable(ta.getDrawable(R.styleable.TitleBar_tb_right_toolbar_image));
        mBinding.rightToolbarImg.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_right_toolbar_image_visible, false) ? View.VISIBLE : View.GONE);
        // right toolbar margin
        int rightToolbarMargin = ta.getDimensionPixelSize(R.styleable.TitleBar_tb_right_toolbar_margin, 0);
        // This margin is separate from tb_right_margin and moves only the toolbar layout.
        if (rightToolbarMargin != 0) {
            ConstraintLayout.LayoutParams layoutParams =
                    ((ConstraintLayout.LayoutParams) mBinding.rightToolbarLayout.getLayoutParams());
            layoutParams.rightMargin = rightToolbarMargin;
            mBinding.rightToolbarLayout.setLayoutParams(layoutParams);
        }

        // bottom line
        mBinding.line.setVisibility(
                ta.getBoolean(R.styleable.TitleBar_tb_bottom_line_visible, true) ? View.VISIBLE : View.GONE);

        // Returns the array to the system for reuse; it must not be read after this.
        ta.recycle();
    }

    // Turns the tips image from `from` to `to` degrees over `time` milliseconds; (200, 0, 180),
    // for example, flips the arrow. The view keeps the end angle, so turning it back means
    // starting from it, as in (200, 180, 0), or the image jumps first.
    public void setTitleTipsImageAnimation(long time, float from, float to) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.titleTipsImg, "rotation", from, to);
        objectAnimator.setDuration(time);
        objectAnimator.start();
    }

    // The int goes straight to TextView.setTextColor, so it is read as an ARGB color value. The
    // same holds for every colorRes parameter in the setters and binding adapters here.
    public void setTitleTextColor(int colorRes) {
        mBinding.titleTxt.setTextColor(colorRes);
    }

    public void setTitleTipsImage(int resId) {
        mBinding.titleTipsImg.setImageResource(resId);
    }

    // Returns the left image view itself, so callers can give it a listener or a new drawable
    // directly.
    public ImageView getLeftImg() {
        return mBinding.imgLeft;
    }

    public void setLeftTxt(String text) {
        mBinding.txtLeft.setText(text);
    }

    public void setLeftTxtColor(int colorRes) {
        mBinding.txtLeft.setTextColor(colorRes);
    }

    // Only the left word gets this listener; the left image needs one set through getLeftImg.
    public void setOnLeftTxtClickListener(View.OnClickListener listener) {
        mBinding.txtLeft.setOnClickListener(listener);
    }

    // false gives GONE, like the XML flags in init(), so a hidden word keeps no width beside the title.
    public void setLeftTextVisibility(boolean visibility) {
        mBinding.txtLeft.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setLeftImgVisibility(boolean visibility) {
        // false gives INVISIBLE, so the image keeps its slot in the layout.
        mBinding.imgLeft.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    public void setLeftVisibility(boolean visibility) {
        // Hides the whole left group as INVISIBLE, so it keeps its width in the layout.
        mBinding.leftLayout.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    public void setTitleTxt(String text) {
        mBinding.titleTxt.setText(text);
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        // Only the title text gets this listener, not the title images.
        mBinding.titleTxt.setOnClickListener(listener);
    }

    public void setOnTitleTipsImgClickListener(View.OnClickListener listener) {
        mBinding.titleTipsImg.setOnClickListener(listener);
    }

    public void setRightTxt(String text) {
        mBinding.rightTxt.setText(text);
    }

    public void setRightTxtColor(int colorRes) {
        mBinding.rightTxt.setTextColor(colorRes);
    }

    public void setOnRightTxtClickListener(View.OnClickListener listener) {
        mBinding.rightTxt.setOnClickListener(listener);
    }

    public void setRightTextVisibility(boolean visibility) {
        mBinding.rightTxt.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setRightImgVisibility(boolean visibility) {
        // The image is set first so the next call copies its new visibility to the word; false
        // gives INVISIBLE.
        mBinding.rightImg.setVisibility(visibility ? VISIBLE : INVISIBLE);
        setRightImgTxtVisibility(mBinding.rightImg.getVisibility());
    }

    // The word under the right image takes the image's visibility, and stays GONE when it has no text.
    private void setRightImgTxtVisibility(int visibility) {
        TextView rightImgTxt = findViewById(R.id.right_img_txt);
        // length counts the current text. With the image INVISIBLE and text in the word, the word
        // becomes INVISIBLE; with the image VISIBLE and empty text, it becomes GONE.
        rightImgTxt.setVisibility(rightImgTxt.length() > 0 ? visibility : GONE);
    }

    public ImageView getRightImg() {
        return mBinding.rightImg;
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        // The listener goes on the right image, and the handler set in init lets a tap on the word
        // under it reach this listener as well.
        mBinding.rightImg.setOnClickListener(listener);
    }

    public void setRightToolbarTxt(String text) {
        mBinding.rightToolbarTxt.setText(text);
    }

    public void setRightToolbarTxtColor(int colorRes) {
        mBinding.rightToolbarTxt.setTextColor(colorRes);
    }

    public void setOnRightToolbarClickListener(View.OnClickListener listener) {
        // Covers the whole toolbar layout, so taps on its word or its image both reach the
        // listener.
        mBinding.rightToolbarLayout.setOnClickListener(listener);
    }

    public void setRightToolbarImgVisibility(boolean visibility) {
        // false gives INVISIBLE, keeping the image's slot inside the toolbar.
        mBinding.rightToolbarImg.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置背景图透明度
     *
     * @param backgroundAlpha 0-255
     */
    public void setBackgroundAlpha(@IntRange(from = 0, to = 255) int backgroundAlpha) {
        // Same mutate-then-alpha path as tb_background_alpha in init: 0 is fully transparent and
        // 255 fully opaque.
        mBinding.getRoot().getBackground().mutate().setAlpha(backgroundAlpha);
    }



    /*
        BindingAdapter
     */

    // left
    @BindingAdapter(value = "tb_left_text_visible", requireAll = false)
    public static void setLeftTextVisible(TitleBar titleBar, boolean isLeftTextVisible) {
        // Data binding calls this when a bound tb_left_text_visible expression changes. false
        // gives INVISIBLE here, not the GONE that setLeftTextVisibility and the XML flag give, so
        // the word keeps its width.
        titleBar.mBinding.txtLeft.setVisibility(isLeftTextVisible ? View.VISIBLE : View.INVISIBLE);
    }

    // Inverse adapters such as this one let a two-way expression read the view's current state
    // back into its bound field.
    @InverseBindingAdapter(attribute = "tb_left_text_visible")
    public static boolean getLeftTextVisible(TitleBar titleBar) {
        // Reads back what the setter wrote: true only while the word is VISIBLE.
        return titleBar.mBinding.txtLeft.getVisibility() == VISIBLE;
    }

    @BindingAdapter(value = "tb_left_text", requireAll = false)
    public static void setLeftTxt(TitleBar titleBar, String text) {
        // Static counterpart of setLeftTxt(String), used when tb_left_text is bound in a layout
        // expression.
        titleBar.mBinding.txtLeft.setText(text);
    }

    @InverseBindingAdapter(attribute = "tb_left_text")
    public static String getLeftTxt(TitleBar titleBar) {
        // toString turns the view's current CharSequence into the String type the bound field
        // holds.
        return titleBar.mBinding.txtLeft.getText().toString();
    }

    @BindingAdapter(value = "tb_left_text_color", requireAll = false)
    public static void setLeftTextColor(TitleBar titleBar, int colorRes) {
        titleBar.mBinding.txtLeft.setTextColor(colorRes);
    }

    @InverseBindingAdapter(attribute = "tb_left_text_color")
    public static int getLeftTextColor(TitleBar titleBar) {
        // getCurrentTextColor gives the color for the view's current drawable state, which after
        // the setter above is the color it passed.
        return titleBar.mBinding.txtLeft.getCurrentTextColor();
    }

    @BindingAdapter(value = "tb_left_image_visible", requireAll = false)
    public static void setLeftImageVisible(TitleBar titleBar, boolean isLeftImgVisible) {
        // INVISIBLE on false, matching setLeftImgVisibility.
        titleBar.mBinding.imgLeft.setVisibility(isLeftImgVisible ? VISIBLE : INVISIBLE);
    }

    @InverseBindingAdapter(attribute = "tb_left_image_visible")
    public static boolean getLeftImageVisible(TitleBar titleBar) {
        return titleBar.mBinding.imgLeft.getVisibility() == VISIBLE;
    }

    // title
    @BindingAdapter(value = "tb_title", requireAll = false)
    public static void setTitleTxt(TitleBar titleBar, String text) {
        titleBar.mBinding.titleTxt.setText(text);
    }

    @InverseBindingAdapter(attribute = "tb_title")
    public static String getTitleTxt(TitleBar titleBar) {
        // Returns the text on screen, including any set through setTitleTxt or XML.
        return titleBar.mBinding.titleTxt.getText().toString();
    }


    // sub title
    @BindingAdapter(value = "tb_sub_title", requireAll = false)
    public static void setSubTitleTxt(TitleBar titleBar, String text) {
        titleBar.mBinding.subTitleTxt.setText(text);
    }

    @InverseBindingAdapter(attribute = "tb_sub_title")
    public static String getSubTitleTxt(TitleBar titleBar) {
        return titleBar.mBinding.subTitleTxt.getText().toString();
    }

    @BindingAdapter(value = "tb_sub_title_color", requireAll = false)
    public static void setSubTextColor(TitleBar titleBar, int colorRes) {
        titleBar.mBinding.subTitleTxt.setTextColor(colorRes);
    }

    @InverseBindingAdapter(attribute = "tb_sub_title_color")
    public static int getSubTextColor(TitleBar titleBar) {
        return titleBar.mBinding.subTitleTxt.getCurrentTextColor();
    }

    @BindingAdapter(value = "tb_sub_title_visible", requireAll = false)
    public static void setSubTextVisible(TitleBar titleBar, boolean isTextVisible) {
        // false gives INVISIBLE, while the XML tb_sub_title_visible flag gives GONE, so a sub
        // title hidden here still takes its space.
        titleBar.mBinding.subTitleTxt.setVisibility(isTextVisible ? VISIBLE : INVISIBLE);
    }

    @InverseBindingAdapter(attribute = "tb_sub_title_visible")
    public static boolean getSubTextVisible(TitleBar titleBar) {
        return titleBar.mBinding.subTitleTxt.getVisibility() == VISIBLE;
    }

    // right
    @BindingAdapter(value = "tb_right_hidden", requireAll = false)
    public static void setRightHidden(TitleBar titleBar, boolean hidden) {
        // GONE on true, the same mapping as tb_right_hidden in init, so the hidden right group
        // frees its space.
        titleBar.mBinding.rightLayout.setVisibility(hidden ? GONE : VISIBLE);
    }

    @InverseBindingAdapter(attribute = "tb_right_hidden")
    public static boolean getRightHidden(TitleBar titleBar) {
        // true means hidden, that is any state but VISIBLE.
        return titleBar.mBinding.rightLayout.getVisibility() != VISIBLE;
    }

    @BindingAdapter(value = "tb_right_text", requireAll = false)
    public static void setRightTxt(TitleBar titleBar, String text) {
        titleBar.mBinding.rightTxt.setText(text);
    }

    @InverseBindingAdapter(attribute = "tb_right_text")
    public static String getRightTxt(TitleBar titleBar) {
        return titleBar.mBinding.rightTxt.getText().toString();
    }

    @BindingAdapter(value = "tb_right_text_color", requireAll = false)
    public static void setRightTextColor(TitleBar titleBar, int colorRes) {
        titleBar.mBinding.rightTxt.setTextColor(colorRes);
    }

    @InverseBindingAdapter(attribute = "tb_right_text_color")
    public static int getRightTextColor(TitleBar titleBar) {
        return titleBar.mBinding.rightTxt.getCurrentTextColor();
    }

    @BindingAdapter(value = "tb_right_text_visible", requireAll = false)
    public static void setRightTextVisible(TitleBar titleBar, boolean isRightTextVisible) {
        // false gives GONE, so a hidden word leaves no gap between the right image and the toolbar.
        titleBar.mBinding.rightTxt.setVisibility(isRightTextVisible ? VISIBLE : GONE);
    }

    @InverseBindingAdapter(attribute = "tb_right_text_visible")
    public static boolean getRightTextVisible(TitleBar titleBar) {
        // Both GONE and INVISIBLE read back as false.
        return titleBar.mBinding.rightTxt.getVisibility() == VISIBLE;
    }

    @BindingAdapter(value = "tb_right_image_visible", requireAll = false)
    public static void setRightImageVisible(TitleBar titleBar, boolean isRightImgVisible) {
        titleBar.mBinding.rightImg.setVisibility(isRightImgVisible ? VISIBLE : INVISIBLE);
        // Keeps the word under the image in step, as setRightImgVisibility does.
        titleBar.setRightImgTxtVisibility(titleBar.mBinding.rightImg.getVisibility());
    }

    @InverseBindingAdapter(attribute = "tb_right_image_visible")
    public static boolean getRightImageVisible(TitleBar titleBar) {
        return titleBar.mBinding.rightImg.getVisibility() == VISIBLE;
    }

    // right toolbar
    @BindingAdapter(value = "tb_right_toolbar_visible", requireAll = false)
    public static void setRightToolbarVisible(TitleBar titleBar, boolean isRightToolbarVisible) {
        // INVISIBLE on false, matching the XML default for the toolbar.
        titleBar.mBinding.rightToolbarLayout.setVisibility(isRightToolbarVisible ? VISIBLE : INVISIBLE);
    }

    @InverseBindingAdapter(attribute = "tb_right_toolbar_visible")
    public static boolean getRightToolbarVisible(TitleBar titleBar) {
        return titleBar.mBinding.rightToolbarLayout.getVisibility() == VISIBLE;
    }

    @BindingAdapter(value = "tb_right_toolbar_image", requireAll = false)
    public static void setRightToolbarImage(TitleBar titleBar, Drawable image) {
        // A null drawable clears the toolbar image.
        titleBar.mBinding.rightToolbarImg.setImageDrawable(image);
    }

    @InverseBindingAdapter(attribute = "tb_right_toolbar_image")
    public static Drawable getRightToolbarImage(TitleBar titleBar) {
        return titleBar.mBinding.rightToolbarImg.getDrawable();
    }

    @BindingAdapter(value = "tb_right_toolbar_image_visible", requireAll = false)
    public static void setRightToolbarImageVisible(TitleBar titleBar, boolean isRightToolbarImgVisible) {
        titleBar.mBinding.rightToolbarImg.setVisibility(isRightToolbarImgVisible ? VISIBLE : INVISIBLE);
    }

    @InverseBindingAdapter(attribute = "tb_right_toolbar_image_visible")
    public static boolean getRightToolbarImageVisible(TitleBar titleBar) {
        return titleBar.mBinding.rightToolbarImg.getVisibility() == VISIBLE;
    }

    // viewModel
    @BindingAdapter(value = "viewModel", requireAll = false)
    public static void setViewModel(TitleBar titleBar, TitleBarViewModel titleBarViewModel) {
        // Stores the model in the inner binding's viewModel variable, where expressions inside
        // view_title_bar can read it.
        titleBar.mBinding.setViewModel(titleBarViewModel);
    }

    @InverseBindingAdapter(attribute = "viewModel")
    public static TitleBarViewModel getViewModel(TitleBar titleBar) {
        // Reads back the model last stored in the inner binding.
        return titleBar.mBinding.getViewModel();
    }
}
