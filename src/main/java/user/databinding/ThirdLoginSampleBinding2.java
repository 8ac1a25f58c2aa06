/*
 * Binds a four-button sample screen to a ThirdLoginSampleViewModel: three buttons start a login
 * through the view model's loginManager and one opens a share dialog. All four
 * IndexedClickListeners route into _internalCallbackOnClick, which switches on their ids 1 to 4.
 * They are attached once, when invalidateAll's bit 0x2 reaches executeBindings. Bit 0x1 marks a
 * view-model change, but no view reads the view model, so that bit only schedules an empty pass.
 */
package user.databinding;

import app.binding.callback.IndexedClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;

import com.lorvito.library.BaseApplication;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.user.viewmodel.ThirdLoginSampleViewModel;

import app.share2.ShareManager;
import app.user.action.ThirdLoginEmptyCallback;
import app.user.action.ThirdLoginEmptyListener;

public class ThirdLoginSampleBinding2 extends ThirdLoginSampleBinding implements IndexedClickListener.ClickCallback {

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Starts at -1L and is replaced by 0x2 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ThirdLoginSampleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ThirdLoginSampleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the view model only. The buttons are passed in the
        // base constructor's parameter order, which takes binding slots 1, 4, 2 and 3.
        super(bindingComponent, root, 1, (Button) bindings[1],
                (Button) bindings[4],
                (Button) bindings[2],
                (Button) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Runs after all four listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Assigns firstButton id 1, secondButton id 4, thirdButton id 2 and fourthButton id 3. As
        // a result, the second button opens the share dialog.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback4);
            this.thirdButton.setOnClickListener(mCallback2);
            this.fourthButton.setOnClickListener(mCallback3);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the only variable id this binding takes; any other id returns false.
        if (113 == variableId) {
            setViewModel((ThirdLoginSampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ThirdLoginSampleViewModel viewModel) {
        // Slot 0 watches the view model; onChangeViewModel sets bit 0x1 when the view model
        // reports fieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ThirdLoginSampleViewModel model = (ThirdLoginSampleViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View arg0) {
        // localize variables for thread safety
        // viewModel
        ThirdLoginSampleViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case checks the view model captured above, so with no view model a click does
        // nothing. In the three login cases, startLogin runs before the loginManager call.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startLogin();
                    viewModel.loginManager.loginWeibo();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startLogin();
                    viewModel.loginManager.loginQq();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startLogin();
                    viewModel.loginManager.loginWechat();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // the share manager is created on first use
                    if (viewModel.thirdPartyLoginHandler == null) {
                        viewModel.thirdPartyLoginHandler = ShareManager.getInstance();
                    }
                    // init runs on every share click, with the activity on top at that moment and
                    // a fresh ThirdLoginEmptyCallback wrapping the view model.
                    viewModel.thirdPartyLoginHandler.init(BaseApplication.instance.getTopActivity(), new ThirdLoginEmptyCallback(viewModel));
                    // Builds and shows a new dialog on each click, from the top activity, fixed
                    // text arguments, a 0L value and a ThirdLoginEmptyListener wrapping the view
                    // model.
                    new ShareDialog(BaseApplication.instance.getTopActivity(), "\u793a\u4f8b\u5e94\u7528", "",
                            "www.baidu.com", "\u5206\u4eab\u4e00\u53e5\u8bdd", 0L, new ThirdLoginEmptyListener(viewModel)).show();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
