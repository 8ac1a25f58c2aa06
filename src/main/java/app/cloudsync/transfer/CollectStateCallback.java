/*
 * Keeps the album time line's collect button in step with photoAdapter.collected: on a property
 * change it picks the collected or normal icon and the matching cancel-collect or collect label.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;

import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import app.databinding2.AlbumTimeLineBinding;

import com.lorvito.home.R;

public class CollectStateCallback extends Observable.OnPropertyChangedCallback {
    public final AlbumTimeLineFragment owner;

    /**
     * The icon goes in the top slot of setCompoundDrawablesWithIntrinsicBounds (left, top, right,
     * bottom), and the zeros leave the other slots empty. The property id is not checked, so any
     * change refreshes both the icon and the text.
     */
    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        ((ViewShareFileBottomWindowBinding) ((AlbumTimeLineBinding) AlbumTimeLineFragment.bindingOf(owner)).toolbarBinding).bottomWindowCollect.
                setCompoundDrawablesWithIntrinsicBounds(0,
                        owner.photoAdapter.collected.get() ? R.drawable.ic_dialog_btn_collected :
                                R.drawable.ic_dialog_collect_normal, 0, 0);

        ((ViewShareFileBottomWindowBinding) ((AlbumTimeLineBinding) owner.binding).toolbarBinding).bottomWindowCollect.
                setText(owner.photoAdapter.collected.get() ?
                        R.string.share_file_bottom_window_cancel_collect :
                        R.string.share_file_bottom_window_collect);
    }

    public CollectStateCallback(AlbumTimeLineFragment owner) {
        this.owner = owner;
    }
}
