/*
 * Keeps the plain text in rawText and rebuilds a SpannableString with one ClickableSpan over
 * highlightPosition up to highlightPosition + highlightNum whenever the text, position or count
 * changes. applyHighlight writes through super.setText, so rawText stays the unstyled text and the
 * override is not re-entered. LinkMovementMethod routes taps to the span, whose onClick calls
 * whatever listener is set at tap time, passing this view.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.lorvito.library.R;

/**
 * TextView whose text has one highlighted, tappable part: highlightNum characters from
 * highlightPosition, drawn in the main colour; a tap on it calls the highlight click listener.
 */
public class HighlightTextView extends AppCompatTextView {

    public int highlightPosition = -1;
    public int highlightNum;
    public View.OnClickListener onHighlightClickListener;
    public CharSequence rawText;

    public HighlightTextView(Context context) {
        this(context, null);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rawText = getText();
        // Without a link movement method a ClickableSpan gets no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        applyHighlight();
    }

    @BindingAdapter(value = {"highlightPosition"}, requireAll = false)
    public static void setHighlightPosition(@NonNull HighlightTextView view, int position) {
        view.highlightPosition = position;
        view.applyHighlight();
    }

    @BindingAdapter(value = {"highlightNum"}, requireAll = false)
    public static void setHighlightNum(@NonNull HighlightTextView view, int num) {
        view.highlightNum = num;
        view.applyHighlight();
    }

    @BindingAdapter(value = {"onHighlightClick"}, requireAll = false)
    public static void setOnHightlightClickListener(@NonNull HighlightTextView view, View.OnClickListener listener) {
        view.onHighlightClickListener = listener;
    }

    /**
     * Re-marks the part on the plain text; a range outside the text marks nothing.
     */
    public void applyHighlight() {
        if (rawText == null) {
            return;
        }
        // Building from the string drops any styling the text had, so only the highlight span
        // remains.
        String text = rawText.toString();
        SpannableString spannable = new SpannableString(text);
        int end = highlightPosition + highlightNum;
        // "Agree to terms" (14 chars) with position 9 and num 5 gives end 14 and marks "terms";
        // position -1, num 0 or an end past 14 leaves the text plain.
        if (highlightPosition >= 0 && highlightNum > 0 && end <= text.length()) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onHighlightClickListener != null) {
                        onHighlightClickListener.onClick(HighlightTextView.this);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                    // Colour only, without the default link underline.
                    ds.setUnderlineText(false);
                }
            }, highlightPosition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        rawText = text;
        super.setText(text, type);
        // With highlightNum 0 the text is shown exactly as passed, spans included.
        if (text != null && highlightNum > 0) {
            applyHighlight();
        }
    }
}
