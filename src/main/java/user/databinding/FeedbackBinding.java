/*
 * Abstract binding for the feedback screen. It keeps final references to the content and contact
 * inputs, three picture views, the submit button and the title bar, plus the bindable viewModel.
 * The constructor hands bindingComponent, root and localFieldCount to ViewDataBinding and then
 * stores the views, so a concrete subclass finds them set when it binds.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FeedbackBinding extends android.databinding.ViewDataBinding {

	// variables
	@Bindable
	public com.lorvito.user.viewmodel.FeedbackViewModel viewModel;
	// views
	@NonNull
	public final android.widget.EditText contentInput;
	@NonNull
	public final android.widget.EditText contactInput;
	@NonNull
	public final android.widget.ImageView picture1View;
	@NonNull
	public final android.widget.ImageView picture2View;
	@NonNull
	public final android.widget.ImageView picture3View;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final com.lorvito.library.widget.TitleBar titleBar;

	public FeedbackBinding(Object bindingComponent, View root_, int localFieldCount
		, android.widget.EditText contentInput
		, android.widget.EditText contactInput
		, android.widget.ImageView picture1View
		, android.widget.ImageView picture2View
		, android.widget.ImageView picture3View
		, android.widget.Button submitButton
		, com.lorvito.library.widget.TitleBar titleBar
		, TextView title1
		, TextView title2
		, TextView title3
		, TextView title4
		, android.view.View imageMask1View
		, android.view.View imageMask2View
		, android.view.View imageMask3View
		) {
		// localFieldCount tells the base class how many observable slots the subclass will
		// register.
		super(bindingComponent, root_, localFieldCount);
		this.contentInput = contentInput;
		this.contactInput = contactInput;
		this.picture1View = picture1View;
		this.picture2View = picture2View;
		this.picture3View = picture3View;
		this.submitButton = submitButton;
		this.titleBar = titleBar;
	}
}
