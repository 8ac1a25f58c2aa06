/*
 * Presents a three-level region picker, with region, state and city indexes, in a full-width
 * dialog at the bottom of the screen. It is seeded from a region list and starting indexes. Picker
 * changes are not acted on here; the indexes are read only when OK is tapped. On OK, the dialog
 * reloads the region list from RegionStore into the confirming activity, looks up the chosen
 * entries, writes their ids and short names into that activity's DeviceActivationViewModel, and
 * asks it to refresh its submit state. Cancel dismisses with no changes, and no picker state is
 * saved or restored.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvito.basebusinesslogic.view.DeviceActivationActivity.RegionConfirmHandler;
import com.lorvito.basebusinesslogic.viewmodel.DeviceActivationViewModel;
import com.lorvito.commonmodel.Region;
import com.lorvito.library.R;
import com.lorvito.library.widget.datetimepick.RegionPicker;

import java.util.List;

import app.databinding.DialogRegionPickBinding;
import app.manager.RegionStore;

/**
 * RegionPickerDialog, 地区选择对话框
 */
public class RegionPickerDialog extends BaseDialog<DialogRegionPickBinding> implements RegionPicker.OnRegionChangedListener, View.OnClickListener {

    public OnRegionConfirmListener listener;
    /**
     * Feeds only the picker; the confirm path indexes the RegionStore list instead, so the two
     * lists must be in the same order for the picked indexes to point at the same entries.
     */
    public List<Region> regions;

    public int regionIndex;
    public int stateIndex;
    public int cityIndex;

    /**
     * The listener must be a RegionConfirmHandler for OK to work, because onClick casts it to that
     * type.
     */
    public RegionPickerDialog(Context context, OnRegionConfirmListener listener,
                              List<Region> regions, int regionIndex, int stateIndex, int cityIndex) {
        super(context, R.style.alert_dialog);
        this.listener = listener;
        this.regions = regions;

        this.regionIndex = regionIndex;
        this.stateIndex = stateIndex;
        this.cityIndex = cityIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_region_picker;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.regionPicker.init(regions, regionIndex, stateIndex, cityIndex, this);

        binding.cancelTxt.setOnClickListener(this);
        binding.okTxt.setOnClickListener(this);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Intermediate selections trigger nothing; only the values at OK time are used.
     */
    @Override
    public void onRegionChanged(RegionPicker view, int regionIndex, int stateIndex, int cityIndex) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();

        return state;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.cancel_txt) {
            if (v.getId() != R.id.ok_txt) {
                return;
            }
            if (listener != null) {
                binding.regionPicker.clearFocus();
                int regionIndex = binding.regionPicker.getRegionIndex();
                int stateIndex = binding.regionPicker.getStateIndex();
                int cityIndex = binding.regionPicker.getCityIndex();
                // Throws ClassCastException if the listener is any other OnRegionConfirmListener.
                RegionConfirmHandler handler = (RegionConfirmHandler) listener;
                handler.activity.regions = RegionStore.getInstance().regions;
                List<Region> regionList = handler.activity.regions;
                // If the store holds no region list, no fields are set and refreshSubmitState is
                // skipped, but the dialog still dismisses.
                if (regionList != null) {
                    // The list lookups throw IndexOutOfBoundsException if a picker index falls
                    // outside the store's lists.
                    Region region = regionList.get(regionIndex);
                    ((DeviceActivationViewModel) handler.activity.viewModel).provinceId.set(region.getId());
                    ((DeviceActivationViewModel) handler.activity.viewModel).provinceName.set(region.getShortName());
                    // The state index selects from getCity() and the city index from getArea(). A
                    // null or empty list at either level skips that level and the ones below it,
                    // leaving the view model's earlier values for them unchanged.
                    if (region.getCity() != null && !region.getCity().isEmpty()) {
                        Region.State state = region.getCity().get(stateIndex);
                        ((DeviceActivationViewModel) handler.activity.viewModel).cityId.set(state.getId());
                        ((DeviceActivationViewModel) handler.activity.viewModel).cityName.set(state.getShortName());
                        if (state.getArea() != null && !state.getArea().isEmpty()) {
                            Region.Area area = state.getArea().get(cityIndex);
                            ((DeviceActivationViewModel) handler.activity.viewModel).areaId.set(area.getId());
                            ((DeviceActivationViewModel) handler.activity.viewModel).areaName.set(area.getShortName());
                        }
                    }
                    ((DeviceActivationViewModel) handler.activity.viewModel).refreshSubmitState();
                }
            }
        }
        dismiss();
    }

    /**
     * Declares no methods; it serves only as the parameter type, which onClick expects to be a
     * RegionConfirmHandler.
     */
    public interface OnRegionConfirmListener {
    }
}
