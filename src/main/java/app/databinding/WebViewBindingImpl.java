/*
 * Binds the web page screen layout, which has no variables. mapBindings collects the root and four
 * id-mapped views into a five-slot array. The constructor casts slots 1 to 4 into the base class
 * fields and then marks the binding dirty. A rebind only resets the flag.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated form: binds layout/activity_simple_webview.xml (no variables).
 */
public class WebViewBindingImpl extends WebViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.library.R.id.title_bar, 1);
        sViewsWithIds.put(com.lorvito.library.R.id.progress_bar, 2);
        sViewsWithIds.put(com.lorvito.library.R.id.web_view, 3);
        sViewsWithIds.put(com.lorvito.library.R.id.custom_view_container, 4);
    }

    /**
     * -1 keeps hasPendingBindings true until the first pass runs; only 0x1 is set after that.
     */
    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Called after every field is assigned, so the scheduled pass finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x1, discarding any other bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does here.
            mDirtyFlags = 0;
        }
    }
}
