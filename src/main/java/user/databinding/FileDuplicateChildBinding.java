package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding base for one FileDuplicateChild item.
 */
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
		, android.widget.ImageView icon
		, TextView name
		, TextView location
		, TextView deleteText
		, TextView pathText
		) {
		// Parameter names differ from the fields: icon becomes thumbImage, name becomes nameText,
		// location becomes sizeText, and deleteText becomes dateText.
		super(bindingComponent, root_, localFieldCount);
		this.thumbImage = icon;
		this.nameText = name;
		this.sizeText = location;
		this.dateText = deleteText;
		this.pathText = pathText;
	}
}
