/*
 * Keeps a password-change layout in step with a SambaPasswordChangeViewModel through Android data
 * binding, in both directions. Observable fields of the view model are registered under local ids
 * 0 to 6, with the view model itself at id 5. A change reported through onFieldChange sets the
 * matching bit in dirtyFlags, and requestRebind leads to executeBindings, which refreshes only the
 * views whose bit mask is hit. Text typed into the three inputs flows back into the view model
 * through the InverseBindingListener fields, and clicks on the toggles and the save button return
 * through _internalCallbackOnClick. Until setViewModel is called, edits and clicks are dropped.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import app.binding.callback.IndexedClickListener;

import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

/**
 * Supplies the binding logic for the layout; the view fields and mViewModel read here are
 * inherited from the superclass.
 */
public class SambaPasswordChangeBinding2 extends SambaPasswordChangeBinding implements IndexedClickListener.ClickCallback {
    /**
     * Maps view ids that carry no binding tag to their slots in the 13-entry array built by
     * mapBindings, using slots 8 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    /**
     * Outermost layout, taken from slot 0 of the mapped views; also used to look up the two
     * eye-word views by id when listeners are installed.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built in the constructor with source ids 3, 1 and 2, the same ids _internalCallbackOnClick
     * switches on; they are attached only on a full refresh (bit 0x80).
     */
    @Nullable
    public final View.OnClickListener confirmClickListener;
    @Nullable
    public final View.OnClickListener oldPwdVisibilityClickListener;
    @Nullable
    public final View.OnClickListener newPwdVisibilityClickListener;
    // inverse binding
    public InverseBindingListener newPwdInverseListener=new InverseBindingListener(){
        @Override
        public void onChange(){
            // Copies the current text of newPasswordInput into viewModel.newPassword, and stores
            // nothing while the view model or that field is null. The set call comes back through
            // onFieldChange with local id 3, marking bit 0x8 for the next pass.
            String callbackArg1=TextViewBindingAdapter.getTextString(newPasswordInput);
            SambaPasswordChangeViewModel viewModel=SambaPasswordChangeBinding2.super.mViewModel;
            if(viewModel!=null){
                ObservableField<String> newPassword=viewModel.newPassword;
                if(newPassword!=null){
                    newPassword.set(callbackArg1);
                }
            }
        }
    };
    // inverse binding
    public InverseBindingListener oldPwdInput=new InverseBindingListener(){
        @Override
        public void onChange(){
            // Reads confirmPasswordInput and stores its text in viewModel.oldPassword;
            // executeBindings fills that same view from oldPassword, so the two stay paired.
            String callbackArg1=TextViewBindingAdapter.getTextString(confirmPasswordInput);
            SambaPasswordChangeViewModel viewModel=SambaPasswordChangeBinding2.super.mViewModel;
            if(viewModel!=null){
                ObservableField<String> oldPassword=viewModel.oldPassword;
                if(oldPassword!=null){
                    oldPassword.set(callbackArg1);
                }
            }
        }
    };

