/*
 * Builds the four-tab call log history pager once the view model reports its data as loaded. On a
 * property change it reads dataLoaded. When that is true, it creates four
 * CallLogsHistoryDetailFragment instances that differ only in their KEY_LIST_TYPE argument and
 * stores them in the activity's primary to quaternary fields. It then wraps them with the label
 * array in an AlbumPagerAdapter and wires up the view pager, the tab layout and a
 * CallLogsHistoryPageChangeListener. That listener reads the same four activity fields, which is
 * why they are set here before the listener is attached.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.os.Bundle;

import com.lorvito.home.R;
import com.lorvito.home.view.CallLogsHistoryDetailActivity;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel;

import java.util.ArrayList;

import com.lorvito.home.databinding.ActivityHomeCallLogsHistoryDetailBinding;

import app.ui.BaseFragment;

import app.list.adapter.AlbumPagerAdapter;

import app.cloudsync.transfer.CallLogsHistoryDetailFragment;

public class CallLogsHistoryInitCallback extends Observable.OnPropertyChangedCallback {
    public final CallLogsHistoryDetailActivity activity;

    public CallLogsHistoryInitCallback(CallLogsHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        boolean isDataLoaded = ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getRecordViewModel(activity))
                .dataLoaded.get();
        // A property change while dataLoaded is false does nothing. Each call with dataLoaded true
        // creates new fragments and a new adapter, and adds another page change listener.
        if (isDataLoaded) {
            // The label array is passed to the adapter together with the fragment list below, in
            // the same tab order.
            activity.labels = activity.getResources().getStringArray(R.array.home_call_logs_backup_detail_array);

            ArrayList<BaseFragment> baseFragments = new ArrayList<>();
            activity.primaryItem = new CallLogsHistoryDetailFragment();
            Bundle primaryBundle = new Bundle();
            // Each fragment gets a distinct KEY_LIST_TYPE from 1 to 4, equal to its page position
            // plus one.
            primaryBundle.putInt("KEY_LIST_TYPE", 1);
            activity.primaryItem.setArguments(primaryBundle);

            activity.secondaryItem = new CallLogsHistoryDetailFragment();
            Bundle secondaryBundle = new Bundle();
            secondaryBundle.putInt("KEY_LIST_TYPE", 2);
            activity.secondaryItem.setArguments(secondaryBundle);

            activity.tertiaryItem = new CallLogsHistoryDetailFragment();
            Bundle tertiaryBundle = new Bundle();
            tertiaryBundle.putInt("KEY_LIST_TYPE", 3);
            activity.tertiaryItem.setArguments(tertiaryBundle);
            activity.quaternaryItem = new CallLogsHistoryDetailFragment();
            Bundle quaternaryBundle = new Bundle();
            quaternaryBundle.putInt("KEY_LIST_TYPE", 4);
            activity.quaternaryItem.setArguments(quaternaryBundle);
            // The order of these additions fixes the page order: positions 0 to 3 map to primary
            // through quaternary, and CallLogsHistoryPageChangeListener relies on that mapping.
            baseFragments.add(activity.primaryItem);
            baseFragments.add(activity.secondaryItem);
            baseFragments.add(activity.tertiaryItem);
            baseFragments.add(activity.quaternaryItem);

            // The binding is cast to ActivityHomeCallLogsHistoryDetailBinding at each use. With
            // four pages, an offscreen limit of 3 keeps every fragment retained whichever page is
            // current. The tab layout is attached to the pager only after its adapter has been
            // set.
            AlbumPagerAdapter albumPagerAdapter = new AlbumPagerAdapter(activity.getSupportFragmentManager(), baseFragments, activity.labels);
            ((ActivityHomeCallLogsHistoryDetailBinding) activity.binding).viewPager.setAdapter(albumPagerAdapter);
            ((ActivityHomeCallLogsHistoryDetailBinding) activity.binding).viewPager.setOffscreenPageLimit(3);
            ((ActivityHomeCallLogsHistoryDetailBinding) activity.binding).tabLayout.setViewPager(((ActivityHomeCallLogsHistoryDetailBinding) activity.binding).viewPager);
            ((ActivityHomeCallLogsHistoryDetailBinding) activity.binding).viewPager.addOnPageChangeListener(new CallLogsHistoryPageChangeListener(activity));
        }
    }
}
