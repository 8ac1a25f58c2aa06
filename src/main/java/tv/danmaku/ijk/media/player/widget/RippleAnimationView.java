/*
 * Builds four full-size ring views at construction and one AnimatorSet that scales each ring from
 * 1x to 4x while fading it out. The rings are staggered so a new one starts every quarter of the
 * cycle. startRippleAnimation and stopRippleAnimation toggle that set and the rings' visibility,
 * guarded by a running flag. The binding adapter maps a boolean attribute onto these two methods.
 */
package tv.danmaku.ijk.media.player.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.R;

/**
 * Ripples behind the cover of the audio player: rings (RippleCircleView) that grow and fade out
 * one after another while music plays (the "animRunning" binding attribute).
 */
public class RippleAnimationView extends RelativeLayout {

    public static final int RIPPLE_COUNT = 4;
    public static final long RIPPLE_DURATION = 3000;
    public static final float RIPPLE_SCALE = 4.0f;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float rippleStrokeWidth;
    public final ArrayList<RippleCircleView> rippleViews = new ArrayList<>();
    public AnimatorSet animatorSet;
    public boolean animationRunning;

    public RippleAnimationView(Context context) {
        this(context, null);
    }

    public RippleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2 dp converted to pixels, for example 6 px on a screen with density 3.
        rippleStrokeWidth = 2 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rippleStrokeWidth);
        paint.setColor(ContextCompat.getColor(context, R.color.main_color));

        ArrayList<Animator> animators = new ArrayList<>();
        // 3000 / 4 = 750 ms, so ripples 0 to 3 start after 0, 750, 1500 and 2250 ms. Once all are
        // repeating, the rings stay evenly spaced.
        long delay = RIPPLE_DURATION / RIPPLE_COUNT;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            RippleCircleView rippleView = new RippleCircleView(this, context);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Adding at index 0 draws each ring beneath the views already in the layout.
            addView(rippleView, 0, params);
            rippleViews.add(rippleView);
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "scaleX", 1.0f, RIPPLE_SCALE), i * delay));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "scaleY", 1.0f, RIPPLE_SCALE), i * delay));
            // The scaleX, scaleY and alpha animators of one ring share the same delay and
            // duration, so each ring grows and fades as one.
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "alpha", 1.0f, 0f), i * delay));
        }
        animatorSet = new AnimatorSet();
        // The interpolator set on the AnimatorSet applies to every child animator, easing each
        // ring's growth and fade.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long startDelay) {
        // Infinite RESTART repeats make each ring jump back to full size and opacity after every
        // 3000 ms cycle. The start delay applies only before the first cycle.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(startDelay);
        animator.setDuration(RIPPLE_DURATION);
        return animator;
    }

    @BindingAdapter(value = {"animRunning"}, requireAll = false)
    public static void setAnimRunning(@NonNull RippleAnimationView view, boolean running) {
        if (running) {
            view.startRippleAnimation();
        } else {
            view.stopRippleAnimation();
        }
    }

    public void startRippleAnimation() {
        // Returns early while running, so repeated true bindings leave the current cycle alone.
        if (animationRunning) {
            return;
        }
        for (RippleCircleView rippleView : rippleViews) {
            rippleView.setVisibility(View.VISIBLE);
        }
        animatorSet.start();
        animationRunning = true;
    }

    public void stopRippleAnimation() {
        if (!animationRunning) {
            return;
        }
        // end() stops the repeating animators before the rings are hidden.
        animatorSet.end();
        for (RippleCircleView rippleView : rippleViews) {
            rippleView.setVisibility(View.INVISIBLE);
        }
        animationRunning = false;
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }
}
