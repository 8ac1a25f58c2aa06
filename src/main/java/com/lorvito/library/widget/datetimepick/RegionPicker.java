/*
 * Lets the user pick a region, a state within it and a city within that state from three linked
 * NumberPicker columns filled from a caller-supplied list of Region objects. init stores the list
 * and the starting indices, fills the columns and sets their positions, so it has to run before
 * any selection change. Each picker change is routed through one shared listener, which rebuilds
 * the dependent columns and then reports the 0-based indices through the accessibility event and
 * the optional OnRegionChangedListener. Picker values are 1-based, while the stored indices are
 * 0-based.
 */
package com.lorvito.library.widget.datetimepick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvito.commonmodel.Region;
import com.lorvito.library.R;

import java.util.List;

/**
 * A view for selecting a region, state, city
 */
public class RegionPicker extends FrameLayout {

    public static final boolean DEFAULT_ENABLED_STATE = true;
    public static final boolean DEFAULT_SPINNERS_SHOWN = true;
    public final LinearLayout mSpinners;
    public final NumberPicker mRegionSpinner;
    public final NumberPicker mStateSpinner;
    public final NumberPicker mCitySpinner;
    public String mProvinceCode;
    public String mCityCode;
    /**
     * Source data for every column. The update methods read it without a null check, so it is only
     * usable after init.
     */
    public List<Region> mRegions;
    public OnRegionChangedListener mOnRegionChangedListener;
    /**
     * The three current indices are 0-based positions into mRegions, the region's state list and
     * that state's area list. Each equals its picker value minus one.
     */
    public int mCurrentRegionIndex;
    public int mCurrentStateIndex;
    public int mCurrentCityIndex;
    // callbacks
    public NumberPicker.OnValueChangeListener onChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // Changing the region invalidates the lower columns, so state and city go back to
            // their first entry. For example, moving the region picker to 3 selects index 2 and
            // state index 0, then refills the state and city lists for region 2.
            if (picker == mRegionSpinner) {
                mCurrentRegionIndex = newVal - 1;
                mCurrentStateIndex = 0;
                mCurrentCityIndex = 0;
                updateSpinners(mCurrentRegionIndex, mCurrentStateIndex);
                // The lower pickers are set to their first position only after their ranges and
                // labels have been rebuilt for the new region.
                mStateSpinner.setValue(1);
                mCitySpinner.setValue(1);
            } else if (picker == mStateSpinner) {
                // A state change keeps the region and resets only the city. The one-argument
                // update reads the region from mCurrentRegionIndex, so that field must already be
                // current.
                mCurrentStateIndex = newVal - 1;
                mCurrentCityIndex = 0;
                updateSpinners(mCurrentStateIndex);
                mCitySpinner.setValue(1);
            } else if (picker == mCitySpinner) {
                mCurrentCityIndex = newVal - 1;
            } else {
                // Only the three pickers built in the constructor are registered with this
                // listener, so any other sender is rejected.
                throw new IllegalArgumentException();
            }
            // Runs after the indices and lists are updated, so the listener receives a consistent
            // triple.
            notifyDateChanged();
        }
    };

    public RegionPicker(Context context) {
        this(context, null);
    }

    public RegionPicker(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.datePickerStyle);
    }

    /**
     * Inflates the picker layout into this frame and wires all three pickers to the shared change
     * listener. The pickers have no ranges or labels until init is called.
     */
    public RegionPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.region_picker_holo, this, true);

        mSpinners = findViewById(R.id.pickers);

        // region
        mRegionSpinner = findViewById(R.id.region);
        // Region and city repeat every 100 ms on long press, and state repeats every 200 ms.
        mRegionSpinner.setOnLongPressUpdateInterval(100);
        mRegionSpinner.setOnValueChangedListener(onChangeListener);

        // state
        mStateSpinner = findViewById(R.id.state);
        mStateSpinner.setOnLongPressUpdateInterval(200);
        mStateSpinner.setOnValueChangedListener(onChangeListener);
        mStateSpinner.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
            }
        });

        // city
        mCitySpinner = findViewById(R.id.city);
        mCitySpinner.setOnLongPressUpdateInterval(100);
        mCitySpinner.setOnValueChangedListener(onChangeListener);

        // An explicit setting chosen by a caller is left as it is. Only the automatic default is
        // promoted to "yes".
        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

    }

    /**
     * Sends an accessibility event of {@link android.view.accessibility.AccessibilityEvent#TYPE_VIEW_SELECTED}
     * and notifies the listener when the selection changes.
     */
    private void notifyDateChanged() {
        // The event is sent even when no listener is registered. The listener then gets the
        // 0-based indices held in the fields.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (mOnRegionChangedListener != null) {
            mOnRegionChangedListener.onRegionChanged(this, getRegionIndex(), getStateIndex(), getCityIndex());
        }
    }

    public int getCityIndex() {
        return mCurrentCityIndex;
    }

    public int getRegionIndex() {
        return mCurrentRegionIndex;
    }

    public int getStateIndex() {
        return mCurrentStateIndex;
    }

    /**
     * Callers pass 0-based indices. stateIndex must be a valid position in the region's state
     * list, or the update throws through List.get. An empty region list also fails when
     * updateSpinners calls get(regionIndex).
     */
    public void init(List<Region> regions, int regionIndex, int stateIndex, int cityIndex,
                     OnRegionChangedListener onRegionChangedListener) {
        mRegions = regions;

        // The state and city lists are built from the given region and state.
        mCurrentRegionIndex = regionIndex;
        mCurrentStateIndex = stateIndex;
        mCurrentCityIndex = cityIndex;
        // Fills all three columns before any picker value is set, so each value lands inside its
        // new range.
        updateSpinners(regionIndex, stateIndex);

        // Stored after the columns are filled and before the positions are set.
        mOnRegionChangedListener = onRegionChangedListener;

        // spinner values are 1-based
        mRegionSpinner.setValue(regionIndex + 1);
        mStateSpinner.setValue(stateIndex + 1);
        mCitySpinner.setValue(cityIndex + 1);
    }

    /**
     * Refills the state and city columns for the region held in mCurrentRegionIndex. The region
     * column is left unchanged. The given stateIndex selects which state's areas fill the city
     * column.
     */
    public void updateSpinners(int stateIndex) {
        List<Region.State> states = mRegions.get(mCurrentRegionIndex).getCity();
        // A region without states gets one blank, disabled entry in both lower columns. Control
        // then falls through to the shared city lines at the end of the method.
        if (states == null || states.isEmpty()) {
            String[] displayStateValues = {" "};
            mStateSpinner.setMaxValue(1);
            mStateSpinner.setDisplayedValues(displayStateValues);
            mStateSpinner.setMinValue(1);
            mStateSpinner.setEnabled(false);

            String[] displayCityValues = {" "};
            mCitySpinner.setMaxValue(1);
            mCitySpinner.setDisplayedValues(displayCityValues);
        } else {
            // state
            String[] displayStateValues = new String[states.size()];
            for (int i = 0; i < states.size(); i++) {
                displayStateValues[i] = states.get(i).getShortName();
            }
            mStateSpinner.setEnabled(true);
            mStateSpinner.setMaxValue(displayStateValues.length);
            mStateSpinner.setDisplayedValues(displayStateValues);
            mStateSpinner.setMinValue(1);


            // city
            List<Region.Area> areas = mRegions.get(mCurrentRegionIndex).getCity().get(stateIndex).getArea();
            // A state without areas shows one blank city entry and also falls through to the lines
            // that disable the city picker.
            if (areas == null || areas.isEmpty()) {
                String[] displayValues = {" "};
                mCitySpinner.setMaxValue(1);
                mCitySpinner.setDisplayedValues(displayValues);
            } else {
                String[] displayCityValues = new String[areas.size()];
                for (int i = 0; i < areas.size(); i++) {
                    displayCityValues[i] = areas.get(i).getShortName();
                }
                mCitySpinner.setEnabled(true);
                mCitySpinner.setMaxValue(displayCityValues.length);
                mCitySpinner.setDisplayedValues(displayCityValues);
                mCitySpinner.setMinValue(1);
                // Returning here skips the lines below, which would disable the city picker. Only
                // a populated city list stays enabled. For example, a state with 4 areas gives a
                // city range of 1 to 4, which maps to indices 0 to 3.
                return;
            }
        }
        // Reached only when the city column holds the single blank entry, so the city picker is
        // disabled.
        mCitySpinner.setMinValue(1);
        mCitySpinner.setEnabled(false);
    }

    /**
     * Does the same work as the one-argument overload, but first rebuilds the region column from
     * the whole list and uses the given regionIndex instead of the stored field.
     */
    public void updateSpinners(int regionIndex, int stateIndex) {
        // region
        String[] displayRegionValues = new String[mRegions.size()];
        // The region labels are the short names in list order, so picker value n shows
        // mRegions.get(n - 1).
        for (int i = 0; i < mRegions.size(); i++) {
            displayRegionValues[i] = mRegions.get(i).getShortName();
        }
        mRegionSpinner.setMaxValue(displayRegionValues.length);
        mRegionSpinner.setMinValue(1);
        mRegionSpinner.setDisplayedValues(displayRegionValues);

        // The region's states come from getCity(), and each state's areas from getArea(). These
        // two levels fill the state and city columns.
        List<Region.State> states = mRegions.get(regionIndex).getCity();
        if (states == null || states.isEmpty()) {
            String[] displayStateValues = {" "};
            mStateSpinner.setMaxValue(1);
            mStateSpinner.setDisplayedValues(displayStateValues);
            mStateSpinner.setMinValue(1);
            mStateSpinner.setEnabled(false);

            String[] displayCityValues = {" "};
            mCitySpinner.setMaxValue(1);
            mCitySpinner.setDisplayedValues(displayCityValues);
        } else {
            // state
            String[] displayStateValues = new String[states.size()];
            for (int i = 0; i < states.size(); i++) {
                displayStateValues[i] = states.get(i).getShortName();
            }
            mStateSpinner.setEnabled(true);
            mStateSpinner.setMaxValue(displayStateValues.length);
            mStateSpinner.setDisplayedValues(displayStateValues);
            mStateSpinner.setMinValue(1);


            // city
            List<Region.Area> areas = mRegions.get(regionIndex).getCity().get(stateIndex).getArea();
            if (areas == null || areas.isEmpty()) {
                String[] displayValues = {" "};
                mCitySpinner.setMaxValue(1);
                mCitySpinner.setDisplayedValues(displayValues);
            } else {
                String[] displayCityValues = new String[areas.size()];
                for (int i = 0; i < areas.size(); i++) {
                    displayCityValues[i] = areas.get(i).getShortName();
                }
                mCitySpinner.setEnabled(true);
                mCitySpinner.setMaxValue(displayCityValues.length);
                mCitySpinner.setDisplayedValues(displayCityValues);
                mCitySpinner.setMinValue(1);
                // As in the other overload, the early return keeps a populated city picker
                // enabled.
                return;
            }
        }
        mCitySpinner.setMinValue(1);
        mCitySpinner.setEnabled(false);
    }

    /**
     * Receives the selection after any picker change, with all three indices 0-based. When a
     * column shows only the blank entry, its index is 0.
     */
    public interface OnRegionChangedListener {
        /**
         * @param view        The view associated with this listener.
         * @param regionIndex The selected region index.
         * @param stateIndex  The selected state index.
         * @param cityIndex   The selected city index.
         */
        public void onRegionChanged(RegionPicker view, int regionIndex,
                                    int stateIndex, int cityIndex);
    }
}
