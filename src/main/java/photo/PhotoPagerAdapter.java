/*
 * Builds each pager page for a photo list and decides which of three image views shows it: a
 * zoomable Drawee view for the compressed copy, a second Drawee view for the original, or a
 * subsampling view for originals read from a file. instantiateItem checks a local file first, then
 * the Uri's entry in Fresco's disk caches, then the path from getPhotoPath. GIF and BMP sources
 * always go to the original Drawee view. When only the compressed copy is shown, a button loads
 * the original through a PhotoImageListener, which then swaps the views. allowTouchInterception
 * and originalVisible are read only while a page is built, so set them before pages are created.
 */
package photo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvito.imageload.fresco.zoomable.ZoomableDraweeView;
import com.lorvito.imageload.model.IPhoto;
import com.lorvito.library.R;
import com.lorvito.utils.FileUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.util.List;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lorvito.imageload.fresco.zoomable.BaseZoomablePagerAdapter;
import app.image.UriPathResolver;
import app.imaging.ImageLoader;

/**
 * 图片滑动适配器
 */
public abstract class PhotoPagerAdapter extends BaseZoomablePagerAdapter<IPhoto> {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Passed to both Drawee views of each new page; pages already built keep the value they were
     * given.
     */
    public boolean allowTouchInterception = true;
    /**
     * Decides whether the view-original button shows when only the compressed copy is displayed;
     * it has no effect in the local-file branch.
     */
    public boolean originalVisible = true;

    /**
     * As a result every page view is destroyed and rebuilt on each refresh, so the cache lookups
     * in instantiateItem run again for every page the pager keeps.
     */
    @Override
    public int getItemPosition(Object object) {
        // 每次 notifyDataSetChanged 时都重新创建页面
        return POSITION_NONE;
    }


