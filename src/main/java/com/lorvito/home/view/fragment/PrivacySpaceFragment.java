/*
 * Shows a password-gated private media list. The confirm button first asks the server whether a
 * privacy password exists. If none exists, it routes to the set-password screen. If one exists,
 * the entered password is MD5-hashed and sent to unlock; the returned key is stored in the view
 * model's mSecretKey, the grouped list is loaded, and setProvider turns it into expandable groups
 * and children. The view model's showInputPwd and isWillingLeavePage flags decide when to reload
 * and when EventBus messages send the page back to the password prompt; a change to mRetryCount
 * triggers a reload.
 */
package com.lorvito.home.view.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.eventbus.EventBusManager;
import com.lorvito.eventbus.EventMessage;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.databinding.FragmentHomePrivacySpaceBinding;
import com.lorvito.home.model.MediaChild;
import com.lorvito.home.model.MediaGroup;
import com.lorvito.home.view.adapter.MediaAdapter;
import com.lorvito.home.viewmodel.PrivacySpaceViewModel;
import com.lorvito.http.HttpConstans;
import com.lorvito.http.loader.FilterConsumer;
import com.lorvito.imageload.fresco.PauseOnScrollListener;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogFragment;
import com.lorvito.library.view.itemdecoration.RecyclerViewMargin;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.nextcloud.api.model.HomeThreeTabListBean;
import com.lorvito.nextcloud.callback.CheckPrivacySpaceSecretCallback;
import com.lorvito.utils.KeyboardUtils;
import com.lorvito.utils.MD5Utils;
import com.facebook.common.util.UriUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：隐私空间页面
 *
 */
public class PrivacySpaceFragment extends BaseDialogFragment<PrivacySpaceViewModel, FragmentHomePrivacySpaceBinding> {
    private RecyclerView mRecyclerView;
    private MediaAdapter mAdapter;
    /**
     * The adapter the RecyclerView actually holds. The span lookup asks it for view types because
     * it sees the flattened group-and-child positions.
     */
    private RecyclerView.Adapter mWrappedAdapter;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private GridLayoutManager mLayoutManager;

    /**
     * Created in each onViewCreated and removed in onDestroyView, so callbacks on mRetryCount
     * never pile up.
     */
    private Observable.OnPropertyChangedCallback mRetryCallback;

