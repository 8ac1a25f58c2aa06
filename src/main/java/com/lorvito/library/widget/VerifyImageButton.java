/*
 * Drives a button that fetches a verification image. startGetVerifyImage restores the first
 * background, shows the getting text and turns clicks off. setOnVerifyFailed restores it again
 * with the get-again text and turns clicks back on. The Manual setters clear the text, turn clicks
 * on and show the fetched image as the background. Both texts come from XML; when they are null or
 * empty, the current text is left as it is.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.lorvito.library.R;

public class VerifyImageButton extends Button {

    public String mGetingTxt;
    public String mGetAgainTxt;
    public Drawable mInitBackgroundDrawable;

    public VerifyImageButton(Context context) {
        super(context);
        init(null);
    }

    public VerifyImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VerifyImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Captured after the superclass constructor has applied any XML background, so the wait
        // and failure states can return to it.
        mInitBackgroundDrawable = getBackground();

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.VerifyImageButton);
            mGetingTxt = ta.getString(R.styleable.VerifyImageButton_vibGetingTxt);
            mGetAgainTxt = ta.getString(R.styleable.VerifyImageButton_vibGetAgainTxt);
            ta.recycle();
        }
    }

    /**
     * 开始验证 图片按钮的状态
     */
    public void startGetVerifyImage() {
        if (mInitBackgroundDrawable != null) {
            setBackgroundDrawable(mInitBackgroundDrawable);
        }
        if (!TextUtils.isEmpty(mGetingTxt)) {
            setText(mGetingTxt);
        }
        // Taps are ignored while waiting; the failure and success paths turn clicks back on.
        setClickable(false);
    }

    /**
     * 验证失败的图片
     */
    public void setOnVerifyFailed() {
        setClickable(true);
        if (mInitBackgroundDrawable != null) {
            setBackgroundDrawable(mInitBackgroundDrawable);
        }

        if (!TextUtils.isEmpty(mGetAgainTxt)) {
            setText(mGetAgainTxt);
        }
    }

    private void setOnVerifySuccess() {
        setClickable(true);
        // Empty text leaves the fetched image without a label over it.
        setText("");
    }

    public void setBackgroundDrawableManual(Drawable background) {
        setOnVerifySuccess();
        super.setBackgroundDrawable(background);
    }

    public void setBackgroundResourceManual(int resId) {
        setOnVerifySuccess();
        super.setBackgroundResource(resId);
    }

    public void setBackgroundDrawableManual(Bitmap bitmap) {
        setOnVerifySuccess();
        super.setBackgroundDrawable(new BitmapDrawable(bitmap));
    }
}
