/*
 * Binds a CloudAutoBackupGroup header by setting the model as the layout's data-binding variable
 * item and letting the layout's expressions fill the views.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeCloudAutoBackupGroupBinding;
import com.lorvito.home.model.CloudAutoBackupGroup;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;

public class CloudAutoBackupGroupViewHolder extends BaseExpandableViewHolder<CloudAutoBackupGroup, ItemHomeCloudAutoBackupGroupBinding> {

    public CloudAutoBackupGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_cloud_auto_backup_group, viewGroup);
    }

    @Override
    public void onBindData(CloudAutoBackupGroup cloudAutoBackupGroup, int position) {
        mBinding.setVariable(BR.item, cloudAutoBackupGroup);

        // Forces the binding to evaluate now, so the header never draws one frame with the
        // previous group's data after recycling.
        mBinding.executePendingBindings();
    }
}
