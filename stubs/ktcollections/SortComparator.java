// Stand-in for the comparator class that sortedWith is handed: a Comparator.
package ktcollections;

import java.util.Comparator;

public interface SortComparator<T> extends Comparator<T> {
}
