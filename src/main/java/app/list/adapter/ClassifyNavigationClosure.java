/*
 * Turns a child-row click into navigation once SingleClickAspect lets it proceed: run reads the
 * listener from the state array that SingleClickOnClickListener.onClick fills, then routes on the
 * view type stored in that listener.
 */
package app.list.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.library.BaseApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassifyNavigationClosure extends AroundClosure
{
    public ClassifyNavigationClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // These indexes match the order in which onClick fills state. Reordering either side makes
        // these casts throw ClassCastException.
        AlbumSmartClassifyAdapter.SingleClickOnClickListener listener = (AlbumSmartClassifyAdapter.SingleClickOnClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        int viewType = listener.viewType;
        // Type 1 opens the person page with four extras and is started for a result with request
        // code 11000 from the top activity. Types 2 and 3 open site details with only the title
        // and file id. Any other type navigates nowhere, and null is returned either way.
        if (viewType == 1) {
            ARouter.getInstance().build("/home/home_photo_classify_person")
                    .withString("mTitleName", listener.childItem.getPhotoName())
                    .withString("mFaceOrAddressId", listener.childItem.getFaceId())
                    .withString("mPersonSiteFileId", listener.childItem.getFileId())
                    .withString("mPersonCoverUrl", listener.childItem.getPhotoUrl())
                    .navigation(BaseApplication.instance.getTopActivity(), 11000);

        } else if (viewType == 2 || viewType == 3) {
            ARouter.getInstance().build("/home/home_site_photo_classify_details")
                    .withString("mTitleName", listener.childItem.getPhotoName())
                    .withString("mPersonSiteFileId", listener.childItem.getFileId())
                    .navigation();
        }
        return null;
    }
}
