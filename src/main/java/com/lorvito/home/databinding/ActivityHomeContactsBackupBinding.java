/*
 * Declares the contacts-backup screen's binding: nine final view references, the bindable view
 * model, and static factories. Every inflate overload ends in inflateInternal, and every bind
 * overload ends in the superclass bind. Both use R.layout.activity_home_contacts_backup, and the
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel, and getViewModel returns whatever that subclass has stored in mViewModel.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ContactsBackupViewModel;
import com.lorvito.library.widget.CircleProgressBar;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityHomeContactsBackupBinding extends ViewDataBinding {

    @Bindable
    protected ContactsBackupViewModel mViewModel;
    public final SettingView autoBackSv;
    public final SettingView autoBackUnwifiSv;
    public final TextView localHasBackupNumTitle;
    public final TextView localHasBackupNumTxt;
    public final TextView localNotBackupNumTitle;
    public final TextView localNotBackupNumTxt;
    public final CircleProgressBar notBackupPhotosCpb;
    public final SettingView photoPathSv;
    public final TitleBar titleBar;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks.
     */
    protected ActivityHomeContactsBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 SettingView autoBackSv,
                                 SettingView autoBackUnwifiSv,
                                 TextView localHasBackupNumTitle,
                                 TextView localHasBackupNumTxt,
                                 TextView localNotBackupNumTitle,
                                 TextView localNotBackupNumTxt,
                                 CircleProgressBar notBackupPhotosCpb,
                                 SettingView photoPathSv,
                                 TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoBackSv = autoBackSv;
        this.autoBackUnwifiSv = autoBackUnwifiSv;
        this.localHasBackupNumTitle = localHasBackupNumTitle;
        this.localHasBackupNumTxt = localHasBackupNumTxt;
        this.localNotBackupNumTitle = localNotBackupNumTitle;
        this.localNotBackupNumTxt = localNotBackupNumTxt;
        this.notBackupPhotosCpb = notBackupPhotosCpb;
        this.photoPathSv = photoPathSv;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(ContactsBackupViewModel viewModel);

    public ContactsBackupViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated root is added to root.
     */
    public static ActivityHomeContactsBackupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeContactsBackupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflating this layout id produces an instance of this binding
        // type.
        return (ActivityHomeContactsBackupBinding) inflateInternal(inflater, R.layout.activity_home_contacts_backup, root, attachToRoot, component);
    }

    public static ActivityHomeContactsBackupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeContactsBackupBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root is neither attached nor given parent layout params, so the
        // caller must add it to the view tree.
        return (ActivityHomeContactsBackupBinding) inflateInternal(inflater, R.layout.activity_home_contacts_backup, null, false, component);
    }

    /**
     * For a view that has already been inflated. It must be the root of
     * activity_home_contacts_backup for the layout id to match.
     */
    public static ActivityHomeContactsBackupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeContactsBackupBinding bind(View view, Object component) {
        return (ActivityHomeContactsBackupBinding)bind(component, view, R.layout.activity_home_contacts_backup);
    }
}
