/*
 * Keeps one image request's identifiers, timings, sizes and status as mutable fields.
 * RequestListenerController owns one instance, shares it with the listeners it builds, and clears
 * it in reset. Numeric fields start at -1 until a value is set. toSnapshot copies the current
 * values into a new ImageLoadSnapshot.
 */
package app.imagepipeline;

import com.facebook.imagepipeline.request.ImageRequest;

import javax.annotation.Nullable;

public class ImageRequestState {
  @Nullable
  public String callerId;
  @Nullable
  public ImageRequest imageRequest;
  @Nullable
  public Object callerContext;
  @Nullable
  public q5.f_2 imageInfo;
  public long requestTimeMs = -1L;
  public long submitTimeMs = -1L;
  public long startTimeMs = -1L;
  public long fetchStartMs = -1L;
  public long fetchEndMs = -1L;
  public long decodeStartMs = -1L;
  public long decodeEndMs = -1L;
  public int requestLevel = -1;
  public boolean isPrefetch;
  public int imageWidth = -1;
  public int imageHeight = -1;
  /**
   * Overwritten with the latest stage by RequestListenerController.notifyStageChanged.
   */
  public int status = -1;
  public int decodedSize = -1;
  public long queueStartMs = -1L;
  public long queueEndMs = -1L;
  @Nullable
  public String requestId;
  @Nullable
  public String uiTag;

  /**
   * Builds a new snapshot on every call, passing fields in constructor order. status is not among
   * the arguments.
   */
  public ImageLoadSnapshot toSnapshot() {
    return new ImageLoadSnapshot(requestId,
        callerId,
        imageRequest,
        callerContext,
        imageInfo,
        requestTimeMs,
        submitTimeMs,
        startTimeMs,
        fetchStartMs,
        fetchEndMs,
        decodeStartMs,
        decodeEndMs,
        requestLevel,
        isPrefetch,
        imageWidth,
        imageHeight,
        decodedSize,
        queueStartMs,
        queueEndMs,
        uiTag);
  }
}
