/*
 * Orders File objects with directories before files, then by case-sensitive name within each
 * group.
 */
package sort;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator {
	@Override
	public int compare(Object obj1, Object obj2) {
		File file1 = (File) obj1;
		File file2 = (File) obj2;
		int diff = 0;
		try {
			boolean isDirectory1 = file1.isDirectory();
			boolean isDirectory2 = file2.isDirectory();
			if (isDirectory1 && !isDirectory2) {
				diff = -1;
			} else if (!isDirectory1 && isDirectory2) {
				diff = 1;
			} else {
				// Uses String.compareTo on the names, so "B" sorts before "a".
				diff = file1.getName().compareTo(file2.getName());
			}
		} catch (IllegalArgumentException e) {
			// The caught exception leaves diff at its current value.
			e.toString();
		}
		return diff;
	}
}
