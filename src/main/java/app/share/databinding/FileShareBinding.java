/*
 * Binds a ShareViewModel to the share screen's header views: two groups, three image views, four
 * text views and a root layout. Changes to the model's observable fields set bits in dirtyFlags,
 * each call requests a rebind, and executeBindings later reads and clears the bits and updates
 * only the views tied to the bits that were set. Clicks reach the model in two ways. Some views
 * get one of the three static listener classes, whose target is refreshed on every rebind. Two
 * others get BindingClickListener objects, which call back into _internalCallbackOnClick with a
 * numeric source id.
 */
package app.share.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.share.BR;
import com.lorvito.share.R;
import com.lorvito.share.viewmodel.ShareViewModel;

import click.BindingClickListener;

/**
 * Implements ItemClickCallback so that the two BindingClickListener objects created in the
 * constructor route their clicks back here, tagged with source id 1 or 2.
 */
public class FileShareBinding extends ShareHeaderBinding implements BindingClickListener.ItemClickCallback {

    /**
     * Gives the view with id iv_share_title_add_upload slot 9 in the bindings array, so
     * mapBindings finds that view by its id rather than by a layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewIdsWithTags;

    static {
        sViewIdsWithTags = new SparseIntArray();
        sViewIdsWithTags.put(R.id.iv_share_title_add_upload, 9);
    }

    /**
     * Bit layout: 0x1 title, 0x2 isSelectMode, 0x4 viewMode, 0x8 selectedCount, 0x10
     * hasParentFolder, 0x20 the view model itself, 0x40 full invalidation. The starting value -1
     * has every bit set.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to timeView only when bit 0x40 is set; it reads
     * super.viewModel at click time.
     */
    @Nullable
    public final View.OnClickListener fileUploadCallback;
    /**
     * Attached to arrowView; it toggles viewMode through the source-id-2 branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener selectAllCallback;
    /**
     * These three are created lazily on the first rebind that has a view model, then reused; later
     * rebinds only change their viewModel field.
     */
    public FileUploadClickListener fileUploadListener;
    public CancelSelectedClickListener cancelSelectedListener;
    public SelectAllClickListener selectAllListener;

