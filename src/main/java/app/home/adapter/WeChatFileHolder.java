/*
 * Binds one WeChat file cell. The thumbnail is loaded from the image path through ImageLoader, and
 * the bean is passed to the layout as its item variable so the layout's own binding expressions
 * fill the rest.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.home.BR;
import com.lorvito.home.R;

import app.databinding2.WeChatFileChildBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;

public class WeChatFileHolder extends DataBindingViewHolder {

    public WeChatFileHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_home_wechat_file, parent);
    }

    @Override
    public void bindData(Object object, int position) {
        WeChatFileChildBean weChatFileChildBean = ((WeChatFileChildBean) object);
        WeChatFileChildBinding childBinding = (WeChatFileChildBinding) binding;
        ImageLoader.getInstance().display(childBinding.thumbnail, weChatFileChildBean.getImgPath());
        // Setting the variable and then calling executePendingBindings evaluates the layout
        // expressions now rather than on the next frame.
        childBinding.setVariable(BR.item, weChatFileChildBean);
        childBinding.executePendingBindings();
    }
}
