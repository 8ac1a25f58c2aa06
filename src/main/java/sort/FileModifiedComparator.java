/*
 * Orders File objects newest first by lastModified; equal times compare as 0.
 */
package sort;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator {
	@Override
	public int compare(Object obj1, Object obj2) {
		File file1 = (File) obj1;
		File file2 = (File) obj2;
		// Only the sign is used: a later file1 gives a positive diff and returns -1, which places
		// it first.
		long diff = file1.lastModified() - file2.lastModified();
		if (diff > 0) {
			return -1;
		} else if (diff == 0) {
			return 0;
		} else {
			return 1;
		}
	}
}
