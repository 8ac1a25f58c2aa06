/*
 * Declares the help screen binding: four SettingView rows, a TitleBar and a bindable
 * HelpViewModel, with the binding logic left to ActivityHelpBindingImpl.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.HelpViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    @Bindable
    public HelpViewModel viewModel;

    @NonNull
    public final SettingView contactSetting;
    @NonNull
    public final SettingView faqSetting;
    @NonNull
    public final SettingView instructionsSetting;
    @NonNull
    public final SettingView feedbackSetting;
    @NonNull
    public final TitleBar titleBar;

    /**
     * ActivityHelpBindingImpl passes binding slots 5, 4, 2, 3 and 1 in this parameter order.
     * Because four parameters share the SettingView type, reordering them here silently changes
     * which view each field holds.
     */
    public ActivityHelpBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            SettingView contactSetting,
            SettingView faqSetting,
            SettingView instructionsSetting,
            SettingView feedbackSetting,
            TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contactSetting = contactSetting;
        this.faqSetting = faqSetting;
        this.instructionsSetting = instructionsSetting;
        this.feedbackSetting = feedbackSetting;
        this.titleBar = titleBar;
    }
}
