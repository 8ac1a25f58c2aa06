/*
 * RecyclerView row holder for one share option: the constructor looks up the icon and title views
 * once, and onBindData fills them from a ShareItem. It sets the item's title text and uses the
 * item's day resource as the icon background.
 */
package com.lorvito.thirdloginshare;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ShareViewHolder extends RecyclerView.ViewHolder {
    /**
     * 图标
     */
    public ImageView mIconImg;
    /**
     * 标题
     */
    public TextView mTitleTxt;


    public ShareViewHolder(View itemView) {
        super(itemView);
        mIconImg = (ImageView) itemView.findViewById(R.id.share_icon_img);
        mTitleTxt = (TextView) itemView.findViewById(R.id.share_title_txt);
    }


    public void onBindData(ShareItem shareItem, int positon) {
        mTitleTxt.setText(shareItem.getTitle());
        mIconImg.setBackgroundResource(shareItem.getDayResId());
    }

}
