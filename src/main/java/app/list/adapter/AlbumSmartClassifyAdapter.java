/*
 * Shows album classification groups in an expandable list. Row layouts and click targets depend on
 * the group position and on whether the current device MAC counts as a gateway id. Group rows open
 * a classification page. Child rows get a listener whose onClick hands a closure holding the
 * listener, the view and a join point to SingleClickAspect. ClassifyNavigationClosure.run then
 * routes by the view type stored in that listener. The gateway check appears both in
 * getChildItemViewType and in the group click handler, so their two position mappings must be
 * changed together.
 */
package app.list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import app.adapter2.BaseExpandableAdapter;
import app.data.service.UserManager;
import app.home.adapter.AlbumGroupAdapter;
import app.home.adapter.AlbumPersonAdapter;
import app.home.adapter.AlbumSiteAdapter;
import app.home.adapter.AlbumSiteAltAdapter;
import app.ui.base.DataBindingViewHolder;
import app.utils.AppUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.home.model.AlbumChild;
import com.lorvito.home.model.AlbumGroup;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AlbumSmartClassifyAdapter extends
        BaseExpandableAdapter<AlbumGroup, AlbumChild, AlbumGroupAdapter, DataBindingViewHolder> {

    public AlbumSmartClassifyAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @NonNull
    @Override
    public AlbumGroupAdapter onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new AlbumGroupAdapter(context, inflater, parent);
    }

    /**
     * Maps group position to child view type. On a gateway, group 0 gives 2. Otherwise groups 0, 1
     * and 2 give 1, 2 and 3. Every other group gives 0. For example, on a non-gateway device group
     * 2 yields 3, which creates an AlbumSiteAdapter holder and later routes to the site details
     * page.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        if (UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceMac())) {
            if (groupPosition == 0) {
                return 2;
            }
        } else {
            if (groupPosition == 0) {
                return 1;
            } else if (groupPosition == 1) {
                return 2;
            } else if (groupPosition == 2) {
                return 3;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Type 1 builds a person holder, 2 the alternate site holder and 3 the site holder. Type
        // 0, which getChildItemViewType returns for unmapped groups, yields null here.
        switch (viewType) {
            case 1:
                return new AlbumPersonAdapter(context, inflater, parent);
            case 2:
                return new AlbumSiteAltAdapter(context, inflater, parent);
            case 3:
                return new AlbumSiteAdapter(context, inflater, parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindGroupViewHolder(@NonNull AlbumGroupAdapter holder, int groupPosition, int viewType) {
        holder.bindData(dataProvider.getGroupItem(groupPosition), groupPosition);
        // The gateway check is read when the row is tapped, not when it is bound, so it follows
        // the device that is current at tap time.
        holder.itemView.setOnClickListener(v -> {
            Postcard postcard = null;
            // On a gateway, only group 0 navigates, to the site scene page with type 0. Off a
            // gateway, group 1 opens the same page with type 0, and group 2 opens it with type 1.
            if (UserManager.getInstance().isGatewayId(UserManager.getInstance().getCurrentDeviceMac())) {
                if (groupPosition == 0) {
                    postcard = AppUtils.routeWithInt("/home/home_site_scene_photo_classify", "site_scene_type", 0);
                } else {
                    return;
                }
            } else {
                if (groupPosition == 0) {
                    postcard = ARouter.getInstance()
                            .build("/home/home_photo_classify");
                } else if (groupPosition == 1) {
                    postcard = AppUtils.routeWithInt("/home/home_site_scene_photo_classify", "site_scene_type", 0);
                } else if (groupPosition == 2) {
                    postcard = AppUtils.routeWithInt("/home/home_site_scene_photo_classify", "site_scene_type", 1);
                } else {
                    return;
                }
            }
            // Every branch that leaves postcard null has already returned, so this call always has
            // a route.
            postcard.navigation();
        });
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition,childPosition),childPosition);
        final AlbumChild childItem = dataProvider.getChildItem(groupPosition, childPosition);
        // The view type is recomputed and stored in the listener together with the child, because
        // the closure sees only the listener's fields, not the adapter position.
        final int viewType1 = getChildItemViewType(groupPosition, childPosition);
        holder.itemView.setOnClickListener(new SingleClickOnClickListener(viewType1, childItem));
    }

    public class SingleClickOnClickListener implements View.OnClickListener {
        /**
         * Both fields are public because ClassifyNavigationClosure reads them to choose and fill
         * the route.
         */
        public int viewType;
        public AlbumChild childItem;

        SingleClickOnClickListener(int viewType, AlbumChild childItem) {
            this.viewType = viewType;
            this.childItem = childItem;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            try {
                // Builds this call's join point from the shared static part. onClick itself never
                // navigates; navigation happens only when the aspect runs the closure.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);

                SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();

                // The order listener, view, join point is the layout ClassifyNavigationClosure.run
                // unpacks by index, so the two must change together.
                Object[] state = new Object[3];
                state[0] = this;
                state[1] = v;
                state[2] = joinPoint;
                singleClickAspect.aroundJoinPoint(new ClassifyNavigationClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // 不包装直接抛出原异常
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to an erased type parameter lets a checked Throwable leave
            // onClick without being declared or wrapped. The RuntimeException return type only
            // lets the caller write throw rethrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Built once when the class loads and shared by every listener instance. It describes
     * onClick's signature for each join point created there.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        Factory factory = new Factory("AlbumSmartClassifyAdapter.java", SingleClickOnClickListener.class);

        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "app.list.adapter.AlbumSmartClassifyAdapter$SingleClickOnClickListener", "android.view.View", "v", "", "void"), 123);
    }
}
