package app.imaging;

/**
 * Does nothing; the ImageLoader passed to the constructor is not kept.
 */
public class NoopCallback implements a4.b_2 {
  public NoopCallback(ImageLoader imageLoader) {
  }
}
