/*
 * Click listener for a search child row that uses ARouter to open the person classification page.
 * It passes the child's name, face ID, file ID and cover URL as string extras, and navigates from
 * the top activity with request code 11000. The navigation is static, so SearchItemClickClosure
 * can also call it.
 */
package app.search.adapter;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.library.BaseApplication;
import com.lorvito.search.model.SearchChild;

public class SearchItemClickListener implements View.OnClickListener {

    public final SearchChild child;

    public SearchItemClickListener(SearchChildAdapter adapter, SearchChild child) {
        this.child = child;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 人物页面
        navigateToPersonPage(this);
    }

    /**
     * Reads the child fields and the top activity at call time, not when the listener is built.
     */
    public static final void navigateToPersonPage(SearchItemClickListener listener) {
        ARouter.getInstance()
                .build("/home/home_photo_classify_person")
                .withString("mTitleName", listener.child.getName())
                .withString("mFaceOrAddressId", listener.child.getFaceId())
                .withString("mPersonSiteFileId", listener.child.getFileId())
                .withString("mPersonCoverUrl", listener.child.getUrl())
                .navigation(BaseApplication.instance.getTopActivity(), 11000);
    }
}