    public PhotoPagerAdapter(Context context, List<IPhoto> photos) {
        super(photos);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent, so the root's XML layout params are not applied; the root
        // must be a FrameLayout because destroyItem casts it to one.
        View v = inflater.inflate(R.layout.view_picture_show, null, false);
        final ZoomableDraweeView zoomView = v.findViewById(R.id.zoomable_view);
        final ZoomableDraweeView originZoomView = v.findViewById(R.id.origin_zoomable_view);
        final SubsamplingScaleImageView originShowView = v.findViewById(R.id.origin_show_view);
        // Lets the subsampling view rotate the photo by its EXIF orientation tag.
        originShowView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        zoomView.setAllowTouchInterceptionWhileZoomed(allowTouchInterception);
        zoomView.setIsLongpressEnabled(true);
        originZoomView.setAllowTouchInterceptionWhileZoomed(allowTouchInterception);
        originZoomView.setIsLongpressEnabled(true);
        // Read once and captured by the click listeners; the GIF and BMP tests in the local branch
        // use this path, not the local file path.
        final String path = getPhotoPath(position);
        final View viewOriginalBtn = v.findViewById(R.id.view_original_btn);

        // A non-empty local path takes priority over both the remote path and the Uri.
        if(!TextUtils.isEmpty(mTs.get(position).getPhotoLocalPath())) {
            // 本地文件
            final File file = new File(mTs.get(position).getPhotoLocalPath());

            // A missing local file is still handed to the loader as a path string in the Drawee
            // view, rather than read by the subsampling view.
            if(ImageLoader.getInstance().isGifUrl(path) ||
                    ImageLoader.getInstance().isBmpUrl(path) || !file.exists()) {
                zoomView.setVisibility(View.GONE);
                originZoomView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(originZoomView, mTs.get(position).getPhotoLocalPath());
            } else {
                zoomView.setVisibility(View.GONE);
                originShowView.setVisibility(View.VISIBLE);
                originShowView.setImage(ImageSource.uri(file.getAbsolutePath()));
            }

            // The button is hidden only when the original for path is already cached. Otherwise
            // its layout visibility is kept, and originalVisible is not consulted in this branch.
            final File cachedFile = ImageLoader.getInstance().getCachedFile(path);
            if(cachedFile != null && cachedFile.exists()) {
                viewOriginalBtn.setVisibility(View.GONE);
            }
            // Loads the original from getPhotoPath into the Drawee view; the listener hides the
            // button and the compressed view once the final image is set.
            viewOriginalBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    originZoomView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().display(originZoomView, getPhotoPath(position),
                            PhotoPagerAdapter.createListener(PhotoPagerAdapter.this, originZoomView,
                                    viewOriginalBtn, zoomView, path, originShowView));
                }
            });
        } else if(TextUtils.isEmpty(getPhotoPath(position))) {
            // 没有路径时按 Uri 在磁盘缓存中查找原图
            if(FileUtils.isDirectDisplay(mTs.get(position).getPhotoUri().getPath()) ||
                    TextUtils.isEmpty(mTs.get(position).getPhotoCompress())) {
                viewOriginalBtn.setVisibility(View.GONE);
                zoomView.setVisibility(View.GONE);
                originZoomView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(originZoomView, mTs.get(position).getPhotoUri());
            } else {
                // The key comes from a bare request for the Uri with a null caller context. It
                // only matches entries stored under that same key. The main disk cache wins over
                // the small one.
                final Uri photoUri = mTs.get(position).getPhotoUri();
                File cachedFile = null;
                if(photoUri != null) {
                    CacheKey cacheKey = UriPathResolver.getInstance().getEncodedCacheKey(
                            ImageRequestBuilder.newBuilderWithSource(photoUri).build(), null);
                    FileCache fileCache = null;
                    if(ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
                        fileCache = ImagePipelineFactory.getInstance().getMainFileCache();
                    } else if(ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey)) {
                        fileCache = ImagePipelineFactory.getInstance().getSmallImageFileCache();
                    }
                    if(fileCache != null) {
                        BinaryResource resource = fileCache.getResource(cacheKey);
                        // Only a file-backed resource yields a File; any other resource type
                        // leaves cachedFile null and is handled as not cached.
                        if(resource instanceof FileBinaryResource) {
                            cachedFile = ((FileBinaryResource) resource).getFile();
                        }
                    }
                }
                // When the original is not on disk, show the compressed image. The button appears
                // only when originalVisible is set.
                if(cachedFile == null || !cachedFile.exists()) {
                    if(originalVisible) {
                        viewOriginalBtn.setVisibility(View.VISIBLE);
                    } else {
                        viewOriginalBtn.setVisibility(View.GONE);
                    }
                    // The compressed view's visibility is not changed here, so it keeps its layout
                    // setting.
                    ImageLoader.getInstance().display(zoomView, mTs.get(position).getPhotoCompress());
                    viewOriginalBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            originZoomView.setVisibility(View.VISIBLE);
                            // The loader gets the full Uri string, but the listener gets only its
                            // path, which it uses for the GIF and BMP test and for its own cache
                            // lookup.
                            ImageLoader.getInstance().display(originZoomView, photoUri.toString(),
                                    createListener(PhotoPagerAdapter.this, originZoomView,
                                            viewOriginalBtn, zoomView, photoUri.getPath(), originShowView));
                        }
                    });
                } else {
                    // A cached original that is a GIF or BMP is reloaded through the Drawee view
                    // from the Uri; any other type is read from the cache file by the subsampling
                    // view.
                    if(ImageLoader.getInstance().isGifUrl(photoUri.getPath()) ||
                            ImageLoader.getInstance().isBmpUrl(photoUri.getPath())) {
                        viewOriginalBtn.setVisibility(View.GONE);
                        zoomView.setVisibility(View.GONE);
                        originZoomView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().display(originZoomView, mTs.get(position).getPhotoUri());
                    } else {
                        viewOriginalBtn.setVisibility(View.GONE);
                        zoomView.setVisibility(View.GONE);
                        originShowView.setVisibility(View.VISIBLE);
                        originShowView.setImage(ImageSource.uri(cachedFile.getAbsolutePath()));
                    }
                }
            }
        } else {
            // Same choices as the Uri branch, but here the cache is found through the loader by
            // path instead of by a Fresco cache key.
            if(FileUtils.isDirectDisplay(getPhotoPath(position)) ||
                    TextUtils.isEmpty(mTs.get(position).getPhotoCompress())) {
                viewOriginalBtn.setVisibility(View.GONE);
                zoomView.setVisibility(View.GONE);
                originZoomView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(originZoomView, getPhotoPath(position));
            } else {
                final String photoPath = getPhotoPath(position);
                final File cachedFile = ImageLoader.getInstance().getCachedFile(photoPath);
                // For example, a path that is not direct-display, with a compressed copy and no
                // cached original, shows the compressed copy, plus the button when originalVisible
                // is true.
                if(cachedFile == null || !cachedFile.exists()) {
                    if(originalVisible) {
                        viewOriginalBtn.setVisibility(View.VISIBLE);
                    } else {
                        viewOriginalBtn.setVisibility(View.GONE);
                    }
                    ImageLoader.getInstance().display(zoomView, mTs.get(position).getPhotoCompress());
                    viewOriginalBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            originZoomView.setVisibility(View.VISIBLE);
                            // The listener gets photoPath as it was read when the page was built,
                            // while the loader calls getPhotoPath again at click time.
                            ImageLoader.getInstance().display(originZoomView, getPhotoPath(position),
                                    createListener(PhotoPagerAdapter.this ,originZoomView,
                                            viewOriginalBtn, zoomView, photoPath, originShowView));
                        }
                    });
                } else {
                    if(ImageLoader.getInstance().isGifUrl(photoPath) ||
                            ImageLoader.getInstance().isBmpUrl(photoPath)) {
                        viewOriginalBtn.setVisibility(View.GONE);
                        zoomView.setVisibility(View.GONE);
                        originZoomView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().display(originZoomView, getPhotoPath(position));
                    } else {
                        viewOriginalBtn.setVisibility(View.GONE);
                        zoomView.setVisibility(View.GONE);
                        originShowView.setVisibility(View.VISIBLE);
                        originShowView.setImage(ImageSource.uri(cachedFile.getAbsolutePath()));
                    }
                }
            }
        }
        // The page is attached here and returned as the object that destroyItem and
        // getItemPosition later receive.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the compressed view's controller is cleared before the page leaves the container;
        // the other two views are removed along with it unchanged.
        ZoomableDraweeView zoomableView = ((FrameLayout) object).findViewById(R.id.zoomable_view);
        zoomableView.setController(null);
        container.removeView((View) object);
    }

    /**
     * A null or empty result sends a page that has no local path to the Uri branch.
     */
    public abstract String getPhotoPath(int position);

    /**
     * Static factory that reorders its arguments into PhotoImageListener's constructor order,
     * passing the adapter along as given.
     */
    public static ControllerListener<ImageInfo> createListener(final PhotoPagerAdapter adapter, final ZoomableDraweeView originZoomView,
                                                      final View viewOriginalBtn, final ZoomableDraweeView zoomView,
                                                      final String path, final SubsamplingScaleImageView originShowView) {
        return new PhotoImageListener(adapter, viewOriginalBtn, zoomView, path, originZoomView, originShowView);
    }
}
