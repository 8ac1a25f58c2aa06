/*
 * Row click listener that opens a route for one SearchChild. onClick does not navigate directly:
 * it packs itself, the view and a join point into a closure and passes it to SingleClickAspect's
 * around advice. The navigation in onClickAroundBody runs only if that advice runs the closure.
 * The join point's static part is built once, when the class loads.
 */
package com.lorvito.search.view.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.library.BaseApplication;
import com.lorvito.search.model.SearchChild;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchAdapter$1 implements View.OnClickListener {


SearchAdapter searchAdapter;

SearchAdapter$1(SearchAdapter searchAdapter, SearchChild mediaChild) {
        this.searchAdapter = searchAdapter;
        this.mediaChild = mediaChild;
}

static final void onClickAroundBody(SearchAdapter$1 clickListener, View view, JoinPoint joinPoint) {
        // Opens the route from the current top activity with request code 11000, passing the
        // child's name, face id, file id and URL as string extras read at click time.
        ARouter.getInstance().build("/home/home_photo_classify_person").withString("mTitleName", clickListener.mediaChild.getName()).withString("mFaceOrAddressId", clickListener.mediaChild.getFaceId()).withString("mPersonSiteFileId", clickListener.mediaChild.getFileId()).withString("mPersonCoverUrl", clickListener.mediaChild.getUrl()).navigation(BaseApplication.instance.getTopActivity(), 11000);
        }

        SearchChild mediaChild;

static {
        ajcPreClinit();
}

private static void ajcPreClinit() {
        Factory factory = new Factory("SearchAdapter.java", SearchAdapter$1.class);
        joinPointStaticPart$FU = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvito.search.view.adapter.SearchAdapter$1", "android.view.View", "v", "", "void"), 73);
        }

        private static JoinPoint.StaticPart joinPointStaticPart$FU;


        // The click is routed through SingleClickAspect, which guards against repeated clicks
        @Override
        @SingleClick
        public void onClick(View view) {
        try {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart$FU, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        aspect.aroundJoinPoint(new SearchAdapter$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
        throw rethrow(thrown);
        }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
        }
        }