    static{

        // These slots follow the tagged slots 0 to 7, which is why mapBindings is asked for 13
        // entries.
        sViewsWithIds.put(R.id.account_title, 8);
        sViewsWithIds.put(R.id.tv_old_pwd_tips, 9);
        sViewsWithIds.put(R.id.view_bg_old_pwd, 10);
        sViewsWithIds.put(R.id.tv_new_pwd_tips, 11);
        sViewsWithIds.put(R.id.view_bg_new_pwd, 12);
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener accountInverseListener=new InverseBindingListener(){
        @Override
        public void onChange(){

            // Edits to tipText are written to viewModel.mobile, the same field executeBindings
            // shows in tipText under bit 0x2.
            String callbackArg1=TextViewBindingAdapter.getTextString(tipText);
            SambaPasswordChangeViewModel viewModel=SambaPasswordChangeBinding2.super.mViewModel;

            if(viewModel!=null){
                ObservableField<String> mobile=viewModel.mobile;
                if(mobile!=null){
                    mobile.set(callbackArg1);
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 oldPassword, 0x2 mobile, 0x4 isNewPwdVisible, 0x8
     * newPassword, 0x10 isOldPwdVisible, 0x20 the view model, 0x40 isConfirmEnabled, 0x80 full
     * refresh. This class reads and writes it only under synchronized(this). The constructor's
     * invalidateAll replaces this starting value with 0x80.
     */
    public long dirtyFlags=-1L;

    public SambaPasswordChangeBinding2(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        // Finds the views first, through tags and sViewsWithIds, so the private constructor can
        // pass them to the superclass before any field here is assigned.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,13,null,sViewsWithIds));
    }

    private SambaPasswordChangeBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // The 7 is the number of observable slots, local ids 0 to 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent,root,7,(TextView)bindings[8],(Button)bindings[7],(EditTxtWithDelete)bindings[6],
                (EditTxtWithDelete)bindings[4],(ImageView)bindings[5],(ImageView)bindings[3],(TextView)bindings[2],(TitleBar)bindings[1],
                (TextView)bindings[11],(TextView)bindings[9],(View)bindings[12],(View)bindings[10]);
        // Clears the binding tags that mapBindings used to locate each view.
        saveButton.setTag(null);
        newPasswordInput.setTag(null);
        confirmPasswordInput.setTag(null);
        newPasswordToggle.setTag(null);
        confirmPasswordToggle.setTag(null);
        rootLayout=(ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        tipText.setTag(null);
        titleBar.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        //listeners
        confirmClickListener=new IndexedClickListener(this,3);
        oldPwdVisibilityClickListener=new IndexedClickListener(this,1);
        newPwdVisibilityClickListener=new IndexedClickListener(this,2);
        // Sets only bit 0x80 and asks for a rebind, so the first executeBindings installs the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId,View callbackArg_0){
        SambaPasswordChangeViewModel viewModel;
        switch(sourceId){
            case 3:
                // viewModel
                viewModel=SambaPasswordChangeBinding2.super.mViewModel;
                if(viewModel!=null){
                    viewModel.onConfirmClick(callbackArg_0);
                }
                break;
            case 1:
                // viewModel
                viewModel=SambaPasswordChangeBinding2.super.mViewModel;
                if(viewModel!=null){
                    viewModel.onChangeIsCanSeeOldPwdClick(callbackArg_0);
                }
                break;
            case 2:
                // viewModel
                viewModel=SambaPasswordChangeBinding2.super.mViewModel;
                if(viewModel!=null){
                    viewModel.onChangeIsCanSeeNewPwdClick(callbackArg_0);
                }
                break;
        }
    }
    /**
     * Registers the view model itself under local id 5, so its whole-object changes arrive through
     * onChangeViewModel, then sets bit 0x20. Every field mask in executeBindings except the
     * full-refresh one includes 0x20, so replacing the view model re-reads and re-registers all
     * its fields.
     */
    public void setViewModel(@Nullable SambaPasswordChangeViewModel viewModel){
        super.updateRegistration(5,viewModel);
        this.mViewModel=viewModel;
        synchronized(this){
            dirtyFlags|=0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        // Only BR.viewModel is taken; any other id returns false so the caller knows the variable
        // was not consumed. A value of the wrong type fails at the cast.
        boolean variableSet=true;
        if(BR.viewModel==variableId){
            setViewModel((SambaPasswordChangeViewModel)variable);
        }else{
            variableSet=false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId,Object object,int fieldId){
        switch(localFieldId){
            case 5:
                return onChangeViewModel(fieldId);
            case 2:
                return onChangeNewPwdVisibility(fieldId);
            case 4:
                return onChangeOldPwdVisibility(fieldId);
            case 6:
                return onChangeConfirmEnabled(fieldId);
            case 3:
                return onChangeNewPwd(fieldId);
            case 0:
                return onChangeOldPwd(fieldId);
            case 1:
                return onChangeAccount(fieldId);
        }
        return false;
    }

    /**
     * Each onChange method reacts only to field id 0, the id sent for a whole-value change such as
     * set on ObservableField or ObservableBoolean, and returns true so a rebind follows; other
     * field ids return false and mark nothing.
     */
    public final boolean onChangeViewModel(int fieldId){
        if(fieldId==0){
            synchronized(this){
                dirtyFlags|=0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewPwdVisibility(int fieldId){
        if(fieldId==0){
            synchronized(this){
                dirtyFlags|=0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOldPwdVisibility(int fieldId){
        if(fieldId==0){
            synchronized(this){
                dirtyFlags|=0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmEnabled(int fieldId){
        if(fieldId==0){
            synchronized(this){
                dirtyFlags|=0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewPwd(int fieldId){
        if(fieldId==0){
            synchronized(this){
                dirtyFlags|=0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOldPwd(int fieldId){
        if(fieldId==0){
            synchronized(this){
                dirtyFlags|=0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAccount(int fieldId){
        if(fieldId==0){
            synchronized(this){
                dirtyFlags|=0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings(){
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while views are being updated marks a fresh pass instead of being lost. Values are read
        // from the view model first, then written to the views, each step gated by its mask.
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        SambaPasswordChangeViewModel viewModel=super.mViewModel;
        String oldPwdViewModelOldPasswordGet=null;
        AfterTextChanged oldPwdpasswordTextWatcher=null;
        Drawable confirmPasswordTogglesrcOldPwd=null;
        boolean oldPwdViewModelIsConfirmEnabledGet=false;
        String oldPwdViewModelMobileGet=null;
        String oldPwdViewModelNewPasswordGet=null;
        Drawable newPasswordToggleandroidSrcNewPwd=null;
        // Each inner mask is the field's own bit plus 0x20 and 0x80, for example 0xa1 = 0x80 |
        // 0x20 | 0x1 for oldPassword.
        if((dirtyFlags&0xffL)!=0){
            if((dirtyFlags&0xa1L)!=0){
                ObservableField<String> oldPwdViewModelOldPassword=null;
                if(viewModel!=null){
                    // read viewModel.oldPassword
                    oldPwdViewModelOldPassword=viewModel.oldPassword;
                }
                // Points local id 0 at whichever field object is current, so a field replaced
                // along with the view model is still observed.
                updateRegistration(0,oldPwdViewModelOldPassword);

                if(oldPwdViewModelOldPassword!=null){
                    // read viewModel.oldPassword.get()
                    oldPwdViewModelOldPasswordGet=oldPwdViewModelOldPassword.get();
                }
            }
            // The watcher is not observable, so it is re-read only when the view model changes or
            // on a full refresh (0xa0).
            if((dirtyFlags&0xa0L)!=0){
                if(viewModel!=null){
                    // read viewModel.passwordTextWatcher
                    oldPwdpasswordTextWatcher=viewModel.passwordTextWatcher;
                }
            }
            if((dirtyFlags&0xa2L)!=0){
                ObservableField<String> oldPwdViewModelMobile=null;
                if(viewModel!=null){
                    // read viewModel.mobile
                    oldPwdViewModelMobile=viewModel.mobile;
                }
                updateRegistration(1,oldPwdViewModelMobile);

                if(oldPwdViewModelMobile!=null){
                    // read viewModel.mobile.get()
                    oldPwdViewModelMobileGet=oldPwdViewModelMobile.get();
                }
            }
            if((dirtyFlags&0xa4L)!=0){
                ObservableBoolean oldPwdViewModelIsNewPwdVisible=null;
                if(viewModel!=null){
                    // read viewModel.isNewPwdVisible
                    oldPwdViewModelIsNewPwdVisible=viewModel.isNewPwdVisible;
                }
                updateRegistration(2,oldPwdViewModelIsNewPwdVisible);

                // A null field or view model counts as not visible. Worked case:
                // isNewPwdVisible.set(true) reports local id 2, bit 0x4 is set, 0x4 & 0xa4 is
                // non-zero, newPwdHidden is false and the toggle gets user_pwd_visible.
                boolean newPwdHidden=!(oldPwdViewModelIsNewPwdVisible!=null?oldPwdViewModelIsNewPwdVisible.get():false);
                if((dirtyFlags&0xa4L)!=0){
                    dirtyFlags|=newPwdHidden?0x200L:0x100L;
                }
                int isNewPwd=newPwdHidden?
                        R.drawable.user_pwd_invisible:
                        R.drawable.user_pwd_visible;
                newPasswordToggleandroidSrcNewPwd=ViewDataBinding.getDrawableFromResource(newPasswordToggle,isNewPwd);
            }
            if((dirtyFlags&0xa8L)!=0){
                ObservableField<String> oldPwdViewModelNewPassword=null;
                if(viewModel!=null){
                    // read viewModel.newPassword
                    oldPwdViewModelNewPassword=viewModel.newPassword;
                }
                updateRegistration(3,oldPwdViewModelNewPassword);

                if(oldPwdViewModelNewPassword!=null){
                    // read viewModel.newPassword.get()
                    oldPwdViewModelNewPasswordGet=oldPwdViewModelNewPassword.get();
                }
            }
            if((dirtyFlags&0xb0L)!=0){
                ObservableBoolean oldPwdViewModelIsOldPwdVisible=null;
                if(viewModel!=null){
                    // read viewModel.isOldPwdVisible
                    oldPwdViewModelIsOldPwdVisible=viewModel.isOldPwdVisible;
                }
                updateRegistration(4,oldPwdViewModelIsOldPwdVisible);

                // Same rule as the new-password toggle, applied to isOldPwdVisible under bit 0x10
                // and drawn into confirmPasswordToggle.
                boolean oldPwdHidden=!(oldPwdViewModelIsOldPwdVisible!=null?oldPwdViewModelIsOldPwdVisible.get():false);
                if((dirtyFlags&0xb0L)!=0){
                    dirtyFlags|=oldPwdHidden?0x800L:0x400L;
                }
                int isOldPwd=oldPwdHidden?
                        R.drawable.user_pwd_invisible:
                        R.drawable.user_pwd_visible;
                confirmPasswordTogglesrcOldPwd=ViewDataBinding.getDrawableFromResource(confirmPasswordToggle,isOldPwd);
            }
            // With no view model or field the value stays false, so the save button ends up
            // disabled.
            if((dirtyFlags&0xe0L)!=0){
                ObservableBoolean oldPwdViewModelIsConfirmEnabled=null;
                if(viewModel!=null){
                    // read viewModel.isConfirmEnabled
                    oldPwdViewModelIsConfirmEnabled=viewModel.isConfirmEnabled;
                }
                updateRegistration(6,oldPwdViewModelIsConfirmEnabled);

                if(oldPwdViewModelIsConfirmEnabled!=null){
                    // read viewModel.isConfirmEnabled.get()
                    oldPwdViewModelIsConfirmEnabledGet=oldPwdViewModelIsConfirmEnabled.get();
                }
            }
        }

        // Only a full refresh installs these listeners and watchers, so they are set once rather
        // than on every change. confirmPasswordInput and tipText get a watcher whose only job is
        // to run their inverse listener.
        if((dirtyFlags&0x80L)!=0){
            this.saveButton.setOnClickListener(confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput,(TextViewBindingAdapter.BeforeTextChanged)null,(TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null,oldPwdInput);
            this.newPasswordToggle.setOnClickListener(newPwdVisibilityClickListener);
            this.confirmPasswordToggle.setOnClickListener(oldPwdVisibilityClickListener);
            // The eye-word views share the toggle listeners, so tapping a label acts like tapping
            // its icon. Both ids must exist under rootLayout, since the lookup result is used
            // without a null check.
            this.rootLayout.findViewById(R.id.home_samba_password_change_new_eye_word).setOnClickListener(newPwdVisibilityClickListener);
            this.rootLayout.findViewById(R.id.home_samba_password_change_old_eye_word).setOnClickListener(oldPwdVisibilityClickListener);
            TextViewBindingAdapter.setTextWatcher(tipText,(TextViewBindingAdapter.BeforeTextChanged)null,(TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null,accountInverseListener);
        }
        if((dirtyFlags&0xe0L)!=0){
            this.saveButton.setEnabled(oldPwdViewModelIsConfirmEnabledGet);
        }
        // Uses the values captured above; a null string here comes from a null view model or
        // field.
        if((dirtyFlags&0xa8L)!=0){
            TextViewBindingAdapter.setText(this.newPasswordInput,oldPwdViewModelNewPasswordGet);
        }
        // Rebuilt whenever the view model changes, because it combines the view model's own
        // passwordTextWatcher with newPwdInverseListener.
        if((dirtyFlags&0xa0L)!=0){
            EditTxtWithDelete.setTextWatcher(newPasswordInput,
                    null,
                    null,
                    oldPwdpasswordTextWatcher,
                    newPwdInverseListener);
            // The title bar receives the view model again each time it is replaced or on a full
            // refresh.
            TitleBar.setViewModel(titleBar,viewModel);
        }
        if((dirtyFlags&0xa1L)!=0){
            TextViewBindingAdapter.setText(confirmPasswordInput,oldPwdViewModelOldPasswordGet);
        }
        if((dirtyFlags&0xa4L)!=0){
            ImageViewBindingAdapter.setImageDrawable(newPasswordToggle,newPasswordToggleandroidSrcNewPwd);
        }
        if((dirtyFlags&0xb0L)!=0){
            ImageViewBindingAdapter.setImageDrawable(confirmPasswordToggle,confirmPasswordTogglesrcOldPwd);
        }
        if((dirtyFlags&0xa2L)!=0){
            TextViewBindingAdapter.setText(tipText,oldPwdViewModelMobileGet);
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(dirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // Assigns rather than ORs, which drops other pending bits; nothing is missed, because
            // 0x80 is part of every mask in executeBindings and a full pass refreshes everything.
            dirtyFlags=0x80L;
        }
        super.requestRebind();
    }
}
