// Stand-in for the Kotlin runtime's MutableList.sortWith(comparator): sorts in place when there is more than one item.
package ktcollections;

import java.util.Comparator;
import java.util.List;

public final class SortUtils {
    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
