/*
 * A MemoryTrimmable whose trim does nothing, so no memory is released; the ImageLoader argument is
 * unused.
 */
package app.imaging;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;

public class NoopCallback implements MemoryTrimmable {
  public NoopCallback(ImageLoader imageLoader) {
  }

  @Override
  public void trim(MemoryTrimType trimType) {
  }
}
