/*
 * Binds a server-URL settings screen to its view model. Five observable sources (the envName,
 * appUrl, themeModeText and title fields and the item list) plus the view model itself each own a
 * registration slot and a dirty bit. Their change handlers set that bit, and executeBindings
 * rereads only the sources whose masks match, then updates the matching views. The URL edit text
 * is two-way: typing flows back into appUrl through inverseTextListener. Three click listeners
 * route by id to _internalCallbackOnClick, where saving prefixes and caches the entered URL, sets
 * the default server URL and closes the screen.
 */
package user.databinding;

import app.binding.callback.IndexedClickListener;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.cache.CacheManager;
import app.net.ServerConfig;
import app.utils.AppUtils;
import app.widget.decoration.DividerItemDecoration2;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.user.R;
import com.lorvito.user.model.SwitchUrl;
import com.lorvito.user.viewmodel.SwitchUrlViewModel;

public class SwitchUrlBindingImpl extends ActivitySwitchUrlBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expressions get slots 9 to 14 of the bindings array, so
        // the base constructor can receive them by index.
        viewIdMap.put(R.id.rlt_current_item, 9);
        viewIdMap.put(R.id.tv_current_title, 10);
        viewIdMap.put(R.id.rlt_item, 11);
        viewIdMap.put(R.id.tv_title, 12);
        viewIdMap.put(R.id.rlt_cs_current_item, 13);
        viewIdMap.put(R.id.tv_cs_current_title, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created in the constructor and attached on the first full bind; each carries an id that
     * selects a case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener inverseTextListener = new InverseBindingListener() {
        // Runs when the edit text changes, once the first full bind has attached it. It copies the
        // text into viewModel.appUrl, the same field that feeds the edit text, and does nothing if
        // the view model or that field is null.
        @Override
        public void onChange() {
            // viewModel.inputField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(urlEditText);
            // localize variables for thread safety
            // viewModel
            SwitchUrlViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputField != null
            boolean viewModelInputFieldJavaLangObjectNull = false;
            // viewModel.inputField
            ObservableField<java.lang.String> viewModelInputField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputField = viewModel.appUrl;

                viewModelInputFieldJavaLangObjectNull = (viewModelInputField) != (null);
                if (viewModelInputFieldJavaLangObjectNull) {
                    // Setting appUrl fires its change notification on slot 1, which sets bit 0x2,
                    // so the next executeBindings writes this text back into urlEditText.
                    viewModelInputField.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public long mDirtyFlags = -1L;

    public SwitchUrlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fifteen slots: 0 to 8 from the layout's bound views and 9 to 14 from
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private SwitchUrlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per case 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lorvito.library.widget.SettingView) bindings[6]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[3]
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.saveButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.urlRecyclerView.setTag(null);
        this.serverSetting.setTag(null);
        this.urlEditText.setTag(null);
        this.portSetting.setTag(null);
        this.titleBar.setTag(null);
        this.hintText.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 3);
        mCallback3 = new IndexedClickListener(this, 1);
        mCallback1 = new IndexedClickListener(this, 2);
        // The listeners exist before invalidateAll, so the first full bind has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask executeBindings checks (0x7f, 0x49, 0x68, 0x4a, 0x4c,
                // 0x58, 0x48), so this one bit reruns every block, including the one-time setup
                // that only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the only variable id accepted; any other id returns false.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.SwitchUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.SwitchUrlViewModel ViewModel) {
        // Slot 3 observes the view model. Its all-properties notification sets bit 0x8, which is
        // inside the masks for the list, each text field and the title bar.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 envName, 1 appUrl, 2 themeModeText, 3
        // view model, 4 title, 5 item list.
        switch (localFieldId) {
            case 0 : {
                ObservableField currentIpField = (ObservableField) object;
                return onChangeCurrentIpField(fieldId);
            }
            case 1 : {
                ObservableField inputField = (ObservableField) object;
                return onChangeInputField(fieldId);
            }
            case 2 : {
                ObservableField titleField = (ObservableField) object;
                return onChangeTitleField(fieldId);
            }
            case 3 : {
                SwitchUrlViewModel viewModel = (SwitchUrlViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 4 : {
                ObservableField subtitleField = (ObservableField) object;
                return onChangeSubtitleField(fieldId);
            }
            case 5 : {
                ObservableList itemsList = (ObservableList) object;
                return onChangeItemsList(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, this reacts only to fieldId 0 and sets its own source's bit, here
     * 0x1 for envName.
     */
    public final boolean onChangeCurrentIpField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemsList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change during this pass sets new bits and
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputFieldGet = null;
        SwitchUrlViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SwitchUrl> androidBindingItemsViewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        java.lang.String currentIpFieldGet = null;
        ObservableField<java.lang.String> currentIpField = null;
        ObservableList viewModelItems = null;
        ObservableField<java.lang.String> inputField = null;
        java.lang.String titleFieldGet = null;
        ObservableField<java.lang.String> titleField = null;
        java.lang.String subtitleFieldGet = null;
        ObservableField<java.lang.String> subtitleField = null;

        // 0x7f covers all seven bits. Each inner block then tests its own source bit together with
        // the view-model bit 0x8 and the full-bind bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only envName changes, bit 0x1 is set. 0x1 & 0x49 is nonzero, so envName
            // is reread here and resultText is updated below; every other mask yields zero, so
            // those views stay as they are.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentIpField
                        currentIpField = viewModel.envName;
                    }
                    // Re-registering with the current field moves observation onto a replaced
                    // field object; with a null view model, null is registered and resultText is
                    // cleared.
                    updateRegistration(0, currentIpField);


                    if (currentIpField != null) {
                        // read viewModel.currentIpField.get()
                        currentIpFieldGet = currentIpField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        androidBindingItemsViewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // The list is observed in slot 5, so changes to it set 0x20 and rerun
                    // setAdapter.
                    updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputField
                        inputField = viewModel.appUrl;
                    }
                    updateRegistration(1, inputField);


                    if (inputField != null) {
                        // read viewModel.inputField.get()
                        inputFieldGet = inputField.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        titleField = viewModel.themeModeText;
                    }
                    updateRegistration(2, titleField);


                    if (titleField != null) {
                        // read viewModel.titleField.get()
                        titleFieldGet = titleField.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleField
                        subtitleField = viewModel.title;
                    }
                    updateRegistration(4, subtitleField);


                    if (subtitleField != null) {
                        // read viewModel.subtitleField.get()
                        subtitleFieldGet = subtitleField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.saveButton.setOnClickListener(mCallback3);
            // Runs only on a full invalidate (0x40): the listeners, this divider, the layout
            // manager and the two-way text watcher are attached then, not on view model or field
            // changes. The divider colour is read from the library's line_color resource through
            // the recycler view's context.
            DividerItemDecoration2 dividerItemDecorationTmp = new DividerItemDecoration2(this.urlRecyclerView.getContext(), 1, 1, 0, 0, this.urlRecyclerView.getContext().getResources().getColor(com.lorvito.library.R.color.line_color));
            this.urlRecyclerView.addItemDecoration(dividerItemDecorationTmp);
            this.urlRecyclerView.setLayoutManager(new LinearLayoutManager(this.urlRecyclerView.getContext()));
            this.serverSetting.setOnClickListener(mCallback2);
            // inverseTextListener is the watcher's only non-null argument; it carries edits back
            // into appUrl.
            TextViewBindingAdapter.setTextWatcher(this.urlEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
            this.portSetting.setOnClickListener(mCallback1);
        }
        // Mask 0x68 matches a list change (0x20), a new view model (0x8) or a full bind (0x40).
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.urlRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(androidBindingItemsViewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.urlEditText, inputFieldGet);
        }
        // portSetting's tips text comes from themeModeText, slot 2.
        if ((dirtyFlags & 0x4cL) != 0) {
            // api target 1

            com.lorvito.library.widget.SettingView.setTipsTxt(this.portSetting, titleFieldGet);
        }
        // The title bar needs only the view model, so it rebinds on 0x8 or 0x40 but not on field
        // changes.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.hintText, subtitleFieldGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.resultText, currentIpFieldGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the firing listener was built with. Each case reads mViewModel at
        // click time and does nothing if it is null.
        switch(sourceId) {
            case 3: {
                // viewModel
                SwitchUrlViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    // The serverSetting click (id 3) calls startActivityByARouter with a fixed
                    // route path.
                    viewModel3.startActivityByARouter("/baseBusinessLogic/hard_format");
                }
                break;
            }
            case 1: {
                // viewModel
                SwitchUrlViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.inputField.get()
                    java.lang.String url = viewModel1.appUrl.get();
                    if (!TextUtils.isEmpty(url)) {
                        if (!url.startsWith("http")) {
                            url = AppUtils.concat("http://", url);
                        }
                        if (!TextUtils.isEmpty(url)) {
                            // LAN addresses and other addresses are cached under separate keys
                            if (url.contains("http://192.168")) {
                                // Both keys use the shared-preferences cache type; a save
                                // overwrites only the key its branch selects.
                                CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "NET_IP", url);
                            } else {
                                CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", url);
                            }
                            // Besides the cached copy, the static ServerConfig.DEFAULT_URL is
                            // overwritten in memory; then a fixed toast message is shown and the
                            // screen finishes.
                            ServerConfig.DEFAULT_URL = url;
                            viewModel1.showToast("\u4fee\u6539\u6210\u529f");
                            viewModel1.finish();
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                SwitchUrlViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // The portSetting click (id 2) passes the clicked view to onThemeModeClick.
                    viewModel2.onThemeModeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentIpField
        flag 1 (0x2L): viewModel.inputField
        flag 2 (0x4L): viewModel.titleField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.subtitleField
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): null
    flag mapping end*/
}
