/*
 * Keeps the video and selection icons and the count and directory-name texts of one album folder
 * row, along with the bindable folder bean that FolderItemBindingImpl renders into them.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FolderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dirNameText;
    /**
     * Set through FolderItemBindingImpl.setFolder, which also registers the bean for
     * property-change callbacks.
     */
    @Bindable
    public PVFolderBean mFolder;

    public FolderItemBinding(Object obj, View view, int i, SimpleDraweeView simpleDraweeView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.videoIcon = imageView;
        this.selectIcon = imageView2;
        this.countText = textView;
        this.dirNameText = textView2;
    }
}
