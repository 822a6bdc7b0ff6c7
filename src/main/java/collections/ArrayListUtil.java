/*
 * Exposes Arrays.asList: the returned list is fixed-size and backed by the passed array.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public class ArrayListUtil {

    public static  <T> List<T> asList(T[] values) {
        return Arrays.asList(values);
    }
}
