/*
 * ViewHolder for one share row that looks up the icon and title views once, so ShareItemAdapter
 * binds without repeated lookups. Both ids must exist in the inflated layout.
 */
package app.share2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.thirdloginshare.R;

/**
 * describe 适配器控件项
 */
public class ShareViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;

    public ShareViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.share_icon_img);
        title = (TextView) itemView.findViewById(R.id.share_title_txt);
    }
}
