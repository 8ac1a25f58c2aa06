/*
 * Holds the result of ImageRequestState.toSnapshot that is handed to request listeners. The
 * constructor accepts the full set of identifiers, timings, sizes and flags but stores only
 * callerContext and imageInfo. A snapshot therefore exposes just those two values, both of which
 * may be null.
 */
package app.imagepipeline;

import com.facebook.imagepipeline.request.ImageRequest;

import javax.annotation.Nullable;

public class ImageLoadSnapshot {
  @Nullable
  public final Object callerContext;
  @Nullable
  public final q5.f_2 imageInfo;

  public ImageLoadSnapshot(
      @Nullable final String requestId,
      @Nullable final String callerId,
      @Nullable final ImageRequest imageRequest,
      @Nullable final Object callerContext,
      @Nullable final q5.f_2 imageInfo,
      final long requestTimeMs,
      final long submitTimeMs,
      final long startTimeMs,
      final long fetchStartMs,
      final long fetchEndMs,
      final long decodeStartMs,
      final long decodeEndMs,
      final int requestLevel,
      boolean isPrefetch,
      final int imageWidth,
      final int imageHeight,
      final int decodedSize,
      final long queueStartMs,
      final long queueEndMs,
      @Nullable final String uiTag) {
    this.callerContext = callerContext;
    this.imageInfo = imageInfo;
  }
}