    public FileShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array that mapBindings fills, so slots 0 to 9 are
        // cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdsWithTags));
    }

    private FileShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching the ids 0 to 5 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
                , (Group) bindings[1], (Group) bindings[2], (ImageView) bindings[9], (ImageView) bindings[7]
                , (ImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]
                , (TextView) bindings[5]);
        // Clears the layout tags that mapBindings used to locate these views, so the tags are no
        // longer set on them.
        this.fileGroup.setTag(null);
        this.selectGroup.setTag(null);
        this.checkView.setTag(null);
        this.arrowView.setTag(null);
        // Slot 0 holds the root ConstraintLayout, which the superclass constructor does not
        // receive.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.sizeView.setTag(null);
        this.timeView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        // listeners
        this.selectAllCallback = new BindingClickListener(this, 2);
        this.fileUploadCallback = new BindingClickListener(this, 1);
        // Schedules the first binding pass, so views are filled even if no field ever changes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because dirtyFlags starts at -1, this reports pending work even before the first
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x40, yet every mask in executeBindings includes 0x40, so the next
            // pass recomputes every view and also installs the two constant click callbacks.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                ShareViewModel viewModel = super.viewModel;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel != null
                    viewModel.onTopStartBackIfAllow(callbackArg_0);
                }
                break;
            }
            case 2: {
                ShareViewModel viewModel = super.viewModel;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // toggle the view mode between 1 and 2 and redraw the list
                    if (1 == viewModel.viewMode.get()) {
                        viewModel.viewMode.set(2);
                        viewModel.adapter.notifyDataSetChanged();
                    } else {
                        viewModel.viewMode.set(1);
                        viewModel.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 113 is accepted; any other id returns false so the caller knows the variable was
        // not handled here.
        if (113 == variableId) {
            setViewModel((ShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareViewModel viewModel) {
        // Watches the model itself under local id 5; its changes set bit 0x20 through
        // onChangeViewModel1.
        updateRegistration(5, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Reports the variable change under the same id that setVariable accepts.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateRegistration: 0 title, 1 isSelectMode, 2
        // viewMode, 3 selectedCount, 4 hasParentFolder, 5 the model. Slot 0 is handled by
        // onChangeViewModel even though it tracks the title.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeEditState(fieldId);
            case 2:
                return onChangeViewMode(fieldId);
            case 3:
                return onChangeSelectedCount(fieldId);
            case 4:
                return onChangeSelectAll(fieldId);
            case 5:
                return onChangeViewModel1(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only the whole-object notification counts; any other field id sets no bit and returns
        // false. The same pattern holds for the five handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeEditState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewMode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSelectedCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSelectAll(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModel1(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareViewModel viewModel = super.viewModel;
        SelectAllClickListener viewModelOnSelectedAllClick;
        CancelSelectedClickListener viewModelOnCancelSelectedClick;
        FileUploadClickListener viewModelOnFileUpoadList;
        String viewModelTitleGet;
        Drawable viewModelHasParentPathDrawable;
        String viewModelSelectedCountText;
        Drawable viewModelViewModeDrawable;
        int selectGroupVisibility;
        int fileGroupVisibility;

        // 0x7f covers all seven bits; if none is set, every derived value falls back to null or 0.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are rebuilt only when the model changed or everything was invalidated
            // (0x20 or 0x40), and only while a model exists.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelOnSelectedAllClick = this.selectAllListener;
                if (viewModelOnSelectedAllClick == null) {
                    viewModelOnSelectedAllClick = new SelectAllClickListener();
                    this.selectAllListener = viewModelOnSelectedAllClick;
                }
                // Reusing the listener and retargeting it to the current model avoids allocating a
                // new one on each rebind.
                viewModelOnSelectedAllClick.viewModel = viewModel;
                viewModelOnCancelSelectedClick = this.cancelSelectedListener;
                if (viewModelOnCancelSelectedClick == null) {
                    viewModelOnCancelSelectedClick = new CancelSelectedClickListener();
                    this.cancelSelectedListener = viewModelOnCancelSelectedClick;
                }
                viewModelOnCancelSelectedClick.viewModel = viewModel;
                viewModelOnFileUpoadList = this.fileUploadListener;
                if (viewModelOnFileUpoadList == null) {
                    viewModelOnFileUpoadList = new FileUploadClickListener();
                    this.fileUploadListener = viewModelOnFileUpoadList;
                }
                viewModelOnFileUpoadList.viewModel = viewModel;
            } else {
                // With no model, the three listeners become null, so the later setOnClickListener
                // calls remove any earlier clicks.
                viewModelOnSelectedAllClick = null;
                viewModelOnCancelSelectedClick = null;
                viewModelOnFileUpoadList = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Moves the slot-0 observer to the current model's title; passing null drops the
                // observer, so an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelEditState = null;
                if (viewModel != null) {
                    viewModelEditState = viewModel.isSelectMode;
                }
                updateRegistration(1, viewModelEditState);
                boolean viewModelEditStateGet = false;
                if (viewModelEditState != null) {
                    viewModelEditStateGet = viewModelEditState.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= viewModelEditStateGet ? 1024L : 512L;
                }
                // Select mode hides fileGroup and shows selectGroup; otherwise the reverse. A null
                // isSelectMode counts as false, which leaves fileGroup visible.
                fileGroupVisibility = viewModelEditStateGet ? View.GONE : View.VISIBLE;
                boolean viewModelEditStateGetNot = !viewModelEditStateGet;
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= viewModelEditStateGetNot ? 4096L : 2048L;
                }
                selectGroupVisibility = viewModelEditStateGetNot ? View.GONE : View.VISIBLE;
            } else {
                // These zero defaults never reach the views, because setVisibility runs only when
                // a 0x62 bit is set, and that always takes the branch above.
                selectGroupVisibility = 0;
                fileGroupVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelViewMode = null;
                if (viewModel != null) {
                    viewModelViewMode = viewModel.viewMode;
                }
                updateRegistration(2, viewModelViewMode);
                // A null viewMode reads as 0, so only an exact 1 picks the list icon; 0, 2 or null
                // pick the grid icon.
                boolean viewModelViewModeIsList = 1 == (viewModelViewMode != null ? viewModelViewMode.get() : 0);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelViewModeIsList ? 16384L : 8192L;
                }
                viewModelViewModeDrawable = ViewDataBinding.getDrawableFromResource(this.arrowView,
                        viewModelViewModeIsList ? R.drawable.ic_show_list : R.drawable.ic_show_grid);
            } else {
                viewModelViewModeDrawable = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt viewModelSelectedCount = null;
                if (viewModel != null) {
                    viewModelSelectedCount = viewModel.selectedCount;
                }
                // Keeps a watch on selectedCount so the count label refreshes whenever selections
                // change.
                updateRegistration(3, viewModelSelectedCount);
                int viewModelSelectedCountGet = 0;
                if (viewModelSelectedCount != null) {
                    viewModelSelectedCountGet = viewModelSelectedCount.get();
                }
                this.extraView.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count,
                        viewModelSelectedCountGet, Integer.valueOf(viewModelSelectedCountGet));
                // The count serves as both the plural quantity and the format argument, so 3
                // selects the plural entry for 3 and fills it with 3; a null field gives 0.
                viewModelSelectedCountText = this.extraView.getResources().getQuantityString(
                        R.plurals.fileshare_single_type_selected_items_count, viewModelSelectedCountGet,
                        Integer.valueOf(viewModelSelectedCountGet));
            } else {
                viewModelSelectedCountText = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelHasParentPath = null;
                if (viewModel != null) {
                    viewModelHasParentPath = viewModel.hasParentFolder;
                }
                updateRegistration(4, viewModelHasParentPath);
                boolean viewModelHasParentPathGet = false;
                if (viewModelHasParentPath != null) {
                    viewModelHasParentPathGet = viewModelHasParentPath.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= viewModelHasParentPathGet ? 256L : 128L;
                }
                // The back drawable is loaded only when a parent folder exists; otherwise null
                // clears timeView's start drawable.
                viewModelHasParentPathDrawable = viewModelHasParentPathGet
                        ? ViewDataBinding.getDrawableFromResource(this.timeView, R.drawable.ic_back_black) : null;
            } else {
                viewModelHasParentPathDrawable = null;
            }
        } else {
            // Nothing changed, so every value is reset; none of the guarded view updates below
            // will run.
            selectGroupVisibility = 0;
            viewModelOnSelectedAllClick = null;
            viewModelOnCancelSelectedClick = null;
            viewModelViewModeDrawable = null;
            viewModelHasParentPathDrawable = null;
            fileGroupVisibility = 0;
            viewModelOnFileUpoadList = null;
            viewModelSelectedCountText = null;
            viewModelTitleGet = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.fileGroup.setVisibility(fileGroupVisibility);
            this.selectGroup.setVisibility(selectGroupVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // checkView triggers onFileUpoadList, titleView cancels the selection and sizeView
            // selects all; each gets null when there is no model.
            this.checkView.setOnClickListener(viewModelOnFileUpoadList);
            this.titleView.setOnClickListener(viewModelOnCancelSelectedClick);
            this.sizeView.setOnClickListener(viewModelOnSelectedAllClick);
        }
        // The two BindingClickListener objects never change, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.arrowView.setOnClickListener(selectAllCallback);
            this.timeView.setOnClickListener(fileUploadCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, viewModelViewModeDrawable);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Bit 0x10 or 0x40 decides whether the back arrow beside timeView is refreshed.
            TextViewBindingAdapter.setDrawableStart(this.timeView, viewModelHasParentPathDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title text is written into timeView, the same view that carries the back
            // drawable and the source-id-1 click.
            TextViewBindingAdapter.setText(this.timeView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The plural count text goes to extraView whenever selectedCount, the model or
            // everything was invalidated.
            TextViewBindingAdapter.setText(this.extraView, viewModelSelectedCountText);
        }
    }

    /**
     * Its viewModel is set in executeBindings before the listener is attached, and it is attached
     * only while that model is non-null. The same holds for the two classes below.
     */
    public static class FileUploadClickListener implements View.OnClickListener {
        public ShareViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.onFileUpoadList(arg0);
        }
    }

    public static class CancelSelectedClickListener implements View.OnClickListener {
        public ShareViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.onCancelSelectedClick(arg0);
        }
    }

    public static class SelectAllClickListener implements View.OnClickListener {
        public ShareViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.onSelectedAllClick(arg0);
        }
    }
}
