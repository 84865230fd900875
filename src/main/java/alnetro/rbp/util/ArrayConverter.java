package alnetro.rbp.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns arrays into lists, such as the list defaults of the config files.
 */
public class ArrayConverter<T> {
	/**
	 * The list is a new ArrayList, so it can be changed without touching the array.
	 */
	public List<T> arrayToList(T[] array) {
		// A null array throws. Null elements are kept.
		return new ArrayList<T>(Arrays.asList(array));
	}
}
