/*
 * Draws one circle using the stroke width and paint owned by the RippleAnimationView given to it;
 * that constructor starts the view invisible.
 */
package tv.danmaku.ijk.media.player.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RippleCircleView extends View {

    public RippleAnimationView rippleAnimationView;

    public RippleCircleView(Context context) {
        super(context);
    }

    public RippleCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor sets rippleAnimationView, which onDraw dereferences.
     */
    public RippleCircleView(RippleAnimationView rippleAnimationView, Context context) {
        super(context);
        this.rippleAnimationView = rippleAnimationView;
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The division happens on ints before widening. Example: a 200x300 view gives radius 100
        // and centre (100, 100), and a stroke width of 4 draws a circle of radius 96.
        float radius = Math.min(this.getWidth(), this.getHeight()) / 2;
        canvas.drawCircle(radius, radius, radius - rippleAnimationView.rippleStrokeWidth, rippleAnimationView.paint);
    }
}
