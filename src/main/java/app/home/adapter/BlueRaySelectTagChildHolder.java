/*
 * Binds one selectable tag of the Blu-ray tag picker into a title text view. The tag title becomes
 * the text, and the tag's selected flag sets the view's selected state. A click goes to a
 * BlueRaySelectTagClickListener that holds this holder and the bound tag.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.BlueRaySelectTagChild;

import app.databinding2.TitleTextBindingBase;
import app.list.adapter.PersonClassifyAdapter;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class BlueRaySelectTagChildHolder extends DataBindingViewHolder {

    /**
     * Callback supplied by the creating adapter; BlueRaySelectTagClickListener only checks it for
     * null before acting on a click.
     */
    public PersonClassifyAdapter.ClassifyCallback listener;

    public BlueRaySelectTagChildHolder(Context context, LayoutInflater inflater, ViewGroup parent,
                                  final PersonClassifyAdapter.ClassifyCallback listener) {
        super(context, inflater, R.layout.item_home_blueray_select_tag_child, parent);
        this.listener = listener;
    }

    @Override
    public void bindData(Object object, int position) {
        BlueRaySelectTagChild blueRaySelectTagChild = ((BlueRaySelectTagChild) object);
        TitleTextBindingBase childBinding = (TitleTextBindingBase) binding;
        childBinding.titleText.setText(CommonUtils.nullToEmpty(blueRaySelectTagChild.getTitle()));
        // A new listener is built on every bind, so a recycled row always acts on the tag it now
        // shows rather than on an earlier one.
        childBinding.titleText.setOnClickListener(new BlueRaySelectTagClickListener(this, blueRaySelectTagChild));
        childBinding.titleText.setSelected(blueRaySelectTagChild.isSelected());
    }

}
