/*
 * Abstract binding for the privacy-space password change screen. It holds the bindable viewModel
 * and final references to the confirm button, the title bar and title text, and three password
 * inputs (old, new, confirm), each paired with its own ImageView toggle. The constructor
 * initialises ViewDataBinding with bindingComponent, root and localFieldCount and then stores
 * those views in final fields.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class UpdatePrivacySpacePwdBinding extends android.databinding.ViewDataBinding {

	// variables
	@Bindable
	public com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel;
	// views
	@NonNull
	public final android.widget.Button confirmButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final com.lorvito.library.widget.EditTxtWithDelete oldPwdInput;
	@NonNull
	public final android.widget.ImageView oldPwdToggle;
	@NonNull
	public final com.lorvito.library.widget.EditTxtWithDelete newPwdInput;
	@NonNull
	public final com.lorvito.library.widget.EditTxtWithDelete confirmPwdInput;
	@NonNull
	public final com.lorvito.library.widget.TitleBar titleBar;
	@NonNull
	public final android.widget.ImageView newPwdToggle;
	@NonNull
	public final android.widget.ImageView confirmPwdToggle;

	public UpdatePrivacySpacePwdBinding(Object bindingComponent, View root_, int localFieldCount
		, android.widget.Button confirmButton
		, TextView titleText
		, com.lorvito.library.widget.EditTxtWithDelete oldPwdInput
		, android.support.constraint.ConstraintLayout rootLayout
		, TextView errorText
		, android.widget.ImageView oldPwdToggle
		, com.lorvito.library.widget.EditTxtWithDelete newPwdInput
		, android.support.constraint.ConstraintLayout oldPwdLayout
		, TextView titleText2
		, com.lorvito.library.widget.EditTxtWithDelete confirmPwdInput
		, android.support.constraint.ConstraintLayout newPwdLayout
		, TextView errorText2
		, com.lorvito.library.widget.TitleBar titleBar
		, android.widget.ImageView newPwdToggle
		, android.widget.ImageView confirmPwdToggle
		) {
		// Each input and its toggle arrive as separate parameters, so callers must keep the pairs
		// oldPwdInput/oldPwdToggle, newPwdInput/newPwdToggle and confirmPwdInput/confirmPwdToggle
		// in their matching positions.
		super(bindingComponent, root_, localFieldCount);
		this.confirmButton = confirmButton;
		this.titleText = titleText;
		this.oldPwdInput = oldPwdInput;
		this.oldPwdToggle = oldPwdToggle;
		this.newPwdInput = newPwdInput;
		this.confirmPwdInput = confirmPwdInput;
		this.titleBar = titleBar;
		this.newPwdToggle = newPwdToggle;
		this.confirmPwdToggle = confirmPwdToggle;
	}
}
