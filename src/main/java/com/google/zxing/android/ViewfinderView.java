/*
 * Draws a scanner overlay over the camera preview: a mask outside the framing rectangle that the
 * CameraManager supplies, a thin frame with corner marks, a label with an optional icon and
 * sub-label, an animated oval scan line, and recent result points. While no result bitmap is set,
 * onDraw asks for a redraw of the frame area 10 ms later, so the scan line moves 5 pixels per pass
 * through the static scanLine and frameBottom, which all instances share. Callers add points
 * through addPossibleResultPoint while onDraw swaps the lists, and both lock on the list itself. A
 * tap inside the label box that onDraw records toggles the camera torch through the hosting
 * CaptureActivity.
 */
package com.google.zxing.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.zxing.android.R;

import app.binding3.AppUtils;

import camera.device.OpenCamera;

import java.util.ArrayList;
import java.util.List;

import com.google.zxing.ResultPoint;

import camera.CameraManager;

@SuppressLint("DrawAllocation")
public final class ViewfinderView extends View {

  /**
   * Top y of the scan oval; 0 means unset, so the next onDraw seeds it from the framing
   * rectangle's top.
   */
  public static int scanLine = 0;
  /**
   * Set only when one of the statics is 0, so a later change of frame height is not picked up
   * while scanLine stays non-zero.
   */
  public static int frameBottom = 0;

  /**
   * onDraw draws nothing while this is null or returns a null framing rectangle.
   */
  public CameraManager cameraManager;
  public final Paint paint;
  /**
   * When non-null, onDraw paints the mask in resultColor, draws this bitmap at the frame's
   * top-left, and skips the frame, labels, laser, points and the redraw loop.
   */
  public Bitmap resultBitmap;
  public final int maskColor;
  public final int resultColor;
  public final int frameColor;
  public final int cornerColor;
  public final int laserColor;
  public final int resultPointColor;
  public final int labelTextColor;
  public final float labelTextSize;
  public String labelText;
  public String subLabelText;
  public Bitmap labelIcon;
  public Drawable labelIconDrawable;
  public OnLightClickListener lightClickListener;
  /**
   * Points gathered since the last draw; onDraw hands this list to lastResultPoints and starts a
   * fresh one, so each point is drawn large once, then small once.
   */
  public List<ResultPoint> possibleResultPoints;
  public List<ResultPoint> lastResultPoints;

