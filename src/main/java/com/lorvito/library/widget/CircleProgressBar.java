/*
 * Draws a square ring progress indicator: a full background circle, an arc whose sweep is the
 * share of currentValue in maxValue, centre text and an optional subtitle and bitmap. Styling
 * comes from XML attributes read once in the constructor and can be changed later through setters,
 * which store the value and call invalidate. Every drawing path reads the public fields during
 * onDraw, so any change to a field takes effect on the next redraw. Progress arrives through the
 * setProgress variants or the data-binding adapters, is rescaled and clamped, and is either stored
 * at once or stepped up from zero by a ValueAnimator.
 */
package com.lorvito.library.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvito.library.R;

import app.binding3.AppUtils;

public class CircleProgressBar extends View {

    /**
     * Shared by the background circle and the progress arc, so drawCircle sets its shader, colour
     * and style again before each of the two draws.
     */
    public Paint circlePaint;
    /**
     * Shared by the centre text and the subtitle; each draw method sets colour, size and alignment
     * itself before measuring and drawing.
     */
    public Paint textPaint;

    /**
     * 最大进度值
     */
    public int maxValue = 100;
    /**
     * 当前进度值
     */
    public int currentValue = 0;

    /**
     * 背景圆环的颜色
     */
    public int progressBgColor;
    /**
     * 进度圆环颜色
     */
    public int progressColor;

    /**
     * 圆环宽度
     */
    public int circleWidth;

    /**
     * 是否开启动画
     */
    public boolean isAutoAnim;

    /**
     * 开启动画的时间
     */
    public int animTime;

    /**
     * 圆环开始的角度 默认是 -90°
     */
    public int startAngle;

    /**
     * 圆环的角度
     */
    public float alphaAngle;

    /**
     * 圆环中间显示的文字
     */
    public String centerTitle;

    /**
     * 圆环中间字体大小
     */
    public int centerTextSize = 12;

    /**
     * 圆环中间字体颜色
     */
    public int centerTextColor = 0xFF222222;

    /**
     * 副标题中间显示的文字
     */
    public String subTitle;

    /**
     * 副标题中间字体大小
     */
    public int subTextSize = 12;

    /**
     * 副标题中间字体颜色
     */
    public int subTextColor = 0xFF222222;

