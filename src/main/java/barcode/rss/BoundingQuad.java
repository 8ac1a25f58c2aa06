/*
 * Holds four corner points on a bit grid together with their integer bounds. A constructor accepts
 * a quad only if at least one full side is present. It then fills any missing side at the grid's
 * edge, using the heights of the other side, and computes minX, maxX, minY and maxY. The copy
 * constructor shares the grid and the point objects and recomputes the bounds.
 */
package barcode.rss;

import com.google.zxing.NotFoundException;

import bits.BitGrid;
import geometry.FeaturePoint;

/**
 * Convenience class to encapsulate the bounding quadrilateral
 */
public final class BoundingQuad {

  public BoundingQuad(BitGrid image,
                      FeaturePoint topLeft,
                      FeaturePoint bottomLeft,
                      FeaturePoint topRight,
                      FeaturePoint bottomRight) throws NotFoundException {

    // Rejects a quad that has no top corner, no bottom corner, or a side with a top point but no
    // bottom; topLeft and bottomLeft alone is accepted.
    if (topLeft == null && topRight == null || bottomLeft == null && bottomRight == null ||
        topLeft != null && bottomLeft == null || topRight != null && bottomRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    this.image = image;
    this.topLeft = topLeft;
    this.bottomLeft = bottomLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;

    calculateBounds();
  }

  /**
   * The grid and the points are shared with other, not copied, so changing one of these points
   * affects both quads.
   */
  public BoundingQuad(BoundingQuad other) {
    this.image = other.image;
    this.topLeft = other.topLeft;
    this.bottomLeft = other.bottomLeft;
    this.topRight = other.topRight;
    this.bottomRight = other.bottomRight;

    calculateBounds();
  }

  /**
   * Width 100, topLeft (10,5) and bottomLeft (12,40) put the right corners at x 99 and give minX
   * 10, maxX 99, minY 5, maxY 40, with any fractions dropped by the int casts.
   */
  public final void calculateBounds() {
    if (topLeft == null) {
      topLeft = new FeaturePoint(0, topRight.y);
      bottomLeft = new FeaturePoint(0, bottomRight.y);
    } else if (topRight == null) {
      topRight = new FeaturePoint(image.width - 1, topLeft.y);
      bottomRight = new FeaturePoint(image.width - 1, bottomLeft.y);
    }

    minX = (int) Math.min(topLeft.x, bottomLeft.x);
    maxX = (int) Math.max(topRight.x, bottomRight.x);
    minY = (int) Math.min(topLeft.y, topRight.y);
    maxY = (int) Math.max(bottomLeft.y, bottomRight.y);
  }

  public BitGrid image;
  public FeaturePoint topLeft;
  public FeaturePoint bottomLeft;
  public FeaturePoint topRight;
  public FeaturePoint bottomRight;
  public int minX;
  public int maxX;
  public int minY;
  public int maxY;
}
