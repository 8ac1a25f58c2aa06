/*
 * Forwards each call of a(requestId, imageOrigin, successful) to every non-null listener in its
 * list. Calls, adds and removes all lock the instance. An exception from one listener is logged
 * through y3.a_2, and the remaining listeners are still called.
 */
package app.imagepipeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositeImageOriginListener implements k4.b_2 {
  public final List<k4.b_2> listeners;

  public CompositeImageOriginListener(k4.b_2... listeners) {
    this.listeners = new ArrayList<>(listeners.length);
    Collections.addAll(this.listeners, listeners);
  }

  @Override
  public synchronized void a(
      String requestId,
      int imageOrigin,
      boolean successful) {
    for (int i = 0, numListeners = this.listeners.size();
         i < numListeners;
         ++i) {
      k4.b_2 listener = this.listeners.get(i);
      // Null entries, which the varargs constructor or addListener can insert, are skipped.
      if (listener != null) {
        try {
          listener.a(
              requestId,
              imageOrigin,
              successful);
        } catch (Exception e) {
          y3.a_2.a(
              "ForwardingImageOriginListener",
              "InternalListener exception in onImageLoaded",
              e);
        }
      }
    }
  }

  public synchronized void addListener(k4.b_2 listener) {
    this.listeners.add(listener);
  }

  public synchronized void removeListener(k4.b_2 listener) {
    this.listeners.remove(listener);
  }
}
