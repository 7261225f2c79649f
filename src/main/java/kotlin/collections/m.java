/*
 * Wraps Arrays.asList, returning a fixed-size List view backed by the given array.
 */
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

class m {
    static <T> List<T> a(T[] tArr) {
        return Arrays.asList(tArr);
    }
}
