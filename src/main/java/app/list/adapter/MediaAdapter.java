/*
 * Shows media groups and their files in an expandable list, with one group holder type and child
 * holders for photo (1), video (2) and any other type (3), taken from MediaChild.getType. Binding
 * a child attaches an ItemClickListener that holds its group position, child and view type. A
 * click is wrapped in an ItemClickAction and handed to the single-click aspect. Opening a plain
 * file goes through openFile, whose OpenFileAction runs under the storage-permission aspect and
 * ends in openSingleTypeLoading.
 */
package app.list.adapter;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.home.model.MediaChild;
import com.lorvito.home.model.MediaGroup;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import app.adapter2.BaseExpandableAdapter;
import app.home.adapter.HomeMediaGroupAdapter;
import app.home.adapter.MediaOtherAdapter;
import app.home.adapter.MediaPhotoAdapter;
import app.home.adapter.MediaVideoAdapter;
import app.ui.base.DataBindingViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MediaAdapter extends BaseExpandableAdapter<MediaGroup, MediaChild, HomeMediaGroupAdapter, DataBindingViewHolder> {

    public boolean isCollected;
    public String secretKey;

    public MediaAdapter(Context context, RecyclerViewExpandableItemManager expendableManager) {
        super(context, expendableManager);
    }

    @NonNull
    @Override
    public HomeMediaGroupAdapter onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new HomeMediaGroupAdapter(context, inflater, parent);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 get photo and video holders; any other value gets the generic holder.
        switch (viewType) {
            case 1:
                return new MediaPhotoAdapter(context, inflater, parent);
            case 2:
                return new MediaVideoAdapter(context, inflater, parent);
        }

        return new MediaOtherAdapter(context, inflater, parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        MediaChild child = dataProvider.getChildItem(groupPosition, childPosition);
        // A fresh listener is set on each bind, so the captured group, child and view type match
        // the current binding after views are recycled.
        holder.itemView.setOnClickListener(new ItemClickListener(groupPosition,child,getChildItemViewType(groupPosition, childPosition)));
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Child view type follows MediaChild.getType for 1 and 2; every other value maps to 3.
        if (1 == dataProvider.getChildItem(groupPosition, childPosition).getType()) {
            return 1;
        }

        if (2 == dataProvider.getChildItem(groupPosition, childPosition).getType()) {
            return 2;
        }
        return 3;
    }

    class ItemClickListener implements View.OnClickListener{
        final MediaAdapter adapter = MediaAdapter.this;
        int groupPosition;
        int viewType;
        MediaChild child;

        public ItemClickListener(int groupPosition,MediaChild child,int viewType) {
            this.groupPosition = groupPosition;
            this.child=child;
            this.viewType=viewType;

        }

        @SingleClick
        @Override
        public void onClick(View v) {
            try {
                // Hands SingleClickAspect's around advice a closure over the listener, the view
                // and this call's join point; ItemClickAction.run holds the click handling.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
                SingleClickAspect.aspectOf().aroundJoinPoint(new ItemClickAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // rethrows any throwable from the aspect unchanged, checked ones included
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static JoinPoint.StaticPart onClickJoinPoint;

    // lets the click action reach the private, permission-checked openFile
    public static void invokeOpenFile(MediaAdapter adapter, MediaChild child) throws Throwable {
        adapter.openFile(child);
    }

    /**
     * 在线媒体文件
     *
     * @param child 媒体文件
     */
    @NeedPermission(
            permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission"
    )
    private void openFile(MediaChild child) throws Throwable {
        // Same pattern as onClick: the permission aspect receives an OpenFileAction closure over
        // this adapter and the child, with the permissions and message keys declared in the
        // annotation.
        JoinPoint joinPoint = Factory.makeJP(openFileJoinPoint, this, this, child);
        NeedPermissionAspect.aspectOf()
                .aroundJoinPoint(new OpenFileAction(new Object[]{this, child, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart openFileJoinPoint;

   public static final void openSingleTypeLoading(MediaAdapter adapter, MediaChild child) {
        // The loading page receives the file's id, url, name, size and mime type; the download url
        // and, when set, the secret key are added below.
        Postcard loadingPostcard = ARouter.getInstance().build("/fileshare/single_type_file_loading").withString("loading_file_id", child.getFileId()).withString("loading_url", child.getUrl()).withString("loading_name", child.getName()).withLong("loading_size", child.getSize()).withString("loading_type", child.getMimetype());
        String fileUrl = child.getFile_url();
        String downloadUrl;
        if (TextUtils.isEmpty(fileUrl)) {
            downloadUrl = fileUrl;
        } else {
            // A url starting with "/nextcloud" loses those 10 characters, so
            // "/nextcloud/remote.php/x" becomes "/remote.php/x"; null or empty urls pass through
            // unchanged.
            downloadUrl = fileUrl.startsWith("/nextcloud") ? fileUrl.substring(10) : fileUrl;
        }
        Postcard postcard = loadingPostcard.withString("download_url", downloadUrl);
        if (!TextUtils.isEmpty(adapter.secretKey)) {
            postcard.withString("secretKey", adapter.secretKey);
        }

        postcard.navigation();
    }

    static {
        // Runs at class load, so both join-point fields are set before onClick or openFile can use
        // them.
        Factory factory = new Factory("MediaAdapter.java", MediaAdapter.class);
        Factory listenerFactory = new Factory("MediaAdapter.java", ItemClickListener.class);
        onClickJoinPoint=listenerFactory.makeSJP("method-execution", listenerFactory.makeMethodSig("1", "onClick", "app.list.adapter.MediaAdapter$ItemClickListener", "android.view.View", "v", "", "void"), 128);
        openFileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openFile", "app.list.adapter.MediaAdapter", "com.lorvito.home.model.MediaChild", "mediaChild", "", "void"), 220);
    }
}
