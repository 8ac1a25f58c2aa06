/*
 * Keeps the share, download, delete, collect and more texts as its own final fields, while passing
 * all six views, the row layout included, on to the library binding's constructor.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;

/**
 * Generated form: the share/download/delete/collect/more bar of layout/view_share_file_bottom_window.xml,
 * under the shorter field names the file screens use (the same views as the library binding's).
 */
public abstract class BottomWindowBinding extends ViewShareFileBottomWindowBinding {
    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView shareText;

    /**
     * Parameters follow the slot order 1 to 6 of the implementing class; bottomWindowLl is passed
     * up but is not stored as a field of this class.
     */
    public BottomWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView collectText
            , TextView deleteText
            , TextView downloadText
            , LinearLayout bottomWindowLl
            , TextView moreText
            , TextView shareText
    ) {
        super(_bindingComponent, _root, _localFieldCount, collectText, deleteText, downloadText, bottomWindowLl, moreText, shareText);
        this.collectText = collectText;
        this.deleteText = deleteText;
        this.downloadText = downloadText;
        this.moreText = moreText;
        this.shareText = shareText;
    }
}
