/*
 * Keeps at most one bitmap reference, the last frame set through setLastPreparedFrame, together
 * with its frame number. Readers receive copies made with ResourceRef.copyOf, which they close
 * independently of the held reference. release closes the held reference and resets frameNumber to
 * -1, the empty state. Every method except cachePreparedFrame, which does nothing, synchronizes on
 * the instance.
 */
package animated.frame.cache;

import android.graphics.Bitmap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import animation.FrameCache;
import references.ResourceRef;

public class SingleFrameCache implements FrameCache {
    @GuardedBy("this")
    @Nullable
    public ResourceRef<Bitmap> frame;
    /**
     * -1 marks that no frame is held; contains and getFrame compare requested numbers against it.
     */
    public int frameNumber = -1;

    @Override
    public synchronized boolean contains(int frameNumber) {
        // Both the number must match and the held reference must still be valid, so a closed frame
        // reports false.
        return frameNumber == this.frameNumber && ResourceRef.isValid(this.frame);
    }

    @Nullable
    @Override
    public synchronized ResourceRef<Bitmap> getFrame(int frameNumber) {
        if (this.frameNumber == frameNumber) {
            return ResourceRef.copyOf(this.frame);
        }
        return null;
    }

    @Override
    public void cachePreparedFrame(int frameNumber, ResourceRef<Bitmap> frameToCache, int reservationSize) {
    }

    @Override
    public synchronized ResourceRef<Bitmap> getPrefetchedFrame(int frameNumber, int width, int height) {
        // Hands out a copy of the held frame and then empties the cache through release, ignoring
        // the requested number and size.
        try {
            return ResourceRef.copyOf(this.frame);
        } finally {
            release();
        }
    }

    @Override
    public synchronized void setLastPreparedFrame(int frameNumber, ResourceRef<Bitmap> frameToCache, int reservationSize) {
        // The held frame is replaced only when the incoming bitmap is not equal to the held one;
        // setting the same bitmap again keeps the old reference and the old frame number.
        if (frameToCache == null || this.frame == null ||
                !frameToCache.get().equals(this.frame.get())) {
            ResourceRef.closeSafely(this.frame);
            this.frame = ResourceRef.copyOf(frameToCache);
            this.frameNumber = frameNumber;
        }
    }

    @Nullable
    @Override
    public synchronized ResourceRef<Bitmap> getLastPreparedFrame(int frameNumber) {
        return ResourceRef.copyOf(this.frame);
    }

    @Override
    public synchronized void clear() {
        release();
    }

    /**
     * Closes the held reference and resets both fields, so contains returns false afterwards for
     * every frame number.
     */
    public final synchronized void release() {
        ResourceRef.closeSafely(this.frame);
        this.frame = null;
        this.frameNumber = -1;
    }
}
