/*
 * Implements FrameCache as a cache that never stores anything: contains always reports false,
 * every getter returns null, and the store and clear methods do nothing. Frame references passed
 * in are neither kept nor closed here, so their ownership stays entirely with the caller.
 */
package animated.frame.cache;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

import animation.FrameCache;
import references.ResourceRef;

public class NoOpFrameCache implements FrameCache {
    @Override
    public boolean contains(int frameNumber) {
        return false;
    }

    @Nullable
    @Override
    public ResourceRef<Bitmap> getFrame(int frameNumber) {
        return null;
    }

    @Override
    public void cachePreparedFrame(int frameNumber, ResourceRef<Bitmap> frameToCache, int reservationSize) {
    }

    @Nullable
    @Override
    public ResourceRef<Bitmap> getPrefetchedFrame(int frameNumber, int width, int height) {
        return null;
    }

    @Override
    public void setLastPreparedFrame(int frameNumber, ResourceRef<Bitmap> frameToCache, int reservationSize) {
    }

    @Nullable
    @Override
    public ResourceRef<Bitmap> getLastPreparedFrame(int frameNumber) {
        return null;
    }

    @Override
    public void clear() {
    }
}
