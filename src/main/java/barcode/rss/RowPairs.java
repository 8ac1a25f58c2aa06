package barcode.rss;

import java.util.Formatter;

/**
 * Holds one scan pair slot per row of a bounding box.
 */
public class RowPairs {

  public final ScanPair[] pairs;
  public final BoundingQuad boundingBox;

  /**
   * Keeps its own box copy so slot indexes stay fixed. There is one slot per row with both ends
   * included, e.g. minY 5 and maxY 40 give 36 slots.
   */
  public RowPairs(BoundingQuad boundingBox) {
    this.boundingBox = new BoundingQuad(boundingBox);
    pairs = new ScanPair[boundingBox.maxY - boundingBox.minY + 1];
  }

  /**
   * Gets the pair at y or the nearest one within four rows
   *
   * @param y position in the boundingbox
   * @return the pair
   */
  public final ScanPair getPair(int y) {
    // y must lie within minY..maxY or this throws. An empty slot falls back to y-1, y+1, y-2 and
    // so on, up to four rows away.
    ScanPair startPair = pairs[toArrayIndex(y)];
    if (startPair != null) {
      return startPair;
    }
    for (int i = 1; i < 5; i++) {
      int pos = toArrayIndex(y) - i;
      if (pos >= 0) {
        ScanPair pair = pairs[pos];
        if (pair != null) {
          return pair;
        }
      }
      pos = toArrayIndex(y) + i;
      if (pos < pairs.length) {
        ScanPair pair = pairs[pos];
        if (pair != null) {
          return pair;
        }
      }
    }
    return null;
  }

  public final int toArrayIndex(int y) {
    return y - boundingBox.minY;
  }

  @Override
  public String toString() {
    String result;
    try (Formatter formatter = new Formatter()) {
      int i = 0;
      // Row labels are slot indexes counted from minY, not y values.
      for (ScanPair pair : pairs) {
        if (pair == null) {
          formatter.format("%3d:    |   %n", i++);
          continue;
        }
        formatter.format("%3d: %3d|%3d%n", i++, pair.value, pair.elementSum);
      }
      result = formatter.toString();
    }
    return result;
  }
}
