/*
 * RecyclerView adapter that inflates item_share rows into ShareViewHolder and binds each
 * ShareItem's title text and icon. Clicks are reported by adapter position through the optional
 * ItemClickListener. A null item list counts as empty.
 */
package app.share2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.thirdloginshare.R;

import java.util.List;

/**
 * describe 分享项适配器
 */
public class ShareItemAdapter extends RecyclerView.Adapter{

    public Context context;
    public LayoutInflater inflater;
    public List<ShareItem> items;
    public ItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_share, parent, false);
        return new ShareViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // A new click listener is set on every bind, capturing the position passed to that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        ShareItem item = items.get(position);
        ShareViewHolder viewHolder = (ShareViewHolder) holder;
        // setText with an int treats it as a string resource id, so titleRes must be a valid
        // string id.
        viewHolder.title.setText(item.titleRes);
        // The icon is set as the view background, not as the ImageView's image source.
        viewHolder.icon.setBackgroundResource(item.iconRes);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The inflater is built once from the given context and reused for every row.
     */
    public ShareItemAdapter(Context context, List<ShareItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    public interface ItemClickListener {

        void onItemClick(int position);
    }
}
