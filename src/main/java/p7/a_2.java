/*
 * Immutable holder of a value, a checksum and two widths; totalWidth is fixed at leftWidth +
 * rightWidth, and the constructor takes checksum last.
 */
package p7;

public final class a_2 {

  public final int value;
  public final int checksum;

  public a_2(int value, int leftWidth, int rightWidth, int checksum) {
    this.value = value;
    this.checksum = checksum;
    this.leftWidth = leftWidth;
    this.rightWidth = rightWidth;
    this.totalWidth = leftWidth + rightWidth;
  }

  public final int leftWidth;
  public final int rightWidth;
  public final int totalWidth;
}
