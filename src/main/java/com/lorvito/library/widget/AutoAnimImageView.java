/*
 * Keeps an Animatable drawable's animation in step with whether the view can be seen. Attaching,
 * visibility changes and each new drawable go through updateAnimation, which starts the animation
 * when isShown() is true and stops it otherwise; detaching stops it outright. startAnimation and
 * stopAnimation check isRunning first, so repeated calls change nothing and a drawable that is not
 * Animatable is ignored.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Image view whose animated drawable (e.g. a frame-animation progress image) runs by itself while
 * the view is shown and stops when it is hidden or detached.
 */
public class AutoAnimImageView extends AppCompatImageView {

    public AutoAnimImageView(Context context) {
        super(context);
    }

    public AutoAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching can make the view shown, so the animation may need to start now.
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This fires for changes to this view or any ancestor, so hiding a parent also stops the
        // animation.
        updateAnimation();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The outgoing drawable is stopped before it is replaced so it does not keep running
        // unseen; the new one starts only if the view is shown.
        stopAnimation();
        super.setImageDrawable(drawable);
        updateAnimation();
    }

    public void updateAnimation() {
        if (isShown()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable && !((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).start();
        }
    }

    public void stopAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable && ((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).stop();
        }
    }
}
