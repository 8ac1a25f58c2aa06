package com.lorvito.library.view.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Plain RecyclerView holder that the data-binding holders of this package extend.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
