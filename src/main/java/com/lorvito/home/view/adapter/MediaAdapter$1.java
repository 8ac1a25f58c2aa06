/*
 * Handles taps on media child rows through the SingleClick aspect. onClick wraps the tap in a join
 * point and a closure, and the aspect decides whether the closure runs onClick_aroundBody0. For
 * photo rows that body opens the photo viewer with the group's full child list and the tapped
 * index. For other rows it opens the file-info page by file id. Both routes attach the adapter's
 * secret key when it is non-empty.
 */
package com.lorvito.home.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.home.model.MediaChild;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MediaAdapter$1
  implements View.OnClickListener
{
  /**
   * This static part is shared by every instance. The static initializer creates it once, before
   * onClick can pass it to makeJP.
   */
  private static JoinPoint.StaticPart onClickJoinPoint;
  /**
   * These fields are a snapshot taken when MediaAdapter binds the row, and type selects the branch
   * taken on click.
   */
  final MediaAdapter adapter;
  final int type;
  final int groupPosition;
  final int childPosition;
  final MediaChild mediaChild;

  static
  {
    ajc$preClinit();
  }

  MediaAdapter$1(MediaAdapter adapter, int type, int groupPosition, int childPosition, MediaChild mediaChild)
  {
    this.adapter = adapter;
    this.type = type;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
    this.mediaChild = mediaChild;
  }
  
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("MediaAdapter.java", MediaAdapter$1.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvito.home.view.adapter.MediaAdapter$1", "android.view.View", "v", "", "void"), 105);
  }

  // Click logic, invoked by the SingleClick aspect through AjcClosure1
  static final void onClick_aroundBody0(MediaAdapter$1 listener, View view, JoinPoint joinPoint)
  {
    // Only photo rows match this test, so video rows and other rows both take the file-info
    // branch.
    if (listener.type == MediaAdapter.VIEW_TYPE_PHOTOS) {
      // The whole group list is sent and position indexes into it. Tapping the third photo in a
      // group sends position 2 along with every child of that group.
      List<MediaChild> imageList = (List<MediaChild>) listener.adapter.getProvider().getChildItems(listener.groupPosition);
      Postcard postcard = ARouter.getInstance().build("/library/photo_show")
              .withInt("position", listener.childPosition)
              .withObject("urls", imageList);
      // mSecretKey is read at click time, so a key set after binding still applies.
      if (!TextUtils.isEmpty(listener.adapter.mSecretKey)) {
        postcard.withString("secretKey", listener.adapter.mSecretKey);
      }
      postcard.navigation();
    } else {
      // A row whose file id is null or empty does nothing when tapped.
      if (!TextUtils.isEmpty(listener.mediaChild.getFileId())) {
        Postcard postcard = ARouter.getInstance().build("/fileshare/single_type_file_info")
                .withString("fileId", listener.mediaChild.getFileId());
        if (!TextUtils.isEmpty(listener.adapter.mSecretKey)) {
          postcard.withString("secretKey", listener.adapter.mSecretKey);
        }
        postcard.navigation();
      }
    }
  }
  
  @Override
  @SingleClick
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] closureArgs = new Object[3];
      closureArgs[0] = this;
      closureArgs[1] = v;
      closureArgs[2] = joinPoint;
      // The closure is handed to the aspect, and the click body runs only if the aspect proceeds
      // with it.
      aspect.aroundJoinPoint(new MediaAdapter$1$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      // Any throwable from the aspect or the click body leaves onClick unchanged.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to the type parameter is unchecked, so checked throwables pass through even though
    // onClick declares none. The RuntimeException return type only lets the caller write throw.
    throw (T) thrown;
  }
}
