/*
 * Binds one FileDuplicateChild per row of the duplicate file list through data binding variable
 * 58.
 */
package user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.user.R;
import com.lorvito.user.model.FileDuplicateChild;

import app.ui.base.DataBindingViewHolder;
import user.databinding.FileDuplicateChildBinding;

public class DuplicateFileChildAdapter extends DataBindingViewHolder {

    public DuplicateFileChildAdapter(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_user_duplicate_file_child, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Any other item type fails this cast. executePendingBindings pushes the value into the
        // views right away, so the row is correct before it is laid out, even when it is reused.
        FileDuplicateChild child = (FileDuplicateChild) item;
        ((FileDuplicateChildBinding) binding).setVariable(58, child);
        ((FileDuplicateChildBinding) binding).executePendingBindings();
    }
}
