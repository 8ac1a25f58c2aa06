/*
 * Abstract base that holds final references to a screen's views, together with the bound
 * CheckPwdViewModel. The views include text fields with delete controls, a countdown button, a
 * verification seek bar, image and text views and a title bar. A concrete subclass locates the
 * views in the layout and passes them to the constructor, which stores them once.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.CheckPwdViewModel;
import com.lorvito.user.widget.VerificationSeekBar;

public abstract class CheckPwdFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    @NonNull
    public final EditTxtWithDelete editText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CountDownButton countDownButton;

    @NonNull
    public final EditTxtWithDelete secondEditText;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final VerificationSeekBar seekBar;

    @Bindable
    public CheckPwdViewModel mViewModel;

    /**
     * Only stores the views it is given. _localFieldCount tells ViewDataBinding how many
     * observable slots a subclass may register for change tracking.
     */
    public CheckPwdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fifthTextView, Button button, TextView textView, EditTxtWithDelete editText
        , ConstraintLayout rootLayout, CountDownButton countDownButton, EditTxtWithDelete secondEditText
        , TextView secondTextView, TextView thirdTextView, ConstraintLayout secondLayout
        , TitleBar titleBar, TextView fourthTextView, ImageView imageView, VerificationSeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
        this.editText = editText;
        this.rootLayout = rootLayout;
        this.countDownButton = countDownButton;
        this.secondEditText = secondEditText;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.secondLayout = secondLayout;
        this.titleBar = titleBar;
        this.fourthTextView = fourthTextView;
        this.imageView = imageView;
        this.seekBar = seekBar;
    }
}
