/*
 * Declares a binding holder for a layout with one SimpleDraweeView image and one marquee title
 * text. It has no bindable variables, so whatever binds it sets both views directly.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.library.widget.MarqueeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MarqueeImageBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final MarqueeTextView titleMarquee;

    public MarqueeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView imageView, MarqueeTextView titleMarquee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleMarquee = titleMarquee;
    }
}
