/*
 * Records one scan result. computeValue sets value to (elementSum / 30) * 3 + position / 3, and
 * isValid checks that value against position.
 */
package barcode.rss;

public final class ScanPair {

  public final int index;
  public final int row;
  public final int position;
  public final int elementSum;
  public int value = -1;

  public boolean isValid() {
    return value != -1 && position == (value % 3) * 3;
  }

  public ScanPair(int index, int row, int position, int elementSum) {
    this.index = index;
    this.row = row;
    this.position = position;
    this.elementSum = elementSum;
  }

  /**
   * For example, elementSum 65 and position 6 give 2 * 3 + 2 = 8.
   */
  public void computeValue() {
    int numSequences = elementSum / 30;
    value = numSequences * 3 + position / 3;
  }

  @Override
  public String toString() {
    return value + "|" + elementSum;
  }
}
