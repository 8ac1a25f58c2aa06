/*
 * Abstract binding for one duplicate-file entry. It holds the bindable mChild model and final
 * references to the thumbnail and to the name, size, date and path text views, all set once by the
 * constructor after the ViewDataBinding base is initialised.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FileDuplicateChildBinding extends android.databinding.ViewDataBinding {

	// variables
	@Bindable
	public com.lorvito.user.model.FileDuplicateChild mChild;
	// views
	@NonNull
	public final android.widget.ImageView thumbImage;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView sizeText;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView pathText;

	public FileDuplicateChildBinding(Object bindingComponent, View root_, int localFieldCount
		, android.widget.ImageView thumbImage
		, TextView nameText
		, TextView sizeText
		, TextView dateText
		, TextView pathText
		) {
		// Java requires the base constructor to run first; each view is then stored.
		super(bindingComponent, root_, localFieldCount);
		this.thumbImage = thumbImage;
		this.nameText = nameText;
		this.sizeText = sizeText;
		this.dateText = dateText;
		this.pathText = pathText;
	}
}
