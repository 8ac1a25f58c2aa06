/*
 * Stores each visibility value in the shared g_2 record and reports the record to the reporter
 * with code 1. The request id and the invalidate flag are ignored.
 */
package image.timing;

import app.imagepipeline.b_2;
import app.imagepipeline.f_2;
import app.imagepipeline.g_2;

public class ImageVisibilityListener implements b_2 {
  public final g_2 timingRecord;
  public final f_2 reporter;

    public ImageVisibilityListener(g_2 timingRecord, f_2 reporter) {
        this.timingRecord = timingRecord;
        this.reporter = reporter;
    }

    @Override
    public void a(String imageRequestId, int visibility, boolean invalidate) {
        g_2 record = timingRecord;
        record.a_9 = visibility;
        reporter.b(record, 1);
    }
}
