/*
 * Writes request lifecycle callbacks into one shared g_2 record, stamping each with a reading from
 * the injected clock. The first a overload stores the reading in f, together with the request,
 * caller context, id and prefetch flag. a_4 and the other two overloads store their reading in g
 * and refresh the id, and where given, the request and prefetch flag. Nothing is reported from
 * this class, so the values reach only code that reads the same record.
 */
package image.timing;

import com.facebook.imagepipeline.request.ImageRequest;

import d4.b_2;
import app.imagepipeline.g_2;
import r5.a_2;

public class ImageRequestTimingListener extends a_2 {
  public final d4.b_2 clock;
  public final g_2 timingRecord;

    @Override
    public void a(ImageRequest imageRequest, Object callerContext,
                                   String requestId, boolean isPrefetch) {
        final long nowMs = clock.now();
        g_2 record = timingRecord;
        record.f = nowMs;
        record.a = imageRequest;
        record.a_4 = callerContext;
        record.b = requestId;
        record.a_7 = isPrefetch;
    }

    @Override
    public void a_4(String requestId) {
        g_2 record = timingRecord;
        record.g = clock.now();
        record.b = requestId;
    }

    @Override
    public void a(ImageRequest imageRequest, String requestId,
                                 boolean isPrefetch) {
        g_2 record = timingRecord;
        record.g = clock.now();
        record.a = imageRequest;
        record.b = requestId;
        record.a_7 = isPrefetch;
    }

    @Override
    public void a(ImageRequest imageRequest, String requestId, Throwable exception, boolean isPrefetch) {
        g_2 record = timingRecord;
        record.g = clock.now();
        record.a = imageRequest;
        record.b = requestId;
        record.a_7 = isPrefetch;
    }

    public ImageRequestTimingListener(b_2 clock, g_2 record) {
        this.clock = clock;
        this.timingRecord = record;
    }
}
