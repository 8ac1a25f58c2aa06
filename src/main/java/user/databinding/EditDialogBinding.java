/*
 * Binds a dialog layout holding a title, an editable content field, two buttons and two divider
 * views. It declares no bound variables, so executeBindings only clears the dirty state.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.user.R;

public class EditDialogBinding extends EditTextDialogBinding  {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Each value is the slot in the bindings array that the private constructor casts. Slot 1
		// is the title, 2 the edit field, 3 and 5 the dividers, 4 and 6 the buttons, and slot 0
		// the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.edt_content, 2);
		sViewsWithIds.put(R.id.horizon_2_line, 3);
		sViewsWithIds.put(R.id.btn_cancel, 4);
		sViewsWithIds.put(R.id.vertical_line, 5);
		sViewsWithIds.put(R.id.btn_confirm, 6);
	}

	public long mDirtyFlags = -1L;
	@NonNull
	public final LinearLayout mboundView0;

	public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[6], (EditTxtWithDelete) bindings[2],
				(View) bindings[3], (TextView) bindings[1], (View) bindings[5]);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);

		setRootTag(root);
		// Sets dirty bit 0x1, so hasPendingBindings reports true until the first executeBindings
		// clears it.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every variable id even though nothing is stored, so a caller cannot
		// tell an unused variable from a set one.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}
