/*
 * Holds the views of a device status panel and the DeviceStatusViewModel their layout expressions
 * read. The panel has two CircleProgressBar rings, icon, badge and arrow images, a
 * ConstraintLayout, an action Button and many labelled TextViews. The constructor passes the root
 * view to ViewDataBinding and stores each named view in a final field, so callers reach the views
 * directly without lookups.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.DeviceStatusViewModel;
import com.lorvito.library.widget.CircleProgressBar;

public abstract class DeviceStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView statusIcon;

    /**
     * statusProgress and secondaryProgress are separate CircleProgressBar instances, so setting
     * progress on one leaves the other unchanged.
     */
    @NonNull
    public final CircleProgressBar statusProgress;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final TextView statusSubtitle;

    @NonNull
    public final TextView statusDetail;

    @NonNull
    public final TextView statusAction;

    @NonNull
    public final ImageView statusBadge;

    /**
     * statusLabel1 to statusLabel5 form one numbered run, as do valueLabel1 to valueLabel7,
     * hintLabel1 and hintLabel2, and footerLabel1 and footerLabel2. The number is all that tells
     * them apart, so check the constructor argument position before relying on one.
     */
    @NonNull
    public final TextView statusLabel1;

    @NonNull
    public final TextView statusLabel2;

    @NonNull
    public final TextView statusLabel3;

    @NonNull
    public final TextView statusLabel4;

    @NonNull
    public final TextView statusLabel5;

    @NonNull
    public final CircleProgressBar secondaryProgress;

    @NonNull
    public final TextView valueLabel1;

    @NonNull
    public final TextView valueLabel2;

    @NonNull
    public final TextView valueLabel3;

    @NonNull
    public final TextView valueLabel4;

    @NonNull
    public final TextView valueLabel5;

    @NonNull
    public final TextView valueLabel6;

    @NonNull
    public final TextView valueLabel7;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final ImageView statusArrow;

    @NonNull
    public final TextView hintLabel1;

    @NonNull
    public final TextView hintLabel2;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView footerLabel1;

    @NonNull
    public final TextView footerLabel2;

    /**
     * A plain field write; assigning it directly does not by itself refresh the labels.
     */
    @Bindable
    public DeviceStatusViewModel mViewModel;

    /**
     * Most parameters share the TextView type, so a swapped argument still compiles; the caller
     * must pass views in exactly this order or labels attach to the wrong views.
     */
    public DeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statusIcon, CircleProgressBar statusProgress, TextView textView1, TextView textView2, TextView statusTitle, TextView statusSubtitle, TextView statusDetail, TextView textView3, TextView statusAction, TextView textView4, ImageView statusBadge, TextView statusLabel1, TextView textView5, TextView statusLabel2, TextView textView6, TextView statusLabel3, TextView textView7, TextView statusLabel4, TextView textView8, TextView statusLabel5, TextView textView9, TextView textView10, TextView textView11, CircleProgressBar secondaryProgress, TextView textView12, TextView textView13, TextView valueLabel1, TextView textView14, TextView valueLabel2, TextView textView15, TextView valueLabel3, TextView valueLabel4, TextView valueLabel5, TextView textView16, TextView valueLabel6, TextView textView17, TextView textView18, TextView valueLabel7, ConstraintLayout statusLayout, ImageView statusArrow, TextView hintLabel1, TextView hintLabel2, Button actionButton, TextView textView19, TextView footerLabel1, TextView textView20, TextView footerLabel2) {
        // The local field count sizes ViewDataBinding's array of local field observers, so it is
        // passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.statusProgress = statusProgress;
        this.statusTitle = statusTitle;
        this.statusSubtitle = statusSubtitle;
        this.statusDetail = statusDetail;
        this.statusAction = statusAction;
        this.statusBadge = statusBadge;
        this.statusLabel1 = statusLabel1;
        this.statusLabel2 = statusLabel2;
        this.statusLabel3 = statusLabel3;
        this.statusLabel4 = statusLabel4;
        this.statusLabel5 = statusLabel5;
        this.secondaryProgress = secondaryProgress;
        this.valueLabel1 = valueLabel1;
        this.valueLabel2 = valueLabel2;
        this.valueLabel3 = valueLabel3;
        this.valueLabel4 = valueLabel4;
        this.valueLabel5 = valueLabel5;
        this.valueLabel6 = valueLabel6;
        this.valueLabel7 = valueLabel7;
        this.statusLayout = statusLayout;
        this.statusArrow = statusArrow;
        this.hintLabel1 = hintLabel1;
        this.hintLabel2 = hintLabel2;
        this.actionButton = actionButton;
        this.footerLabel1 = footerLabel1;
        this.footerLabel2 = footerLabel2;
    }

}
