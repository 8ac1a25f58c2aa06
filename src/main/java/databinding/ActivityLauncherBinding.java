/*
 * Abstract binding base that keeps the launcher layout's CircleTextProgressBar and the bindable
 * LauncherViewModel. LauncherBindingImpl supplies the views from its mapped bindings array and
 * assigns mViewModel in setViewModel.
 */
package databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.widget.CircleTextProgressBar;
import com.lorvito.main.viewmodel.LauncherViewModel;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    @NonNull
    public final CircleTextProgressBar progressBar;
    @Bindable
    public LauncherViewModel mViewModel;

    public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleTextProgressBar progressBar, TextView textData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
