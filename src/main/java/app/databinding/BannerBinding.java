/*
 * Holds the BannerView of a banner layout as a final field, assigned once when the concrete
 * binding constructs it; no bindable variables are declared here.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class BannerBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final com.lorvito.library.widget.autoscrollviewpager.BannerView bannerView;
    public BannerBinding(Object bindingComponent, View root, int localFieldCount
        , com.lorvito.library.widget.autoscrollviewpager.BannerView bannerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
    }
}
