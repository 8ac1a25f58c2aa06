/*
 * Copies controller callbacks into the shared g_2 record, stamping each with a single clock
 * reading, and passes the record to the reporter. Each callback fills the record's fields before
 * calling the reporter, so the reporter sees the values for that event. b(String, Object), the
 * failure callback and the release callback also set e_4 and a second timestamp and then call
 * reporter.a. They use the same reading for this, so both reports carry one time.
 */
package image.timing;

import android.graphics.drawable.Animatable;

import javax.annotation.Nullable;

import d4.b_2;
import app.imagepipeline.f_2;
import app.imagepipeline.g_2;
import n4.c_2;

public class ImageTimingListener extends c_2 {
  public final d4.b_2 clock;
  public final g_2 timingRecord;
  public final f_2 reporter;

    @Override
    public void b(String imageRequestId, Object callerContext) {
        // This single reading is reused for every field written below, so a_8 and h hold the same
        // value.
        final long nowMs = clock.now();
        g_2 record = timingRecord;
        record.a_8 = nowMs;
        record.a_5 = imageRequestId;
        record.a_4 = callerContext;
        reporter.b(record, 0);

        record.e_4 = 1;
        record.h = nowMs;
        reporter.a(record, 1);
    }

    @Override
    public void a(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        final long nowMs = clock.now();
        g_2 record = timingRecord;
        record.c_4 = nowMs;
        record.g = nowMs;
        record.a_5 = id;
        record.a_6 = (q5.f_2) imageInfo;
        reporter.b(record, 3);
    }

    @Override
    public void b(String id, Throwable throwable) {
        final long nowMs = clock.now();
        g_2 record = timingRecord;
        record.d = nowMs;
        record.a_5 = id;
        reporter.b(record, 5);

        record.e_4 = 2;
        record.i = nowMs;
        reporter.a(record, 2);
    }

    @Override
    public void a(String id) {
        final long nowMs = clock.now();
        g_2 record = timingRecord;
        // release is only reported when the request has not already ended with status 3 or 5
        if (record.d_4 != 3 &&
                record.d_4 != 5) {
            record.e = nowMs;
            record.a_5 = id;
            reporter.b(record, 4);
        }
        // This runs whatever the check above decided, so every release sets e_4 to 2 and reports
        // through reporter.a.
        record.e_4 = 2;
        record.i = nowMs;
        reporter.a(record, 2);
    }

    @Override
    public void a(String id, @Nullable Object imageInfo) {
        final long nowMs = clock.now();
        g_2 record = timingRecord;
        record.b_4 = nowMs;
        record.a_5 = id;
        record.a_6 = (q5.f_2) imageInfo;
        reporter.b(record, 2);
    }

    public ImageTimingListener(b_2 clock, g_2 timingRecord, f_2 reporter) {
        this.clock = clock;
        this.timingRecord = timingRecord;
        this.reporter = reporter;
    }
}
