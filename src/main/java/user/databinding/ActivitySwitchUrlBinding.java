/*
 * Declares the URL switching screen binding. It holds the save button, URL list, server and port
 * rows, URL input field, title bar and the hint and result texts, plus a bindable
 * SwitchUrlViewModel left for subclasses to bind.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.SwitchUrlViewModel;

public abstract class ActivitySwitchUrlBinding extends ViewDataBinding {
    @Bindable
    public SwitchUrlViewModel mViewModel;

    @NonNull
    public final Button saveButton;
    @NonNull
    public final RecyclerView urlRecyclerView;
    @NonNull
    public final SettingView serverSetting;
    @NonNull
    public final EditTxtWithDelete urlEditText;
    @NonNull
    public final SettingView portSetting;

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView resultText;

    /**
     * Views must be passed in the declared order. Parameters of the same type, such as the two
     * SettingViews, the three RelativeLayouts or the five TextViews, would silently swap if
     * reordered. localFieldCount is handed to ViewDataBinding unchanged.
     */
    public ActivitySwitchUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button saveButton
            , RecyclerView urlRecyclerView
            , RelativeLayout bottomRoot
            , RelativeLayout firstLayout
            , RelativeLayout thirdLayout
            , SettingView serverSetting
            , EditTxtWithDelete urlEditText
            , SettingView portSetting
            , TitleBar titleBar
            , TextView hintText
            , TextView textView3
            , TextView resultText
            , TextView secondPortText
            , TextView textView2
    ){
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.urlRecyclerView = urlRecyclerView;
        this.serverSetting = serverSetting;
        this.urlEditText = urlEditText;
        this.portSetting = portSetting;
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.resultText = resultText;
    }
}
