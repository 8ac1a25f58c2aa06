/*
 * Abstract base for a smart-classify list item binding that keeps a thumbnail and a marquee text
 * view, and declares @Bindable fields for the shown picture entry and its click listener; it
 * contains no binding logic.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.widget.MarqueeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SmartClassifyItemBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView marqueeText;

    @NonNull
    public final SimpleDraweeView thumbnail;

    /**
     * Both bindable fields start null and are not written in this class.
     */
    @Bindable
    public SearchOrSmartClassifyResp.AddressPicBean mAddressPic;

    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mListener;

    public SmartClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView thumbnail, MarqueeTextView marqueeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.marqueeText = marqueeText;
    }
}
