/*
 * Builds an input field with a drop-down list: a FrameLayout holding an EditText, an arrow icon
 * with a label that toggles a PopupWindow around a RecyclerView, and a clear icon with a label
 * that empties the text. The constructor inflates the layout through data binding and reads styled
 * attributes. onFinishInflate then finds the child views and applies those attributes. The arrow
 * does nothing until setAdapter creates the popup. The view listens to its own EditText,
 * forwarding each callback to the optional textWatcher field, then restoring the cursor and
 * showing or hiding the clear icon, while static binding adapters map data-binding attributes onto
 * the inner EditText through mBinding.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ListenerUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.adapter2.BaseListAdapter;
import app.databinding.DropViewBinding;
import app.util.CommonUtils;

import com.lorvito.library.R;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.OnTextChanged;

public class DropEditText extends FrameLayout implements View.OnClickListener, TextWatcher {
    public EditText mEditText;
    public ImageView mDropImage;
    //条目跳出模式，0:跟随edittext宽度, 1:自动大小
    public int mDropMode;
    //条目跳出，右边小图标
    public int mDrawableRight;
    /**
     * Null until the first setAdapter call; onClick ignores the arrow while it is null, but
     * dismissPopView reads it without a check.
     */
    public PopupWindow mPopup;
    /**
     * Inflated unattached in the constructor and used as the popup's content; in drop mode 0 its
     * minimum width follows this view's width.
     */
    public RecyclerView mPopView;

    public int mMaxNum;//能输入数字的最大值
    public int mMinNum;//能输入数字的最小值

    public BaseListAdapter mAdapter;
    public String mHit;
    public String mText;
    /**
     * 0 means no length filter is installed at inflate time; mInputType and mGravity likewise are
     * applied only when non-zero.
     */
    public int mMaxLength;
    public int mInputType;
    public int mGravity;
    public int mMinWidth;
    /**
     * Gives the static binding adapters below their access to the inner EditText as dropViewEdit.
     */
    public DropViewBinding mBinding;

    public DropEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the bound layout to this FrameLayout, so its children exist before
        // onFinishInflate looks them up.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_drop_edittext, this, true);
        // attachToRoot is false, so the list is not added to this layout; its only parent becomes
        // the PopupWindow built in setAdapter.
        mPopView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.view_drop_list, this, false);

        mPopView.setLayoutManager(new LinearLayoutManager(context));
        mPopView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropEditText, defStyleAttr, 0);
        mDrawableRight = typedArray.getResourceId(R.styleable.DropEditText_drawableRight,
                R.drawable.ic_arrow_down);
        mDropMode = typedArray.getInt(R.styleable.DropEditText_dropMode, 0);
        mHit = typedArray.getString(R.styleable.DropEditText_android_hint);
        mText = typedArray.getString(R.styleable.DropEditText_android_text);
        mMaxLength = typedArray.getInt(R.styleable.DropEditText_android_maxLength, 0);
        mInputType = typedArray.getInt(R.styleable.DropEditText_android_inputType, 0);
        mGravity = typedArray.getInt(R.styleable.DropEditText_android_gravity, 0);
        // The fallback is 40 raw pixels, since getDimensionPixelSize takes its default in pixels,
        // not dp.
        mMinWidth = typedArray.getDimensionPixelSize(R.styleable.DropEditText_android_minWidth, 40);

        mMinNum = typedArray.getInt(R.styleable.DropEditText_minNum, 0);
        mMaxNum = typedArray.getInt(R.styleable.DropEditText_maxNum, 0);
        // Released straight away; every attribute needed later has already been copied into the
        // fields above.
        typedArray.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mEditText = (EditText) findViewById(R.id.dropview_edit);
        mDropImage = (ImageView) findViewById(R.id.dropview_image);
        mDeleteImage = (ImageView) findViewById(R.id.img_delete);

        // Registered before the initial text is set below, so a non-empty android:text runs
        // afterTextChanged and shows the clear icon at startup.
        mEditText.addTextChangedListener(this);
        mEditText.setSelectAllOnFocus(true);
        mDropImage.setImageResource(mDrawableRight);

        if (!TextUtils.isEmpty(mHit)) {
            mEditText.setHint(mHit);
        }
        if (!TextUtils.isEmpty(mText)) {
            mEditText.setText(mText);
        }
        if (mMaxLength != 0) {
            // setFilters replaces the whole filter array, so this LengthFilter becomes the only
            // filter.
            InputFilter[] filters = {new InputFilter.LengthFilter(mMaxLength)};
            mEditText.setFilters(filters);
        }
        if (mInputType != 0) {
            mEditText.setInputType(mInputType);
        }
        if (mGravity != 0) {
            mEditText.setGravity(mGravity);
        }
        mEditText.setMinWidth(mMinWidth);
        mDropImage.setOnClickListener(this);
        mDeleteImage.setOnClickListener(this);
        // The text labels beside the icons only forward clicks, so each icon and its label share
        // one branch of onClick.
        findViewById(R.id.dropview_image_word).setOnClickListener(v -> mDropImage.performClick());
        findViewById(R.id.dropview_clear_word).setOnClickListener(v -> mDeleteImage.performClick());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only mode 0 ties the list's width to this view; otherwise the popup keeps the
        // WRAP_CONTENT width from setAdapter. The list's minimum width is set even before the
        // popup exists, so a popup created later still starts at least this wide.
        if (changed && mDropMode == 0) {
            mPopView.setMinimumWidth(getMeasuredWidth());
            if (mPopup != null) {
                mPopup.setWidth(getMeasuredWidth());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dropview_image) {
            // Does nothing until setAdapter has created mPopup, as there is no list to drop yet.
            if (mPopup == null) {
                return;
            }
            if (mPopup.isShowing()) {
                mPopup.dismiss();
            } else {
                CommonUtils.hideKeyboard(getContext());
                // The y offset is the EditText's layout-param height, added to the standard
                // position just below the anchor.
                mPopup.showAsDropDown(mEditText, 0, mEditText.getLayoutParams().height);
            }
        } else if (view.getId() == R.id.img_delete) {
            mEditText.setText("");
            hideClearIcon();
        }
    }

    /**
     * The change is posted, so it applies on a later pass of the UI thread rather than at once;
     * the arrow and its label always switch together.
     */
    public void showOrHideDropIcon(final boolean isShow){
        if(mDropImage != null){
            mDropImage.post(new Runnable() {
                @Override
                public void run() {
                    mDropImage.setVisibility(isShow ? VISIBLE : GONE);
                    findViewById(R.id.dropview_image_word).setVisibility(isShow ? VISIBLE : GONE);
                }
            });
        }
    }

    /**
     * Later calls only swap the adapter on the existing list; the popup, with its 180 dp height
     * and settings, is created once.
     */
    public void setAdapter(BaseListAdapter adapter) {
        mAdapter = adapter;
        mPopView.setAdapter(adapter);
        if (mPopup == null) {
            mPopup = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    CommonUtils.dpToPx(getContext(), 180.0));
            mPopup.setBackgroundDrawable(new ColorDrawable(getResources()
                    .getColor(android.R.color.transparent)));
            mPopup.setFocusable(true);
        }
    }

    /**
     * Precondition: setAdapter must have been called, since mPopup is used here without a null
     * check.
     */
    public void dismissPopView() {
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }


    // --------------------EditText相关代码-----------------------------------------
    public void setEditTextInputType(int inputTpe) {
        mEditText.setInputType(inputTpe);
    }

    public void setEditTextMaxEms(int maxEms) {
        mEditText.setMaxEms(maxEms);
    }

    public void setEditTextSelection() {
        // Posted, so the cursor goes to the text length measured when the runnable runs, not when
        // this method is called.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mEditText.setSelection(mEditText.length());
            }
        });
    }

    /**
     * count is an absolute cursor index, not a number of characters, and must lie within the text
     * when the runnable runs.
     */
    public void setEditTextSelection(final int count) {
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mEditText.setSelection(count);
            }
        });
    }

    /**
     * Every attribute is optional; the given ones are wrapped into one TextWatcher on the inner
     * EditText, so binding can both observe edits and drive two-way android:text.
     */
    @BindingAdapter(value = {"android:beforeTextChanged", "android:onTextChanged",
            "android:afterTextChanged", "android:textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(final DropEditText dropEditText, final BeforeTextChanged before,
                                      final OnTextChanged on, final AfterTextChanged after,
                                      final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        // With no listener bound, newValue stays null and the tracking below only removes a
        // watcher a previous binding installed.
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before, count);
                    }
                    // Tells two-way binding that android:text changed, so it reads the value back
                    // through getText.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        // trackListener stores newValue on the view under the R.id.textWatcher tag and returns the
        // watcher stored there before, so rebinding replaces the old watcher instead of stacking
        // another.
        TextWatcher oldValue = ListenerUtil.trackListener(dropEditText,
                newValue, R.id.textWatcher);
        if (oldValue != null) {
            dropEditText.mEditText.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            dropEditText.mEditText.addTextChangedListener(newValue);
        }
    }

    @BindingAdapter(value = "android:hint", requireAll = false)
    public static void setHintText(DropEditText DropEditText, String hintText) {
        // A null or empty hint is ignored, so binding cannot clear a hint already shown.
        if (TextUtils.isEmpty(hintText)) {
            return;
        }
        if (TextUtils.equals(hintText, DropEditText.mBinding.dropViewEdit.getHint())) {
            return;
        }
        DropEditText.mBinding.dropViewEdit.setHint(hintText);
    }

    @InverseBindingAdapter(attribute = "android:hint")
    public static String getHintText(DropEditText DropEditText) {
        return DropEditText.mBinding.dropViewEdit.getHint().toString();
    }

    @BindingAdapter(value = "android:text", requireAll = false)
    public static void setText(DropEditText DropEditText, String newText) {
        // Null or empty text is skipped, so binding an empty string leaves the current text in
        // place.
        if (TextUtils.isEmpty(newText)) {
            return;
        }
        // Equal text is skipped, so a two-way round trip of getText then setText with the same
        // value does not reset the text, refire the watchers and move the cursor.
        if (newText.equals(DropEditText.mBinding.dropViewEdit.getText().toString())) {
            return;
        }
        DropEditText.mBinding.dropViewEdit.setText(newText);
    }

    @InverseBindingAdapter(attribute = "android:text")
    public static String getText(DropEditText DropEditText) {
        return DropEditText.mBinding.dropViewEdit.getText().toString();
    }

    @BindingAdapter(value = "android:inputType", requireAll = false)
    public static void setInputType(DropEditText DropEditText, int inputType) {
        DropEditText.mBinding.dropViewEdit.setInputType(inputType);
    }

    @InverseBindingAdapter(attribute = "android:inputType")
    public static int getInputType(DropEditText DropEditText) {
        return DropEditText.mBinding.dropViewEdit.getInputType();
    }


    @BindingAdapter(value = "android:maxLength", requireAll = false)
    public static void setMaxLength(DropEditText DropEditText, int maxLength) {
        // Replaces every filter already on the EditText, including one set from android:maxLength
        // at inflate time.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        DropEditText.mBinding.dropViewEdit.setFilters(filters);
    }

    /**
     * LengthFilter.getMax needs API 21. Returns the limit of the first LengthFilter found, or 11
     * when the EditText has none.
     */
    @RequiresApi(api = 21)
    @InverseBindingAdapter(attribute = "android:maxLength")
    public static int getMaxLength(DropEditText DropEditText) {
        for (InputFilter filter : DropEditText.mBinding.dropViewEdit.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 11;
    }
    // --------------------圖標相關代碼-----------------------------------------
    public ImageView mDeleteImage;
    /**
     * Does nothing when the field is empty at call time; otherwise the clear icon and its label
     * appear together on a posted pass.
     */
    public void showClearIcon() {
        if (mDeleteImage != null && mEditText.length() > 0) {
            mDeleteImage.post(new Runnable() {
                @Override
                public void run() {
                    mDeleteImage.setVisibility(VISIBLE);
                    findViewById(R.id.dropview_clear_word).setVisibility(VISIBLE);
                }
            });
        }
    }

    private void hideClearIcon() {
        if (mDeleteImage != null) {
            mDeleteImage.post(new Runnable() {
                @Override
                public void run() {
                    mDeleteImage.setVisibility(GONE);
                    findViewById(R.id.dropview_clear_word).setVisibility(GONE);
                }
            });
        }
    }

    // --------------------TextWatcher-----------------------------------------
    public TextWatcher textWatcher = null;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    public int currentStart;//当前光标开始位置
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The external watcher is called first, before the cursor position below is worked out.
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
        // Example: typing "c" at the end of "ab" gives length 3 and start 2, a difference of 1, so
        // currentStart is 3; typing "x" at index 1 of "abc" gives 4 - 1 = 3, so currentStart is 1
        // + 1 = 2. As count > 0 means s.length() - start is at least count, one branch always
        // runs.
        if (count > 0) {//新增字符
            //如果光标在最后，不需要修复当前光标位置，否则以前面的光标位置为基准移动
            if(s.length() - start == 1 ){//最后
                currentStart = s.length();
            }else if(s.length() - start > 1){//中间
                currentStart = start + count;
            }
        }
        // A deletion or replacement overrides the insert case, and the cursor lands after the new text.
        if (before > 0) {//删除字符
            // Example: deleting "b" from "abc" gives start 1, before 1, count 0, so currentStart
            // is 1; pasting "xy" over "b" gives start 1, count 2, so currentStart is 3.
            currentStart = start + count;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The external watcher runs first; the posted setSelection below moves the cursor to
        // currentStart only after the EditText has finished handling this edit.
        if (textWatcher != null) {
            textWatcher.afterTextChanged(editable);
        }

        //修复光标错乱问题
        setEditTextSelection2(currentStart);

        // An empty result hides the clear icon and any other shows it, so clearing by keyboard or
        // by the clear icon ends the same way.
        if (editable.length() > 0) {
            showClearIcon();
        }else{
            hideClearIcon();
        }
    }

    /**
     * Works like setEditTextSelection(int); afterTextChanged passes it the index from
     * onTextChanged, which must still fit the text when the runnable runs.
     */
    public void setEditTextSelection2(final int count) {
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mEditText.setSelection(count);
            }
        });
    }
}