  /**
   * Torch touch box in view pixels, set by onDraw from the label's measured bounds; all stay 0,
   * which no touch can fall inside, until a label is drawn.
   */
  public int hitLeft;
  public int hitRight;
  public int hitTop;
  public int hitBottom;
  /**
   * Set when a down or move event lands inside the box; ACTION_UP toggles the torch only while it
   * is true.
   */
  public boolean touchActive;

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources resources = getResources();

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);

    // Each attribute falls back to a color resource when the layout leaves it unset; the corner
    // color shares the laser default.
    laserColor = typedArray.getColor(R.styleable.ViewfinderView_laser_color, resources.getColor(R.color.viewfinder_laser));
    cornerColor = typedArray.getColor(R.styleable.ViewfinderView_corner_color, resources.getColor(R.color.viewfinder_laser));
    // The default has zero alpha, so the thin border draws transparent unless the layout sets a
    // color.
    frameColor = typedArray.getColor(R.styleable.ViewfinderView_frame_color, 0x00FFFFFF);
    resultPointColor = typedArray.getColor(R.styleable.ViewfinderView_result_point_color, resources.getColor(R.color.possible_result_points));
    maskColor = typedArray.getColor(R.styleable.ViewfinderView_mask_color, resources.getColor(R.color.viewfinder_mask));
    resultColor = typedArray.getColor(R.styleable.ViewfinderView_result_color, resources.getColor(R.color.result_view));

    labelIconDrawable = typedArray.getDrawable(R.styleable.ViewfinderView_label_icon);
    // Converted once here so onDraw can draw the icon as a bitmap on every pass.
    if (labelIconDrawable != null) labelIcon = AppUtils.drawableToBitmap(labelIconDrawable);

    labelTextColor = typedArray.getColor(R.styleable.ViewfinderView_label_text_color, resources.getColor(R.color.status_text));
    labelText = typedArray.getString(R.styleable.ViewfinderView_label_text);
    subLabelText = typedArray.getString(R.styleable.ViewfinderView_sub_label_text);
    // The default is 14 sp converted to pixels, e.g. 28 px at a scaled density of 2.0.
    labelTextSize = typedArray.getFloat(R.styleable.ViewfinderView_label_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

    // All reads happen before this; the array must not be used after it is recycled.
    typedArray.recycle();

    paint = new Paint();
    paint.setAntiAlias(true);

    // addPossibleResultPoint keeps this list from growing past 20 points.
    possibleResultPoints = new ArrayList<ResultPoint>(5);
    lastResultPoints = null;
  }

  /**
   * onTouchEvent needs a listener set before it toggles, but it switches the torch itself rather
   * than through these methods.
   */
  public interface OnLightClickListener {
    void becomeDark();

    void becomeLight();
  }

  public void setCameraManager(CameraManager cameraManager) {
    this.cameraManager = cameraManager;
  }

  public void setOnLightClickListener(OnLightClickListener listener) {
    this.lightClickListener = listener;
  }

  /**
   * Shows the label for the next tap: "turn off" while the torch is on, "turn on" while it is off.
   */
  public void setTorchVisibility(boolean torchOn) {
    setLabelText(getResources().getString(torchOn ? R.string.home_zxing_turn_off : R.string.home_zxing_turn_on));
  }

  /**
   * Each setter invalidates so the next onDraw shows the new value.
   */
  public void setLabelText(String labelText) {
    this.labelText = labelText;
    invalidate();
  }

  public void setSubLabelText(String subLabelText) {
    this.subLabelText = subLabelText;
    invalidate();
  }

  public void setLabelIcon(Bitmap labelIcon) {
    this.labelIcon = labelIcon;
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (cameraManager == null) {
      return;
    }
    Rect frame = cameraManager.getFramingRect();
    if (frame == null) {
      return;
    }
    // Example: frame (100, 200, 500, 600) on the first pass sets scanLine 200 and frameBottom 600.
    if (scanLine == 0 || frameBottom == 0) {
      scanLine = frame.top;
      frameBottom = frame.bottom;
    }
    int width = canvas.getWidth();
    int height = canvas.getHeight();

    // Four bands cover everything outside the frame, with right and bottom treated as inclusive;
    // for the frame above, the side bands span y 200 to 601 and the right band starts at x 501.
    paint.setColor(resultBitmap != null ? resultColor : maskColor);
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
    canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
    canvas.drawRect(0, frame.bottom + 1, width, height, paint);

    if (resultBitmap != null) {
      paint.setAlpha(255);
      canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
    } else {
      paint.setColor(frameColor);
      // Each border side is 2 px thick.
      canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
      canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
      canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
      canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);

      // Each corner gets two 8 by 40 px bars that form an L.
      int lWidth = 8;
      int lHeight = 40;

      paint.setColor(cornerColor);
      canvas.drawRect(frame.left, frame.top, frame.left + lWidth, frame.top + lHeight, paint);
      canvas.drawRect(frame.left, frame.top, frame.left + lHeight, frame.top + lWidth, paint);
      canvas.drawRect(frame.right - lWidth, frame.top, frame.right, frame.top + lHeight, paint);
      canvas.drawRect(frame.right - lHeight, frame.top, frame.right, frame.top + lWidth, paint);
      canvas.drawRect(frame.left, frame.bottom - lWidth, frame.left + lHeight, frame.bottom, paint);
      canvas.drawRect(frame.left, frame.bottom - lHeight, frame.left + lWidth, frame.bottom, paint);
      canvas.drawRect(frame.right - lWidth, frame.bottom - lHeight, frame.right, frame.bottom, paint);
      canvas.drawRect(frame.right - lHeight, frame.bottom - lWidth, frame.right, frame.bottom, paint);

      paint.setColor(labelTextColor);
      paint.setTextSize(labelTextSize);
      paint.setTextAlign(Paint.Align.CENTER);

      // Drawn centered across the frame with its baseline 40 px above the frame's bottom.
      if (!TextUtils.isEmpty(labelText)) {
        Rect bounds = new Rect();
        paint.getTextBounds(labelText, 0, labelText.length(), bounds);

        // Touch area of the label, used to toggle the torch
        hitLeft = frame.left + (frame.width() / 2) - (bounds.width() / 2);
        hitRight = frame.left + (frame.width() / 2) + (bounds.width() / 2);
        // The box spans the text height above the baseline, e.g. bottom 600 and text height 20
        // give hitTop 540 and hitBottom 560.
        hitTop = frame.bottom - 40 - bounds.height();
        hitBottom = frame.bottom - 40;

        canvas.drawText(labelText, frame.left + (frame.width() / 2), frame.bottom - 40, paint);
      }

      if (labelIcon != null) {
        // The icon sits one text size above the text, and hitTop is raised to its top; left and
        // right keep their values from the label.
        hitTop = (int) (frame.bottom - 40 - labelIcon.getHeight() - labelTextSize);

        canvas.drawBitmap(labelIcon, frame.left + (frame.width() / 2) - (labelIcon.getWidth() / 2), frame.bottom - 40 - labelIcon.getHeight() - labelTextSize, paint);
      }
      if (!TextUtils.isEmpty(subLabelText)) {
        Rect bounds = new Rect();
        // Only the first character is measured, to get one line's height for spacing.
        String measuredText = TextUtils.isEmpty(labelText) ? subLabelText : labelText;
        paint.getTextBounds(measuredText.toCharArray(), 0, 1, bounds);
        // The baseline lands below the frame, e.g. bottom 600 and height 20 give 600 + 24 + 80 =
        // 704.
        canvas.drawText(subLabelText, frame.left + (frame.width() / 2), frame.bottom + (bounds.height() * 1.2f) + 80, paint);
      }

      paint.setColor(laserColor);
      Shader linearGradient = new LinearGradient(frame.left, scanLine, frame.left, scanLine + 10, dimColor(laserColor), laserColor, Shader.TileMode.MIRROR);
      // Centered on the oval's middle with a 360 px radius, fading from laserColor to its dimmed
      // copy and mirrored beyond that radius.
      Shader radialGradient = new RadialGradient(frame.left + frame.width() / 2, scanLine + 5, 360, laserColor, dimColor(laserColor), Shader.TileMode.MIRROR);
      Shader sweepGradient = new SweepGradient(frame.left + frame.width() / 2, scanLine + 10, dimColor(laserColor), laserColor);
      Shader composeShader = new ComposeShader(radialGradient, linearGradient, PorterDuff.Mode.ADD);
      paint.setShader(radialGradient);

      // With top 200 and bottom 600 the oval is drawn at y 200, 205, …, 600; the next pass resets
      // to 200 without drawing.
      if (scanLine <= frameBottom) {
        // Inset 20 px from each side and 10 px tall.
        RectF rectF = new RectF(frame.left + 20, scanLine, frame.right - 20, scanLine + 10);
        canvas.drawOval(rectF, paint);
        scanLine += 5;
      } else {
        scanLine = frame.top;
      }
      // Cleared so later circles and the next pass's mask draw in solid colors.
      paint.setShader(null);

      List<ResultPoint> currentPossible = possibleResultPoints;
      List<ResultPoint> currentLast = lastResultPoints;
      if (currentPossible.isEmpty()) {
        lastResultPoints = null;
      } else {
        // A new list is in place before drawing, so points added meanwhile go into it and the old
        // one is drawn under its lock.
        possibleResultPoints = new ArrayList<ResultPoint>(5);
        lastResultPoints = currentPossible;
        paint.setAlpha(0xFF);
        paint.setColor(resultPointColor);
        synchronized (currentPossible) {
          for (ResultPoint point : currentPossible) {
            // Point coordinates are offset by the frame's top-left corner.
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
          }
        }
      }
      // The previous pass's points are drawn again as 3 px dots.
      if (currentLast != null) {
        paint.setAlpha(0x7F);
        paint.setColor(resultPointColor);
        synchronized (currentLast) {
          for (ResultPoint point : currentLast) {
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
          }
        }
      }

      // Redraws only the frame area, which keeps the scan line moving; a shown result bitmap ends
      // the loop.
      postInvalidateDelayed(10, frame.left, frame.top, frame.right, frame.bottom);
    }
  }

  // Replaces the alpha channel of the color with 0x20
  public int dimColor(int color) {
    String mAlpha = "20";
    // An opaque color gives eight hex digits, and cutting the first two drops the alpha:
    // 0xFF00FF00 gives "ff00ff00", then "00ff00", and with "20" in front parses to 0x2000FF00.
    String mColor = Integer.toHexString(color);
    String mNewColor = app.utils.AppUtils.newStringBuilder(mAlpha).append(mColor.substring(2)).toString();
    return Integer.valueOf(mNewColor, 16);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        float eventX = event.getX();
        float eventY = event.getY();
        // Bounds are exclusive, e.g. with hitTop 540 a touch at y 540 misses.
        if (eventX > hitLeft && eventX < hitRight && eventY > hitTop && eventY < hitBottom) {
          touchActive = true;
          invalidate();
          return true;
        } else {
          touchActive = false;
        }
        break;
      // An up event toggles only if the gesture was last inside the box and a listener is set.
      case MotionEvent.ACTION_UP:
        if (touchActive && lightClickListener != null) {
          // Toggles the torch and updates the label accordingly
          CaptureActivity activity = (CaptureActivity) getContext();
          // The torch is driven through the activity's CameraManager, not the one set on this
          // view.
          CameraManager activityCameraManager = activity.cameraManager;
          if (activityCameraManager != null) {
            OpenCamera openCamera = activityCameraManager.openCamera;
            // The open camera is stored in the activity's ambientLightManager field, and the
            // parameter calls below go through it.
            activity.ambientLightManager = openCamera;
            if (openCamera != null) {
              try {
                activity.cameraParameters = openCamera.camera.getParameters();
                // The activity's lightOff flag holds the torch state; it and the label change only
                // after setParameters returns.
                if (activity.lightOff) {
                  activity.cameraParameters.setFlashMode("torch");
                  activity.ambientLightManager.camera.setParameters(activity.cameraParameters);
                  activity.viewfinderView.setLabelText(activity.getResources().getString(R.string.home_zxing_turn_off));
                  activity.lightOff = false;
                } else {
                  activity.cameraParameters.setFlashMode("off");
                  activity.ambientLightManager.camera.setParameters(activity.cameraParameters);
                  activity.viewfinderView.setLabelText(activity.getResources().getString(R.string.home_zxing_turn_on));
                  activity.lightOff = true;
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
          touchActive = false;
        }
        // Redraws on every up event, hit or not.
        invalidate();
        break;
    }

    return super.onTouchEvent(event);
  }

  public void addPossibleResultPoint(ResultPoint point) {
    // A local reference is taken because onDraw may swap the field; the lock is on the list this
    // point goes into.
    List<ResultPoint> points = possibleResultPoints;
    synchronized (points) {
      points.add(point);
      int size = points.size();
      // Past 20 points only the newest 10 stay, e.g. 21 points clear indices 0 to 10 and leave 10.
      if (size > 20) {
        points.subList(0, size - 10).clear();
      }
    }
  }

}
