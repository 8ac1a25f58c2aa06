/*
 * Derives one character for a column of row pairs by voting. Each pair gets its value computed and
 * feeds one of four counters, chosen by value modulo 3, with right-side values shifted by 2. The
 * top entry of each counter becomes a field of the result. filterPairs then nulls, in place, every
 * pair that disagrees with that result.
 */
package barcode.rss;

import app.utils.AppUtils;
import barcode.rss.a_2;

/**
 * Row pairs of the left or the right side
 */
public final class LeftRowPairs extends RowPairs {

  public final boolean isLeft;

  public LeftRowPairs(BoundingQuad boundingBox, boolean isLeft) {
    super(boundingBox);
    this.isLeft = isLeft;
  }

  public a_2 decodeDataCharacter() {
    ScanPair[] scanPairs = pairs;
    ValueCounter valuesFinder = new ValueCounter();
    ValueCounter widthFinder = new ValueCounter();
    ValueCounter spaceFinder = new ValueCounter();
    ValueCounter sumFinder = new ValueCounter();
    for (ScanPair p : scanPairs) {
      if (p == null) {
        continue;
      }
      p.computeValue();
      // elementSum 47 gives width 17; a left pair with value 4 falls in case 1 and counts 5 in
      // sumFinder and 2 in spaceFinder.
      int width = p.elementSum % 30;
      int value = p.value;
      // The shift of 2 moves a right-side value of 1 from case 1 into case 0.
      if (!isLeft) {
        value += 2;
      }
      switch (value % 3) {
        case 0: {
          widthFinder.increment(width * 3 + 1);
          break;
        }
        case 1: {
          sumFinder.increment(width / 3);
          spaceFinder.increment(width % 3);
          break;
        }
        case 2: {
          valuesFinder.increment(width + 1);
        }
        break;
      }
    }
    // Each counter needs at least one vote; on a tie, [0] takes whichever key the hash map yields
    // first.
    if (valuesFinder.mostFrequent().length == 0 || widthFinder.mostFrequent().length == 0 ||
        spaceFinder.mostFrequent().length == 0 || sumFinder.mostFrequent().length == 0) {
      return null;
    }
    int value = valuesFinder.mostFrequent()[0];
    if (value < 1) {
      return null;
    }
    // Only results whose winning width and space sum to between 3 and 90 are accepted.
    if (widthFinder.mostFrequent()[0] + spaceFinder.mostFrequent()[0] < 3 || widthFinder.mostFrequent()[0] + spaceFinder.mostFrequent()[0] > 90) {
      return null;
    }
    // Width goes to leftWidth, space to rightWidth and sum to checksum; filterPairs compares
    // against those fields.
    a_2 dc = new a_2(value, widthFinder.mostFrequent()[0],
                     spaceFinder.mostFrequent()[0], sumFinder.mostFrequent()[0]);
    filterPairs(scanPairs, dc);
    return dc;
  }

  public final void filterPairs(ScanPair[] leftPairs, a_2 leftChar) {
    for (int i = 0; i < leftPairs.length; i++) {
      ScanPair sp = leftPairs[i];
      if (leftPairs[i] == null) {
        continue;
      }
      int width = sp.elementSum % 30;
      int value = sp.value;
      // filterPairs relies on values already set by computeValue. A raw value above totalWidth is
      // dropped before the side shift, and any other pair must reproduce the field its case voted
      // for.
      if (value > leftChar.totalWidth) {
        leftPairs[i] = null;
        continue;
      }
      if (!isLeft) {
        value += 2;
      }
      switch (value % 3) {
        case 0: {
          if (width * 3 + 1 != leftChar.leftWidth) {
            leftPairs[i] = null;
          }
          break;
        }
        case 1: {
          if (width / 3 != leftChar.checksum || width % 3 != leftChar.rightWidth) {
            leftPairs[i] = null;
          }
          break;
        }
        case 2: {
          if (width + 1 != leftChar.value) {
            leftPairs[i] = null;
          }
        }
        break;
      }
    }
  }

  @Override
  public String toString() {
    return AppUtils.newStringBuilder("IsLeft: ").append(isLeft).append('\n').append(super.toString()).toString();
  }
}
