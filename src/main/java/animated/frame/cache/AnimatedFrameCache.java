/*
 * Adapts a FrameStore-backed image cache to the FrameCache interface, so an animation's decoded
 * bitmaps can be stored and looked up by frame number. Every lookup builds a FrameStore.FrameKey
 * from the store's animationKey plus the frame number. Every result goes through extractBitmap,
 * which unwraps a BitmapImageResource and always closes the image reference it was given. Caller
 * frames are wrapped as BitmapImageResource and cached, and the references the backing cache
 * returns are held in preparedFrames or lastPreparedFrame until they are replaced, removed or
 * cleared. Every instance method synchronizes on the cache object, which guards both holders.
 */
package animated.frame.cache;

import android.graphics.Bitmap;
import android.util.SparseArray;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import animation.FrameCache;
import frames.FrameStore;
import imaging.BitmapImageResource;
import imaging.ImageResource;
import imaging.QualityLevel;
import keys.ResourceKey;
import logging.DebugLog;
import references.ResourceRef;

public class AnimatedFrameCache implements FrameCache {
    public static final Class<?> TAG = AnimatedFrameCache.class;
    /**
     * Holds the reference returned by the backing cache for the most recent setLastPreparedFrame
     * call; it is null before the first call and after clear.
     */
    @GuardedBy("this")
    @Nullable
    public ResourceRef<ImageResource> lastPreparedFrame;
    public final FrameStore pipeline;
    /**
     * When false, getPrefetchedFrame returns null at once without touching the store.
     */
    public final boolean prefetchEnabled;
    /**
     * Keyed by frame number; each value is a reference this object owns and must close when it is
     * replaced, removed or cleared.
     */
    @GuardedBy("this")
    public final SparseArray<ResourceRef<ImageResource>> preparedFrames;

    @Override
    public synchronized boolean contains(int frameNumber) {
        // Asks the backing cache about the key only; nothing is fetched, so no reference is opened
        // that would need closing.
        FrameStore store = this.pipeline;
        return store.backingCache.contains(new FrameStore.FrameKey(store.animationKey, frameNumber));
    }

    @Nullable
    @Override
    public synchronized ResourceRef<Bitmap> getFrame(int frameNumber) {
        FrameStore store = this.pipeline;
        // The reference returned by get is closed inside extractBitmap, so the caller receives
        // only the bitmap reference and owns nothing else.
        return extractBitmap(store.backingCache.get(new FrameStore.FrameKey(store.animationKey, frameNumber)));
    }

    @Nullable
    public static ResourceRef<Bitmap> extractBitmap(@Nullable ResourceRef<ImageResource> imageRef) {
        ResourceRef<Bitmap> bitmapRef;
        BitmapImageResource image;
        try {
            if (!ResourceRef.isValid(imageRef) || !(imageRef.get() instanceof BitmapImageResource)
                    || (image = (BitmapImageResource) imageRef.get()) == null) {
                return null;
            }
            bitmapRef = image.getBitmapRef();
            return bitmapRef;
        } finally {
            ResourceRef.closeSafely(imageRef);
        }
    }

    @Override
    public synchronized void cachePreparedFrame(int frameNumber, ResourceRef<Bitmap> frameToCache, int reservationSize) {
        if (frameToCache == null) {
            throw null;
        }
        ResourceRef<ImageResource> imageRef = null;
        try {
            // The wrapper reference is local to this call; the finally block closes it whether or
            // not the cache kept its own reference.
            imageRef = ResourceRef.of(new BitmapImageResource(frameToCache, QualityLevel.DEFAULT, 0, 0));
            if (imageRef == null) {
                return;
            }
            FrameStore store = this.pipeline;
            // The reference returned by the backing cache, not imageRef, is the one stored; an
            // invalid result leaves preparedFrames untouched.
            ResourceRef<ImageResource> cachedRef = store.backingCache.cache(new FrameStore.FrameKey(store.animationKey, frameNumber), imageRef, store.entryObserver);
            if (ResourceRef.isValid(cachedRef)) {
                // Closing the older reference before put keeps at most one open reference per
                // frame number in preparedFrames.
                ResourceRef<ImageResource> previousRef = this.preparedFrames.get(frameNumber);
                if (previousRef != null) {
                    previousRef.close();
                }
                this.preparedFrames.put(frameNumber, cachedRef);
                DebugLog.verbose(TAG, "cachePreparedFrame(%d) cached. Pending frames: %s", Integer.valueOf(frameNumber), this.preparedFrames);
            }
        } finally {
            ResourceRef.closeSafely(imageRef);
        }
    }

