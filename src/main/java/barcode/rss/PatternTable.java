package barcode.rss;

import app.utils.AppUtils;
import numeric.IntArrays;
import tables.CodewordTables;

/**
 * Decodes element widths to a known pattern, falling back to the nearest entry of the weight table.
 */
public final class PatternTable {

  public static final float[][] weightTable;

  static {
    // Each pattern is read from its low bit up as eight runs of equal bits, stored last element
    // first as a share of 17 modules, e.g. a run of 3 gives 3/17. The highest run must be set
    // bits, since zero bits above it never end a run.
    weightTable = new float[CodewordTables.patterns.length][8];
    for (int i = 0; i < CodewordTables.patterns.length; i++) {
      int width = CodewordTables.patterns[i];
      int lastColor = width & 1;
      int elementNumber = 0;
      float count = 0.0f;

      while (elementNumber < 8) {
        int currentColor;
        while ((currentColor = width & 1) == lastColor) {
          count += 1.0f;
          width >>= 1;
        }
        lastColor = currentColor;
        weightTable[i][8 - elementNumber - 1] = count / 17.0f;
        count = 0.0f;
        elementNumber++;
      }
    }
  }

  /**
   * widths must hold eight entries. Each of the 17 modules goes to one element, so the pattern is
   * 17 bits, with even elements set and the first element highest.
   */
  public static int decodeWidths(int[] widths) {
    int numModules = 17;
    int elements = 8;
    // Sum of all widths
    float total = IntArrays.sum(widths);
    // Convert the widths to sequential quantized sizes
    int[] sequentialWidths = new int[elements];
    int widthSum = 0;
    for (int i = 0, j = 0; i < numModules; i++) {
      // total / 34 is half of one module's width.
      float maxWidth = total / 34.0f;
      float exactModule = AppUtils.sampleBoundary(i, total, (float) numModules, maxWidth);
      if (widths[j] + widthSum <= exactModule) {
        widthSum += widths[j];
        j++;
      }
      // Count this module towards the current element
      sequentialWidths[j]++;
    }

    long patternLong = 0L;
    for (int i = 0; i < elements; i++) {
      for (int j = 0; j < sequentialWidths[i]; j++) {
        patternLong <<= 1;
        if (i % 2 == 0) {
          patternLong |= 1L;
        }
      }
    }
    int pattern = (int) patternLong;

    // Check it against the "table" of known patterns
    int value = CodewordTables.findCodeword(pattern);
    if (value == -1) {
      pattern = -1;
    }

    // Picks the nearest table entry by summed squared difference of normalized widths. A row stops
    // early once it can't win, and ties keep the earlier entry.
    if (pattern == -1) {
      float[] asFloats = new float[8];
      // Generate a set of normalized weights of the widths
      float s = (float) IntArrays.sum(widths);
      for (int i = 0; i < 8; i++) {
        asFloats[i] = widths[i] / s;
      }
      float bestWeight = Float.MAX_VALUE;
      for (int k = 0; k < weightTable.length; k++) {
        float weight = 0.0f;

        for (int j = 0; j < weightTable[k].length; j++) {
          float diff = weightTable[k][j] - asFloats[j];
          weight += diff * diff;
          if (weight >= bestWeight) {
            break;
          }
        }

        if (weight < bestWeight) {
          pattern = CodewordTables.patterns[k];
          bestWeight = weight;
        }
      }
    }
    // Returns the bit pattern, not its table index.
    return pattern;
  }
}
