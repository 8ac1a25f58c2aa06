/*
 * Holds typed, final references to the membership expiry dialog's views, set once in the
 * constructor. The constructor takes the views in alphabetical order of their view ids and assigns
 * each to a field whose name may differ, for example openPriceTv to titleText, expirTitleTv to
 * endMsgText and rechargeBtn to shopButton. When the layout changes, follow the field comments
 * that name each source id rather than the field names.
 */
package databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout dialog_membership_expir (membership expiry notice), in the generated form.
 */
public abstract class DialogMembershipExpirBinding extends ViewDataBinding {
    /** close_img */
    @NonNull
    public final ImageView closeButton;
    /**
     * contentLayout, membershipExpirBgImg and openPricePerMonthTv keep the names of the parameters
     * they are assigned from.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /** expir_tips_tv */
    @NonNull
    public final TextView expireMsgText;
    /** open_price_tv: the monthly price */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView membershipExpirBgImg;
    /** open_four_rights */
    @NonNull
    public final TextView gradientTipText;
    @NonNull
    public final TextView openPricePerMonthTv;
    /** open_price_title_tv */
    @NonNull
    public final TextView gradientSubtitleText;
    /** expir_title_tv */
    @NonNull
    public final TextView endMsgText;
    /** open_tv */
    @NonNull
    public final TextView gradientTitleText;
    /** recharge_btn */
    @NonNull
    public final Button shopButton;

    /**
     * Any caller must pass the views in this exact order; two views of the same type in swapped
     * positions would still compile but end up in the wrong fields.
     */
    public DialogMembershipExpirBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView closeImg, ConstraintLayout contentLayout, TextView expirTipsTv,
                                        TextView expirTitleTv, ImageView membershipExpirBgImg, TextView openFourRights,
                                        TextView openPricePerMonthTv, TextView openPriceTitleTv, TextView openPriceTv,
                                        TextView openTv, Button rechargeBtn) {
        // _localFieldCount sizes the observable slots of ViewDataBinding for any subclass that
        // binds variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeImg;
        this.contentLayout = contentLayout;
        this.expireMsgText = expirTipsTv;
        this.titleText = openPriceTv;
        this.membershipExpirBgImg = membershipExpirBgImg;
        this.gradientTipText = openFourRights;
        this.openPricePerMonthTv = openPricePerMonthTv;
        this.gradientSubtitleText = openPriceTitleTv;
        this.endMsgText = expirTitleTv;
        this.gradientTitleText = openTv;
        this.shopButton = rechargeBtn;
    }
}
