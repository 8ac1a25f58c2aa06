/*
 * Passes a configuration item clicked in the home category view, together with the host fragment's
 * activity, to ConfigurableManager.
 */
package app.cloudsync.transfer;

import android.annotation.SuppressLint;

import com.lorvito.configurable.ConfigurableManager;
import com.lorvito.configurable.model.ConfigFunction;
import com.lorvito.home.widget.HomeCategoryView;

public class ConfigItemClickListener implements HomeCategoryView.OnConfigItemClickListener {
    public final HomeFragment owner;

    @SuppressLint("CheckResult")
    @Override
    public void onItemClickListener(Object o) {
        ConfigFunction configFunction = (ConfigFunction) o;
        // getActivity returns null when the fragment is not attached; that null is passed on as
        // is.
        ConfigurableManager.getInstance().processConfigClickAction(owner.getActivity(), configFunction);
    }

    public ConfigItemClickListener(HomeFragment fragment) {
        owner = fragment;
    }
}
