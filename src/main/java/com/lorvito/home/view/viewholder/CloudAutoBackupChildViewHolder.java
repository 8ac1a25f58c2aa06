/*
 * Binds a CloudAutoBackupChild row by handing the whole model to the layout's data-binding
 * variable item, so the layout's binding expressions decide which fields appear.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeCloudAutoBackupChildBinding;
import com.lorvito.home.model.CloudAutoBackupChild;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;

public class CloudAutoBackupChildViewHolder extends BaseExpandableViewHolder<CloudAutoBackupChild, ItemHomeCloudAutoBackupChildBinding> {

    public CloudAutoBackupChildViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_cloud_auto_backup_child, viewGroup);
    }

    @Override
    public void onBindData(CloudAutoBackupChild cloudAutoBackupChild, int position) {
        mBinding.setVariable(BR.item, cloudAutoBackupChild);

        // Runs the pending binding immediately instead of on the next frame, so a recycled row
        // shows this child's values before it is drawn.
        mBinding.executePendingBindings();
    }
}
