package barcode.rss;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tables.CodewordTables;

/**
 * A helper class to find most frequently occurring elements
 */
public final class ValueCounter {

  public final Map<Integer,Integer> counts = new HashMap<Integer,Integer>();

  /**
   * Increment the specified value
   * @param value the value to count
   */
  public void increment(int value) {
    Integer i = counts.get(value);
    if (i == null) {
      i = 0;
    }
    i = i + 1;
    counts.put(value, i);
  }

  /**
   * @return most frequent elements
   */
  public int[] mostFrequent() {
    // Returns every value tied for the highest count, e.g. 3,3,5,5,7 gives 3 and 5, in map order
    // rather than insertion order. No counts gives an empty array.
    List<Integer> elements = new ArrayList<>();
    int max = -1;
    for (Map.Entry<Integer,Integer> entry : counts.entrySet()) {
      if (entry.getValue() > max) {
        max = entry.getValue();
        elements.clear();
        elements.add(entry.getKey());
      } else if (entry.getValue() == max) {
        elements.add(entry.getKey());
      }
    }
    return CodewordTables.toArray(elements);
  }
}
