/*
 * Abstract binding for the gesture-lock screen. It holds the bindable mViewModel and final
 * references to a check box, the GestureLockView, the root layout, and the title, hint, action and
 * description text views. The constructor passes bindingComponent, root and localFieldCount to
 * ViewDataBinding and then assigns those views.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class OpenGestureLockBinding extends android.databinding.ViewDataBinding {

	// variables
	@Bindable
	public com.lorvito.user.viewmodel.OpenGestureLockViewModel mViewModel;
	// views
	@NonNull
	public final android.widget.CheckBox checkBox;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final com.lorvito.user.widget.gesturelockview.GestureLockView gestureLockView;
	@NonNull
	public final android.support.constraint.ConstraintLayout rootLayout;
	@NonNull
	public final TextView hintText;
	@NonNull
	public final TextView actionText;
	@NonNull
	public final TextView descText;

	public OpenGestureLockBinding(Object bindingComponent, View root_, int localFieldCount
		, android.widget.CheckBox checkBox
		, TextView titleText
		, com.lorvito.user.widget.gesturelockview.GestureLockView gestureLockView
		, TextView title
		, android.support.constraint.ConstraintLayout rootLayout
		, TextView hintText
		, TextView actionText
		, TextView name
		, TextView descText
		, com.facebook.drawee.view.SimpleDraweeView deviceCover
		) {
		// The views are only assigned here, so a concrete subclass can read them as soon as this
		// constructor returns.
		super(bindingComponent, root_, localFieldCount);
		this.checkBox = checkBox;
		this.titleText = titleText;
		this.gestureLockView = gestureLockView;
		this.rootLayout = rootLayout;
		this.hintText = hintText;
		this.actionText = actionText;
		this.descText = descText;
	}
}
