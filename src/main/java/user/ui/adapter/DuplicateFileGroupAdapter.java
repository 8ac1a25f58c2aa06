/*
 * Shows a duplicate file group header: the category in the second text, the formatted capacity in
 * the first, and an arrow that shows whether the group is expanded.
 */
package user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.user.R;
import com.lorvito.user.model.FileDuplicateGroup;

import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;
import user.databinding.TextPairBinding;

public class DuplicateFileGroupAdapter extends DataBindingViewHolder {

    public DuplicateFileGroupAdapter(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_user_duplicate_file_group, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Views are set directly rather than through binding variables, so no
        // executePendingBindings is needed. The arrow sits on the end side, which flips in
        // right-to-left layouts: ic_arrow_down when expanded, ic_arrow_right when collapsed, and 0
        // leaves the other three sides empty.
        FileDuplicateGroup group = (FileDuplicateGroup) item;
        ((TextPairBinding) binding).secondTextView.setText(CommonUtils.nullToEmpty(group.getCategory()));
        ((TextPairBinding) binding).firstTextView.setText(CommonUtils.formatFileSize(group.getCapacity()));
        ((TextPairBinding) binding).firstTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                group.isExpand() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right, 0);
    }
}
