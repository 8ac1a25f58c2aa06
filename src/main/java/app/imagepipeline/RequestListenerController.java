/*
 * Ties one ImageRequestState to the i4.d_2 pipeline. setEnabled(true) creates the listener objects
 * once, wiring them to the shared state or to this controller, and registers three of them through
 * pipeline.a. setEnabled(false) unregisters the same three through pipeline.b but keeps the
 * objects for the next enable. The notify methods turn a state into a snapshot for the k4.e_2
 * list, but only while enabled.
 */
package app.imagepipeline;

import android.graphics.Rect;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Keeps the state of an image request and forwards its changes to the registered listeners.
 */
public class RequestListenerController {
  /**
   * Passed to the load and draw listeners built in setEnabled.
   */
  public final d4.b_2 config;
  public final i4.d_2 pipeline;
  /**
   * Set by setEnabled and checked by both notify methods.
   */
  public boolean enabled;

  @Nullable
  public List<k4.e_2> listeners;
  @Nullable
  public l4.a_2 loadListener;
  @Nullable
  public l4.c_2 drawListener;
  @Nullable
  public k4.c_2 progressListener;
  @Nullable
  public r5.b_2 visibilityHandler;
  @Nullable
  public k4.b_2 originListener;
  public final ImageRequestState requestState;

  public RequestListenerController(
      d4.b_2 highlightConfig,
      i4.d_2 pipeline) {
    this.config = highlightConfig;
    this.pipeline = pipeline;
    this.requestState = new ImageRequestState();
  }

  /**
   * Empties the k4.e_2 list and unregisters from the pipeline before the state fields are cleared.
   */
  public void reset() {
    if (this.listeners != null) {
      this.listeners.clear();
    }
    this.setEnabled(false);
    final ImageRequestState requestState = this.requestState;
    requestState.callerId = null;
    requestState.imageRequest = null;
    requestState.callerContext = null;
    requestState.imageInfo = null;
    requestState.requestTimeMs = -1L;
    requestState.startTimeMs = -1L;
    requestState.fetchStartMs = -1L;
    requestState.fetchEndMs = -1L;
    requestState.decodeStartMs = -1L;
    requestState.decodeEndMs = -1L;
    requestState.requestLevel = 1;
    requestState.isPrefetch = false;
    requestState.imageWidth = -1;
    requestState.imageHeight = -1;
    requestState.status = -1;
    requestState.decodedSize = -1;
    requestState.queueStartMs = -1L;
    requestState.queueEndMs = -1L;
    requestState.uiTag = null;
  }

  /**
   * The stage is recorded on the given state even when disabled or when no listeners exist.
   */
  public void notifyStageChanged(ImageRequestState requestState, int stage) {
    requestState.status = stage;
    if (this.enabled) {
      List<k4.e_2> listeners = this.listeners;
      if (listeners == null || listeners.isEmpty()) {
        return;
      }

      // At stage 3 the bounds of pipeline.a_11's current image are stored on this.requestState,
      // not on the argument. For example, bounds of 200 by 100 give imageWidth 200 and imageHeight
      // 100. The snapshot shows them only when the argument is that same object.
      if (stage == 3) {
        t4.b_2 imageNullable = pipeline.a_11;
        if (imageNullable != null && imageNullable.a() != null) {
          Rect currentImageBound = imageNullable.a().getBounds();
          this.requestState.imageWidth = currentImageBound.width();
          this.requestState.imageHeight = currentImageBound.height();
        }
      }
      // One snapshot is built per call and shared by every listener.
      ImageLoadSnapshot snapshot = requestState.toSnapshot();
      for (k4.e_2 listener : this.listeners) {
        listener.a(snapshot, stage);
      }
    }
  }

  /**
   * Uses the same gating as notifyStageChanged but writes nothing to the state; progress is
   * forwarded unchanged.
   */
  public void notifyProgress(ImageRequestState requestState, int progress) {
    if (this.enabled) {
      List<k4.e_2> listeners = this.listeners;
      if (listeners == null || listeners.isEmpty()) {
        return;
      }

      ImageLoadSnapshot snapshot = requestState.toSnapshot();
      for (k4.e_2 listener : this.listeners) {
        listener.b(snapshot, progress);
      }
    }
  }

  public void setEnabled(final boolean enable) {
    this.enabled = enable;
    final i4.d_2 pipeline = this.pipeline;
    if (enable) {
      if (this.loadListener == null) {
        this.loadListener = new l4.a_2(
            this.config,
            this.requestState,
            this);
      }
      if (this.drawListener == null) {
        this.drawListener = new l4.c_2(
            this.config,
            this.requestState);
      }

      // originListener is built before progressListener, which takes it as an argument.
      // drawListener and progressListener are likewise built before visibilityHandler.
      if (this.originListener == null) {
        this.originListener = new l4.b_2(
            this.requestState,
            this);
      }

      // An existing progress listener is given the pipeline's current a_7 on every enable, so the
      // value is refreshed instead of kept from the first enable.
      if (this.progressListener == null) {
        this.progressListener = new k4.c_2(
            this.pipeline.a_7,
            this.originListener);
      } else {
        this.progressListener.a_4 = this.pipeline.a_7;
      }

      if (this.visibilityHandler == null) {
        this.visibilityHandler = new r5.b_2(
            this.drawListener,
            this.progressListener);
      }

      if (this.originListener != null) {
        pipeline.a(this.originListener);
      }
      if (this.loadListener != null) {
        pipeline.a(this.loadListener);
      }
      if (this.visibilityHandler != null) {
        pipeline.a(this.visibilityHandler);
      }
    } else {
      // Only the three registered objects are removed. drawListener and progressListener were only
      // passed to visibilityHandler, never registered on the pipeline directly.
      if (this.originListener != null) {
        pipeline.b(this.originListener);
      }
      if (this.loadListener != null) {
        pipeline.b(this.loadListener);
      }
      if (this.visibilityHandler != null) {
        pipeline.b(this.visibilityHandler);
      }
    }
  }

}
