/*
 * Builds an expandable list screen. Subclasses supply the RecyclerView and the base adapter, and
 * onCreate wraps that adapter with an expandable item manager, attaches it, and restores or
 * defaults the expansion state. onSaveInstanceState stores the manager's state under a fixed key
 * for the next onCreate. onDestroy releases the manager, detaches the adapter and releases the
 * wrapper chain.
 */
package com.lorvito.library.view;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import app.image.ImageScrollListener;

import app.adapter2.BaseExpandableAdapter;

/**
 * 可折叠item的recyclerview
 * 封装 {@link RecyclerViewExpandableItemManager} 和  {@link RecyclerView.Adapter}的初始化以及初始化后的生命周期
 *
 */
public abstract class BaseExpandableActivity<VM extends BgLoadingSureCancelDialogViewModel, B extends ViewDataBinding>
        extends BaseDialogActivity<VM, B> {

    /**
     * Uses getSimpleName on this class, not on the subclass, so every subclass shares the same
     * key, "BaseExpandableActivity".
     */
    public static final String SAVED_STATE_KEY = BaseExpandableActivity.class.getSimpleName();
    public RecyclerView recyclerView;

    public RecyclerViewExpandableItemManager expandableItemManager;

    public RecyclerView.Adapter wrappedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must assign recyclerView, because it is dereferenced below without a null check.
        initViews();

        Parcelable eimSavedState =
                (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_KEY) : null;

        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        // Must assign baseAdapter before it is wrapped in the next step.
        initAdapter();

        wrappedAdapter = expandableItemManager.createWrappedAdapter(baseAdapter);

        recyclerView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
        recyclerView.setHasFixedSize(true);
        if(recyclerView.getItemAnimator()!=null){
            // A zero change duration makes item change animations finish at once.
            recyclerView.getItemAnimator().setChangeDuration(0L);
        }

        recyclerView.addOnScrollListener(new ImageScrollListener());

        initListeners();
        // Attached only after the adapter and the listeners are in place.
        expandableItemManager.attachRecyclerView(recyclerView);

        // 默认所有item展开
        if (eimSavedState == null) {
            expandableItemManager.expandAll();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (expandableItemManager != null) {
            outState.putParcelable(SAVED_STATE_KEY, expandableItemManager.getSavedState());
        }
    }

    public BaseExpandableAdapter baseAdapter;

    public abstract void initListeners();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        // Runs after the RecyclerView has already let go of the adapter.
        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }

        baseAdapter = null;
    }

    public abstract void initAdapter();

    public abstract void initViews();
}
