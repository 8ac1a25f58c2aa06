/*
 * Performs the handling of a media item click; its state carries the click listener, the view and
 * the join point. The route depends on the clicked child. Photo view types open the photo viewer
 * over the group's images, and folders open the sub-directory list. Videos open the player on a
 * server URL, and audio opens a playlist. Other files that have a file id go through
 * MediaAdapter's permission-checked open path.
 */
package app.list.adapter;

import android.text.TextUtils;
import android.view.View;

import app.net.ServerConfig;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.MimeTypeUtil;
import com.lorvito.home.model.MediaChild;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.ArrayList;

import app.cache.CacheManager;
import app.mime.MimeTypeResolver;
import app.util.CommonUtils;
import app.utils.AppUtils;

import tv.danmaku.ijk.media.player.model.AudioImpl;

public class ItemClickAction extends AroundClosure {

    @Override
    public Object run(Object[] args) throws Throwable {
        MediaAdapter.ItemClickListener adapter=(MediaAdapter.ItemClickListener) state[0];
        View view=(View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // Only image children of the group go into the viewer, and position counts among them: for
        // [image A, video B, image C] with C clicked, data is [A, C] and position is 1. The list
        // is cached to disk and then routed.
        if (adapter.viewType == 1) {
            int position = 0;
            int index = 0;
            ArrayList<MediaChild> data = new ArrayList<>();
            for (MediaChild mediaChild : adapter.adapter.dataProvider.getChildItems(adapter.groupPosition)) {
                String mimetype = MimeTypeResolver.getMimeType(mediaChild.getMimetype(), mediaChild.getPath());
                if ("image".equals(mimetype) || MimeTypeUtil.isImage(mimetype)) {
                    if (mediaChild.getChildId() == adapter.child.getChildId()) {
                        position = index;
                    }
                    index++;
                    data.add(mediaChild);
                }
            }
            Postcard postcard = AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "urls", data, "/library/photo_show").withInt("position", position);
            if (!TextUtils.isEmpty(adapter.adapter.secretKey)) {
                postcard.withString("secretKey", adapter.adapter.secretKey);
            }
            postcard.navigation();
        }
        else if ("folder".equals(adapter.child.getMimetype())) {
            String fileUrl = adapter.child.getFile_url();
            if (TextUtils.isEmpty(fileUrl)) {
                return null;
            }
            // The WebDAV prefix is stripped before routing, so "/remote.php/dav/files/u1/Photos"
            // becomes "u1/Photos"; an empty url ends the click with no navigation.
            if (fileUrl.startsWith("/remote.php/dav/files/")) {
                fileUrl = fileUrl.substring("/remote.php/dav/files/".length());
            }
            ARouter.getInstance().build("/fileshare/file_second_dirs")
                    .withString("title", adapter.child.getName()).withString("url", fileUrl)
                    .withBoolean("isCollected", adapter.adapter.isCollected)
                    .navigation();
        }
        else if ("video".equals(adapter.child.getMimetype())) {
            // The decoded file url is appended to ServerConfig.DEFAULT_URL to form the play url.
            String fileUrl = CommonUtils.urlDecode(adapter.child.getFile_url());

            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", adapter.child.getName())
                    .withString("video_player_fileid", adapter.child.getFileId())
                    .withString("real_play_url", ServerConfig.DEFAULT_URL+fileUrl).navigation();
        }
        else if ("audio".equals(adapter.child.getMimetype())) {
            // Builds the playlist from audio children only, with position counted the same way as
            // in the photo list; each entry carries a decoded url.
            int position = 0;
            int index = 0;
            ArrayList<AudioImpl> data = new ArrayList<>();
            for (MediaChild mediaChild : adapter.adapter.dataProvider.getChildItems(adapter.groupPosition)) {
                String mimetype = MimeTypeResolver.getMimeType(mediaChild.getMimetype(), mediaChild.getPath());
                if ("audio".equals(mimetype) || MimeTypeUtil.isAudio(mimetype)) {
                    if (mediaChild.getChildId() == adapter.child.getChildId()) {
                        position = index;
                    }
                    index++;
                    AudioImpl audio = new AudioImpl();
                    audio.setAudioTitle(mediaChild.getName());
                    audio.setAudioFileId(mediaChild.getFileId());
                    audio.setAudioFileSize(mediaChild.getSize());
                    audio.setAudioUrl(CommonUtils.urlDecode(mediaChild.getFile_url()));
                    data.add(audio);
                }
            }
            AppUtils.cacheAndRoute(CacheManager.getInstance(),
                    Cacheable.CACHETYPE.DISK, "audio_player_list_bean", data,"/ijkplayer/audio_player")
                    .withInt("audio_player_list_position",position).navigation();
        }
        else {
            // Other types open only when a file id exists; invokeOpenFile reaches the private
            // openFile so that the storage-permission aspect runs first.
            if (!TextUtils.isEmpty(adapter.child.getFileId())) {
                MediaAdapter.invokeOpenFile(adapter.adapter, adapter.child);
            }
        }
        return null;
    }

    public ItemClickAction(Object[] args) {
        super(args);
    }
}