    /**
     * Bundle key under which the expanded or collapsed state is saved and restored.
     */
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_privacy_space;
    }

    @Override
    public PrivacySpaceViewModel getViewModel() {
        return getViewModelByProviders(PrivacySpaceViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.addItemDecoration(new RecyclerViewMargin(4, 8, 8, 0));
        // Four columns. The span lookup below decides how many of them each row uses.
        mLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);

        // group rows span the full width, child items take one column
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // mWrappedAdapter is assigned before setLayoutManager, so it is set when layout
                // first calls this lookup.
                int type = mWrappedAdapter.getItemViewType(position);
                if (type == 0) {
                    return 4;
                } else if (type == 1) {
                    return 1;
                }
                // Any view type other than 0 or 1 also takes the full row of 4.
                return 4;
            }
        });

        //防止RecyclerView滑动过程中发生卡顿
        mRecyclerView.addOnScrollListener(new PauseOnScrollListener());
        // Restores the previous expanded state after recreation. On first creation this is null
        // and the manager starts fresh.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;

        // expandable item manager
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mAdapter = new MediaAdapter(getActivity(), mRecyclerViewExpandableItemManager);
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);       // wrap for expanding

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setHasFixedSize(false);

        // Attached after setAdapter, with the wrapped adapter already in place.
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);


        // Groups start expanded. requestDataList calls expandAll again after each load, so newly
        // added groups open too.
        mRecyclerViewExpandableItemManager.expandAll();
        //取消界面获取焦点
        mBinding.homePrivacySpaceLayout.nestedScrollView.setOnTouchListener((v, event) -> {
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // the keyboard closes.
            closeKeybord();
            return false;
        });
        // Confirm is two-step: check that a password exists, then unlock with the typed one.
        mBinding.homePrivacySpaceLayout.btnConfirm.setOnClickListener(v->{
            mViewModel.closeKeyBoard();
            checkHasPrivacySpaceSecret(hasSecret -> {
                if (hasSecret) {
                    // The typed password is hashed before sending, so only the MD5 digest goes to
                    // unlockPrivacySpace.
                    String md5Pwd = MD5Utils.getMD5(mViewModel.mPwd.get());
                    requestUnlockPrivacySpace(md5Pwd);
                } else {
                    // No password yet: open the set-password screen with isToPrivacySpaceList set
                    // to true.
                    ARouter.getInstance().build("/user/setting_privacy_space_pwd")
                            .withBoolean("isToPrivacySpaceList", true)
                            .navigation();
                }
            });

        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mRecyclerViewExpandableItemManager != null) {
            // Saved under the key that onCreateView reads back, so expansion survives recreation.
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER, mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    public void onDestroyView() {
        // Released in order: the manager first, then the RecyclerView's adapter, then the wrapper
        // chain. Fields are nulled so later network callbacks can detect a destroyed view.
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        mAdapter = null;
        mLayoutManager = null;

        // addRetryCallback registers a new callback on every onViewCreated. Without this removal,
        // one retry would reload once per past view.
        if (mRetryCallback != null){
            mViewModel.mRetryCount.removeOnPropertyChangedCallback(mRetryCallback);
        }

        super.onDestroyView();

    }


    /**
     * 添加重试事件回调
     */
    private void addRetryCallback() {
        // Fires on any change to mRetryCount. The property id is ignored and the list is reloaded
        // with the current key.
        mRetryCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                requestDataList(mViewModel.mSecretKey.get());
            }
        };
        mViewModel.mRetryCount.addOnPropertyChangedCallback(mRetryCallback);
    }

    /**
     * 请求数据
     *
     * @param secretKey
     */
    private void requestDataList(String secretKey) {
        // Checks the view model's key, not the parameter. A null or empty key, as before
        // unlocking, sends no request.
        if (TextUtils.isEmpty(mViewModel.mSecretKey.get())) {
            return;
        }
        // The request uses mViewModel.mSecretKey, while URLs and the adapter use the secretKey
        // argument. Every call here passes that same stored key.
        mViewModel.mNextCloudApiService.getPrivacySpaceList(mViewModel.mSecretKey.get())
                .subscribe(privacySpaceHomeListBeans -> {
                    mViewModel.dismissLoadingDialog();
                    // mAdapter is null after onDestroyView, so a response that arrives after the
                    // view is gone stops here.
                    if (mAdapter == null) {
                        return;
                    }
                    // A non-empty result rebuilds the data, gives the adapter the key, refreshes
                    // and expands. An empty result shows the empty view with the upload hint
                    // instead.
                    if (privacySpaceHomeListBeans.size() != 0) {
                        setProvider(privacySpaceHomeListBeans, secretKey);
                        mAdapter.setmSecretKey(secretKey);
                        mAdapter.notifyDataSetChanged();
                        mRecyclerViewExpandableItemManager.expandAll();
                        mViewModel.dismissAll();
                    } else {
                        mViewModel.showEmpty(getString(R.string.empty_to_upload));
                    }
                }, new FilterConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // FilterConsumer's own handling runs first. Then the loading dialog closes
                        // and the retry view is shown.
                        super.accept(throwable);
                        mViewModel.dismissLoadingDialog();
                        mViewModel.showRetry();
                    }
                });
    }

    private void requestUnlockPrivacySpace(String md5Pwd) {
        mViewModel.showLoadingDialog();
        mViewModel.mNextCloudApiService.unlockPrivacySpace(md5Pwd)
                .subscribe(privacySpaceSecretBean -> {
                    mViewModel.dismissLoadingDialog();
                    KeyboardUtils.closeKeybord(BaseApplication.getInstance().getCurActivity());
                    // The prompt hides once the server accepts. onVisible reloads only while this
                    // flag is false.
                    mViewModel.showInputPwd.set(false);
                    if (privacySpaceSecretBean != null) {
                        // Stored so onVisible, the retry callback and requestDataList all read the
                        // same key.
                        mViewModel.mSecretKey.set(privacySpaceSecretBean.getKey());
                        requestDataList(privacySpaceSecretBean.getKey());
                    }
                    // Marks this page change as intentional. The next
                    // from_privacy_space_change_to_main event then keeps the page unlocked instead
                    // of showing the prompt.
                    mViewModel.isWillingLeavePage.set(true);
                    ARouter.getInstance()
                            .build("/fileshare/privacy_space_file_list")
                            .withString("secretKey", privacySpaceSecretBean.getKey())
                            .navigation();
                }, new FilterConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // Every unlock failure is reported as a wrong password toast, whatever its
                        // cause.
                        mViewModel.dismissLoadingDialog();
                        mViewModel.showToast(R.string.home_privacy_space_pwd_error);
                    }
                });
    }

    /**
     * The callback gets the server's isPassword flag. It runs only when both it and the response
     * are non-null. On error it is never called and only the dialog closes.
     */
    private void checkHasPrivacySpaceSecret(CheckPrivacySpaceSecretCallback callback) {
        mViewModel.showLoadingDialog();
        mViewModel.mNextCloudApiService.checkPrivacySpaceSecret()
                .subscribe(checkPrivacySpaceSecretBean -> {
                    mViewModel.dismissLoadingDialog();
                    if (callback != null && checkPrivacySpaceSecretBean != null) {
                        callback.check(checkPrivacySpaceSecretBean.isPassword());
                    }
                }, new FilterConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mViewModel.dismissLoadingDialog();
                    }
                });

    }

    /**
     * 给adapter设置数据
     *
     * @param privacySpaceHomeList
     * @param secretKey
     */
    private void setProvider(List<HomeThreeTabListBean> privacySpaceHomeList, String secretKey) {
        final ExpandableDataProvider provider = mAdapter.getProvider();
        // The provider is rebuilt from scratch on each load, so groups from an earlier response do
        // not remain.
        provider.clear();
        final int GroupSize = privacySpaceHomeList.size();
        for (int i = 0; i < GroupSize; i++) {
            HomeThreeTabListBean groupBean = privacySpaceHomeList.get(i);
            final MediaGroup photoGroup = new MediaGroup();
            // The group id is the index in the server list, and the group title comes from
            // getTimess.
            photoGroup.setGroupId(i);
            photoGroup.setName(groupBean.getTimess());
            // Child ids restart at 0 per group and run across pictures, videos, then other files.
            // For example, 2 pictures, 1 video and 1 other file get ids 0 and 1, 2, and 3.
            long childId = 0;
            HomeThreeTabListBean.AlllistBean alllistBean = groupBean.getAlllist();
            List<MediaChild> picList = new ArrayList<>();
            List<MediaChild> videoList = new ArrayList<>();
            List<MediaChild> listList = new ArrayList<>();
            List<HomeThreeTabListBean.AlllistBean.PicBean> picTempList = alllistBean.getPic();
            if (picTempList != null) {
                for (HomeThreeTabListBean.AlllistBean.PicBean picBean : picTempList) {
                    // Picture URLs join URL_NEXT_CLOUD, the server path and the key, appended as
                    // an extra query parameter with "&".
                    String thumbs = HttpConstans.URL_NEXT_CLOUD + picBean.getThumbs() + "&key=" + secretKey;
                    String compressed = HttpConstans.URL_NEXT_CLOUD + picBean.getCompressed() + "&key=" + secretKey;
                    String photoUrl = HttpConstans.URL_NEXT_CLOUD + picBean.getFile_url() + "&key=" + secretKey;

                    MediaChild picChild = new MediaChild(picBean.getFileid(), picBean.getPath(),
                            picBean.getMimetype(), thumbs, compressed, photoUrl, childId++, thumbs,picBean.getName());
                    // Type 1 marks pictures, 2 videos and 3 other files. The thumbnail URL is
                    // passed again as the eighth argument.
                    picChild.setType(1);
                    picList.add(picChild);
                }
            }

            List<HomeThreeTabListBean.AlllistBean.VideoBean> videoTempList = alllistBean.getVideo();
            if (videoTempList != null) {
                for (HomeThreeTabListBean.AlllistBean.VideoBean videoBean : videoTempList) {
                    String thumbs = HttpConstans.URL_NEXT_CLOUD + videoBean.getThumbs() + "&key=" + secretKey;
                    String compressed = HttpConstans.URL_NEXT_CLOUD + videoBean.getCompressed() + "&key=" + secretKey;
                    // Unlike pictures, the video file URL is passed as received, without the base
                    // URL or key. Only its thumbnail and compressed URLs get them.
                    MediaChild videoChild = new MediaChild(videoBean.getFileid(), videoBean.getPath(),
                            videoBean.getMimetype(), thumbs, compressed, videoBean.getFile_url(),
                            childId++, thumbs,videoBean.getName());
                    videoChild.setType(2);
                    videoList.add(videoChild);
                }
            }

            List<HomeThreeTabListBean.AlllistBean.OtnerListBean> otherTempList = alllistBean.getList();
            if (otherTempList != null) {
                for (HomeThreeTabListBean.AlllistBean.OtnerListBean listBean : otherTempList) {
                    String mimetype = listBean.getMimetype();
                    // The default icon for other files. Matching is exact and case-sensitive.
                    // Calling equals on the literal means a null mimetype safely falls to this
                    // default.
                    String url = UriUtil.getUriForResourceId(R.drawable.ic_file_others).toString();
                    if ("audio".equals(mimetype)) {
                        url = UriUtil.getUriForResourceId(R.drawable.ic_file_audio).toString();
                    } else if ("otherfile".equals(mimetype)) {
                        url = UriUtil.getUriForResourceId(R.drawable.ic_file_others).toString();
                    } else if ("zip".equals(mimetype)) {
                        url = UriUtil.getUriForResourceId(R.drawable.ic_file_zip).toString();
                    } else if ("txt".equals(mimetype)) {
                        url = UriUtil.getUriForResourceId(R.drawable.ic_file_txt).toString();
                    } else if ("pdf".equals(mimetype)) {
                        url = UriUtil.getUriForResourceId(R.drawable.ic_file_pdf).toString();
                    } else if ("ppt".equals(mimetype)) {
                        url = UriUtil.getUriForResourceId(R.drawable.ic_file_ppt).toString();
                    } else if ("excel".equals(mimetype)) {
                        url = UriUtil.getUriForResourceId(R.drawable.ic_file_excel).toString();
                    } else if ("doc".equals(mimetype)) {
                        url = UriUtil.getUriForResourceId(R.drawable.ic_file_word).toString();
                    }
                    // Other files keep the server's thumbs, compressed and file_url unchanged. The
                    // eighth argument is the local drawable URI chosen above.
                    MediaChild listChild = new MediaChild(listBean.getFileid(), listBean.getPath(), mimetype,
                            listBean.getThumbs(), listBean.getCompressed(), listBean.getFile_url(),
                            childId++, url,listBean.getName());
                    listChild.setType(3);
                    listList.add(listChild);
                }
            }


            // The group is added before its children. Each non-empty list becomes its own
            // addChildItem call, in the order pictures, videos, other files, and empty lists are
            // skipped.
            provider.addGroupItem(i, photoGroup);

            if (picList.size() != 0) {
                provider.addChildItem(i, picList);
            }
            if (videoList.size() != 0) {
                provider.addChildItem(i, videoList);
            }
            if (listList.size() != 0) {
                provider.addChildItem(i, listList);
            }

        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment while it
        // exists.
        EventBusManager.getInstance().register(this);
        addRetryCallback();
    }

    @Override
    protected void onVisible() {
        // Reloads only while unlocked. requestDataList also returns early if no key is stored.
        if (mViewModel != null && !mViewModel.showInputPwd.get()){
            requestDataList(mViewModel.mSecretKey.get());
        }
    }

    @Override
    public void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }


    /**
     * 接收EventBus消息
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {

        // Leaving the page shows the password prompt again, unless the unlock flow set
        // isWillingLeavePage before navigating. The flag is always cleared, so it covers one event
        // only.
        if ("from_privacy_space_change_to_main".equals(message.getIndex())){
            if (!mViewModel.isWillingLeavePage.get()){
                showInputPwd();
            }
            mViewModel.isWillingLeavePage.set(false);
        }

        if ("from_file_handler_to_refresh_home_file_share_list".equals(message.getIndex())) {
            // A refresh request takes the same path as becoming visible, so it is ignored while
            // locked.
            onVisible();
        }
        if ("from_home_privacy_space_change_to_others".equals(message.getIndex())){
            // Clears any typed password when the user switches away from this tab.
            mBinding.homePrivacySpaceLayout.privacyPwdEt.setText("");
        }


    }

    private void showInputPwd() {
        // Already showing the prompt: nothing to reset.
        if(mViewModel.showInputPwd.get()){
            return;
        }
        // Clears the loaded media so it is not shown behind the prompt. The adapter is null once
        // the view is destroyed.
        ExpandableDataProvider provider = mAdapter != null ? mAdapter.getProvider() : null;
        if (provider != null) {
            provider.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (mBinding != null) {
            mBinding.homePrivacySpaceLayout.privacyPwdEt.setText("");
        }
        mViewModel.showInputPwd.set(true);
    }
}
