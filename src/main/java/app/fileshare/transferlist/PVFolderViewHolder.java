/*
 * Binds a PVFolderBean to a folder row through data binding, using a layout id that the caller
 * chooses.
 */
package app.fileshare.transferlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;

import app.fileshare.databinding.FolderItemBinding;
import app.ui.base.DataBindingNonExpandableViewHolder;

public class PVFolderViewHolder extends DataBindingNonExpandableViewHolder<Object, FolderItemBinding> {
    public PVFolderViewHolder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        super(inflater, layoutId, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Items must be PVFolderBean, or the cast throws.
        PVFolderBean pvFolderBean = (PVFolderBean) item;
        binding.setVariable(58, pvFolderBean);
        // Applies the binding now instead of on the next frame, so a recycled row never draws the
        // previous bean.
        binding.executePendingBindings();
    }
}