    @Nullable
    @Override
    public synchronized ResourceRef<Bitmap> getPrefetchedFrame(int frameNumber, int width, int height) {
        ResourceKey key;
        if (!this.prefetchEnabled) {
            return null;
        }
        FrameStore store = this.pipeline;
        ResourceRef<ImageResource> reusedRef = null;
        // 取出可复用的帧，直到取到仍在缓存中的一帧或没有可复用的帧
        do {
            key = store.popReusableKey();
            if (key != null) {
                reusedRef = store.backingCache.reuse(key);
            }
        } while (key != null && reusedRef == null);
        // If the store has no reusable key left, reusedRef stays null and extractBitmap returns
        // null.
        return extractBitmap(reusedRef);
    }

    @Override
    public synchronized void setLastPreparedFrame(int frameNumber, ResourceRef<Bitmap> frameToCache, int reservationSize) {
        if (frameToCache == null) {
            throw null;
        }
        ResourceRef<ImageResource> imageRef = null;
        // Any pending prepared reference for this frame number is closed and dropped first, so the
        // frame is not held both there and as the last prepared frame.
        removePreparedFrame(frameNumber);
        try {
            imageRef = ResourceRef.of(new BitmapImageResource(frameToCache, QualityLevel.DEFAULT, 0, 0));
            if (imageRef != null) {
                // The previous last frame is closed before the field is overwritten, so only the
                // newest reference stays open.
                ResourceRef<ImageResource> previousRef = this.lastPreparedFrame;
                if (previousRef != null) {
                    previousRef.close();
                }
                FrameStore store = this.pipeline;
                this.lastPreparedFrame = store.backingCache.cache(new FrameStore.FrameKey(store.animationKey, frameNumber), imageRef, store.entryObserver);
            }
        } finally {
            ResourceRef.closeSafely(imageRef);
        }
    }

    /**
     * Does nothing when the frame number has no entry; otherwise the slot is deleted before the
     * reference is closed, so the array never keeps a closed reference.
     */
    public final synchronized void removePreparedFrame(int frameNumber) {
        ResourceRef<ImageResource> preparedRef = this.preparedFrames.get(frameNumber);
        if (preparedRef != null) {
            this.preparedFrames.delete(frameNumber);
            ResourceRef.closeSafely(preparedRef);
            DebugLog.verbose(TAG, "removePreparedReference(%d) removed. Pending frames: %s", Integer.valueOf(frameNumber), this.preparedFrames);
        }
    }

    @Override
    @Nullable
    public synchronized ResourceRef<Bitmap> getLastPreparedFrame(int frameNumber) {
        // copyOf gives extractBitmap its own reference to close, which leaves lastPreparedFrame
        // open for later calls; the frameNumber argument is not consulted.
        return extractBitmap(ResourceRef.copyOf(this.lastPreparedFrame));
    }

    @Override
    public synchronized void clear() {
        // Closes every held reference before emptying the array, which returns the object to its
        // freshly constructed state.
        ResourceRef.closeSafely(this.lastPreparedFrame);
        this.lastPreparedFrame = null;
        for (int i = 0; i < this.preparedFrames.size(); i++) {
            ResourceRef<ImageResource> valueAt = this.preparedFrames.valueAt(i);
            if (valueAt != null) {
                valueAt.close();
            }
        }
        this.preparedFrames.clear();
    }

    /**
     * preparedFrames starts empty and lastPreparedFrame null; the store and the prefetch flag are
     * fixed for the object's lifetime.
     */
    public AnimatedFrameCache(FrameStore pipeline, boolean prefetchEnabled) {
        this.pipeline = pipeline;
        this.prefetchEnabled = prefetchEnabled;
        this.preparedFrames = new SparseArray<>();
    }
}
