package app.cloudsync.transfer;

import com.lorvito.configurable.ConfigurableManager;
import com.lorvito.configurable.model.ConfigFunction;
import com.lorvito.home.widget.HomeCategoryView;

/**
 * Click on an entry of the "my space" category (photos, videos, audio, docs, more): runs the
 * entry's configured action, which opens the page of its link code with its params.
 */
public class SpaceCategoryClickListener implements HomeCategoryView.OnConfigItemClickListener<ConfigFunction> {
    public final HomeFragment owner;

    public SpaceCategoryClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClickListener(ConfigFunction item) {
        ConfigurableManager.getInstance().processConfigClickAction(owner.getActivity(), item);
    }
}