    /**
     * 圆环中间显示的图片
     */
    public Drawable centerImage;
    /**
     * Bitmap form of centerImage; it is drawn unscaled with its top-left corner at the view's
     * top-left corner.
     */
    public Bitmap centerBitmap;
    public int[] colorArray = {
            Color.parseColor("#27B197"),
            Color.parseColor("#12AC10"),
    };

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML defaults are applied here: background colour, blue progress, a 6 px ring, no auto
     * animation, 1500 ms animation and a -90 degree start, which puts the arc's start at the top
     * of the circle.
     */
    public CircleProgressBar(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义的样式属性
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CircleProgressBar, defStyleAttr, 0);
        progressBgColor = ta.getColor(R.styleable.CircleProgressBar_cpbProgressBgColor,
                Color.parseColor("#F2F2F7"));
        progressColor = ta.getColor(R.styleable.CircleProgressBar_cpbProgressColor, Color.BLUE);
        circleWidth = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_cpbCircleWidth, 6);
        isAutoAnim = ta.getBoolean(R.styleable.CircleProgressBar_cpbIsAutoAnim, false);
        animTime = ta.getInt(R.styleable.CircleProgressBar_cpbAnimTime, 1500);
        startAngle = ta.getInt(R.styleable.CircleProgressBar_cpbStartAngle, -90);
        centerTitle = ta.getString(R.styleable.CircleProgressBar_cpbCenterTitle);
        // The existing field value of 12 is the fallback, and getDimensionPixelSize treats it as
        // pixels, not sp.
        centerTextSize = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_cpbCenterTextSize, centerTextSize);
        centerTextColor = ta.getColor(R.styleable.CircleProgressBar_cpbCenterTextColor, centerTextColor);
        subTitle = ta.getString(R.styleable.CircleProgressBar_cpbSubTitle);
        subTextSize = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_cpbSubTextSize, subTextSize);
        subTextColor = ta.getColor(R.styleable.CircleProgressBar_cpbSubTextColor, subTextColor);
        centerImage = ta.getDrawable(R.styleable.CircleProgressBar_cpbCenterImage);
        // The bitmap is built here from the XML attribute and again in setCenterImage; onDraw draws
        // this bitmap rather than centerImage.
        if (centerImage != null) {
            centerBitmap = AppUtils.drawableToBitmap(centerImage);
        }
        ta.recycle();

        // 居中圆环
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleWidth);

        // 居中Text
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    /**
     * 给进度条加上动画
     *
     * @param currentValue
     */
    private void animProgress(final int currentValue) {
        // Each animation starts again from 0 rather than from the value currently shown, and every
        // frame writes currentValue and requests a redraw, so onDraw draws the intermediate
        // values.
        final ValueAnimator animator = ValueAnimator.ofInt(0, currentValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CircleProgressBar.this.currentValue = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        // The duration is in milliseconds, 1500 unless the cpbAnimTime attribute sets it.
        animator.setDuration(animTime);
        animator.start();
    }

    private void drawCircle(Canvas canvas, int centerCircle, int circleRadius) {
        // 居中圆环
        circlePaint.setShader(null);
        circlePaint.setColor(progressBgColor); // 圆环的颜色
        circlePaint.setStyle(Paint.Style.STROKE);// 空心圆
        // 背景圆环
        canvas.drawCircle(centerCircle, centerCircle, circleRadius, circlePaint);
        // 背景圆环包围的矩形(正方形)
        RectF oval = new RectF(centerCircle - circleRadius, centerCircle - circleRadius,
                centerCircle + circleRadius, centerCircle + circleRadius);
        circlePaint.setColor(progressColor); // 设置进度圆环的颜色
        circlePaint.setStrokeCap(Paint.Cap.ROUND);// 画笔圆角
        // Sweep angle in degrees; for example currentValue 25 with maxValue 100 gives 360 * 25 /
        // 100 = 90, a quarter ring drawn clockwise from startAngle.
        alphaAngle = (float) (360 * currentValue) / maxValue * 1;
        canvas.drawArc(oval, startAngle, alphaAngle, false, circlePaint);
    }

    private void drawSubText(Canvas canvas, int centerCircle, int circleRadius) {
        // The subtitle is drawn only when it is neither null nor empty.
        if (!TextUtils.isEmpty(subTitle)) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The subtitle is centred on a point shifted down from the centre by the main text
            // size; with centre 100 and centerTextSize 12 it is centred at y = 112, under the main
            // text.
            int textCenter = centerCircle + centerTextSize;
            textPaint.setColor(subTextColor);// 字体颜色
            textPaint.setTextSize(subTextSize);// 字体大小
            textPaint.setStrokeWidth(0);
            Rect rect = new Rect();
            textPaint.getTextBounds(subTitle, 0, subTitle.length(), rect);
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Converts the wanted vertical centre into a baseline: half the font's full height
            // below the centre, lifted by its descent.
            int baseline = textCenter + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(subTitle, centerCircle, baseline, textPaint);
        }
    }

    private void drawText(Canvas canvas, int centerCircle, int circleRadius) {
        String progress = "";
        if (TextUtils.isEmpty(centerTitle)) {
            // With no centre title the text shows the percentage with one decimal; currentValue 25
            // and maxValue 100 give "25.0%".
            progress = String.format("%.1f", (float) (100 * currentValue) / maxValue * 1) + "%";
        } else {
            progress = centerTitle;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 中心字体居中
        int textCenter = centerCircle;
        textPaint.setColor(centerTextColor);// 字体颜色
        textPaint.setTextSize(centerTextSize); // 字体大小
        textPaint.setStrokeWidth(0);
        Rect rect = new Rect();
        textPaint.getTextBounds(progress, 0, progress.length(), rect);
        // 文字是否Y轴居中
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Same baseline formula as the subtitle; it puts the middle of the font's height on the
        // centre of the view.
        int baseline = textCenter + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(progress, centerCircle, baseline, textPaint);
    }

    /**
     * Data-binding entry for cpbProgress; bound values always go through setProgressWithoutAnim,
     * so they never animate, whatever isAutoAnim holds.
     */
    @BindingAdapter(value = {"cpbProgress"}, requireAll = false)
    public static void setCpbProgress(CircleProgressBar progressBar, int progress) {
        progressBar.setProgressWithoutAnim(progress);
    }

    @BindingAdapter(value = {"cpbCenterTitle"}, requireAll = false)
    public static void setCenterTitle(CircleProgressBar progressBar, String centerTitle) {
        progressBar.setCenterTitle(centerTitle);
    }

    @BindingAdapter(value = {"cpbCenterImage"}, requireAll = false)
    public static void setCenterImage(CircleProgressBar progressBar, Drawable centerImage) {
        progressBar.setCenterImage(centerImage);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 计算XY轴居中
        int centerCircle = getWidth() / 2;
        // The radius is shortened by half the stroke so the stroke's outer edge touches the view's
        // edge; width 200 and circleWidth 6 give centre 100 and radius 97.
        int circleRadius = centerCircle - circleWidth / 2;

        // Drawing order matters: ring first, then texts, then the bitmap, so the bitmap is painted
        // over the others.
        drawCircle(canvas, centerCircle, circleRadius);

        // 居中字体
        drawText(canvas, centerCircle, circleRadius);

        // 副标题
        drawSubText(canvas, centerCircle, circleRadius);

        if (null != centerBitmap) {
            canvas.drawBitmap(centerBitmap, 0, 0, null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite the names, these are the measured sizes from the specs, not their modes.
        int widthMode = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getSize(heightMeasureSpec);
        int mode = 0;
        if (widthMode > heightMode) {
            mode = heightMode;
        } else {
            mode = widthMode;
        }
        // The view is made square at the smaller of the two sizes; width 300 and height 200 give
        // 200 by 200.
        setMeasuredDimension(mode, mode);
    }

    /**
     * 给界面设置进度并重绘视图
     *
     * @param currentValue
     */
    public void setProgress(int currentValue) {
        // The argument is a percentage scaled onto maxValue and then clamped to 0..100; with
        // maxValue 100, 40 stays 40 and 150 becomes 100.
        currentValue = (currentValue * maxValue) / 100;
        if (currentValue < 0) {
            currentValue = 0;
        }
        if (currentValue > 100) {
            currentValue = 100;
        }
        // The isAutoAnim attribute decides here between animating from zero and storing the value
        // at once.
        if (isAutoAnim) {
            animProgress(currentValue);
        } else {
            this.currentValue = currentValue;
            invalidate();
        }
    }

    /**
     * 给界面设置进度并重绘视图
     *
     * @param currentValue
     * @param isAnim       是否启动动画
     */
    public void setProgress(int currentValue, boolean isAnim) {
        // progress is only used for the animated path; the other path hands the raw argument to
        // setProgress(int), which rescales it itself.
        int progress = (currentValue * maxValue) / 100;
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        if (isAnim) {
            animProgress(progress);
        } else {
            // The delegated call still checks isAutoAnim, so passing false here animates anyway
            // when auto animation is on.
            setProgress(currentValue);
        }
    }

    public void setProgressWithoutAnim(int currentValue) {
        // Same scaling and clamping as setProgress, but the value is always stored at once and
        // never animated.
        currentValue = (currentValue * maxValue) / 100;
        if (currentValue < 0) {
            currentValue = 0;
        }
        if (currentValue > 100) {
            currentValue = 100;
        }
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * 设置居中文字
     *
     * @param centerText
     */
    public void setCenterTitle(String centerText) {
        this.centerTitle = centerText;
        invalidate();
    }

    /**
     * 设置背景圆环颜色
     *
     * @param progressBgColor
     */
    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
        // drawCircle sets the paint colour again from the fields on every draw, so the field is
        // what the next redraw uses.
        circlePaint.setColor(progressBgColor);
        invalidate();
    }

    /**
     * 设置进度圆环颜色
     *
     * @param progressColor
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        circlePaint.setColor(progressColor);
        invalidate();
    }

    /**
     * 设置圆环的宽度
     *
     * @param circleWidth
     */
    public void setCircleWidth(int circleWidth) {
        // The argument is in dp and is turned into pixels here, whereas the XML attribute is
        // already read in pixels.
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth,
                getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(this.circleWidth);
        invalidate();
    }

    /**
     * 设置进度圆环颜色
     *
     * @param colorArray
     */
    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * 设置中间的图片
     *
     * @param centerImage
     */
    public void setCenterImage(Drawable centerImage) {
        this.centerImage = centerImage;
        // Passing null clears the bitmap as well, so onDraw stops drawing an image.
        centerBitmap = centerImage != null ? AppUtils.drawableToBitmap(centerImage) : null;
        invalidate();
    }
}
