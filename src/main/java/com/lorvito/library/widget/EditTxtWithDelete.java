/*
 * Adds a clear button in the end compound-drawable slot and an emoji filter to an EditText.
 * updateDeleteIcon decides on the button from focus, text and enabled state, and runs after each
 * text change and each focus change. onTouchEvent clears the text on a tap in the button's area,
 * which hides the button again through the text watcher. setFilters is overridden so that,
 * whatever filters are set, exactly one EmojiFilter sits at the end.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Input box with a clear button at its end: the button shows while the box has focus and text,
 * and a tap on it empties the box. With limitInput on (the default) emoji are not accepted.
 */
public class EditTxtWithDelete extends AppCompatEditText {
    public Drawable deleteDrawable;
    public boolean limitInput = true;

    public EditTxtWithDelete(Context context) {
        super(context);
        init();
    }

    public EditTxtWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTxtWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        deleteDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (deleteDrawable != null) {
            // The icon is sized to 1.2 times the text size (40 px text gives a 48 px square),
            // because setCompoundDrawables uses the drawable's own bounds.
            int size = (int) (getTextSize() * 1.2f);
            deleteDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
            }
        });
        // Passing the current filters back through the override appends the EmojiFilter.
        setFilters(getFilters());
        updateDeleteIcon();
    }

    /**
     * Turns the emoji filter on or off.
     */
    public void setLimitInput(boolean limitInput) {
        // The filter reads this flag on each edit, so the change applies from the next input on.
        this.limitInput = limitInput;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // One extra slot leaves room for the appended EmojiFilter; existing EmojiFilters are
        // skipped so repeated calls never stack copies, then the array is cut to the filters
        // actually kept.
        InputFilter[] all = new InputFilter[filters.length + 1];
        int n = 0;
        for (InputFilter filter : filters) {
            if (!(filter instanceof EmojiFilter)) {
                all[n++] = filter;
            }
        }
        all[n++] = new EmojiFilter();
        InputFilter[] result = new InputFilter[n];
        System.arraycopy(all, 0, result, 0, n);
        super.setFilters(result);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    public void updateDeleteIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && getText() != null && getText().length() > 0 && isEnabled();
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // getTotalPaddingRight covers the drawable, its padding and the plain right padding,
            // so this is the left edge of the icon area; the tap must land between it and the
            // right padding.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                // The up event is not passed on to the EditText's own touch handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The text watchers a binding sets on this box (same as the text view binding adapter).
     */
    @BindingAdapter(value = {"android:beforeTextChanged", "android:onTextChanged",
            "android:afterTextChanged", "android:textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
                                      TextViewBindingAdapter.OnTextChanged on,
                                      TextViewBindingAdapter.AfterTextChanged after,
                                      InverseBindingListener textAttrChanged) {
        // Registers the standard text-watcher binding attributes for this view by delegating to
        // the library adapter.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /**
     * Drops emoji (surrogate pairs and symbol characters) while limitInput is on.
     */
    public class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (!limitInput) {
                // Returning null keeps the input unchanged.
                return null;
            }
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                // Checked per UTF-16 char, so both halves of a surrogate pair are dropped, as well
                // as symbol characters.
                boolean emoji = type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
                if (emoji) {
                    // The builder is made only at the first emoji, seeded with the chars before
                    // it; "a😀b" gives "a" and then appends "b" for "ab", while input without emoji
                    // returns null and keeps its spans.
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            return kept == null ? null : kept.toString();
        }
    }
}
