/*
 * Comparator for many unrelated orderings, chosen by kind, that casts both arguments to the type
 * each kind expects. Most kinds sort ascending on a single field. Kinds 10, 12 and 13 put the
 * larger or active value first, and the last kind orders prefetch tasks by several keys in turn.
 */
package app.sort

import android.view.View
import app.category.OrderedItem
import app.choice.ChoiceItem
import app.filter.ComparedEntry
import app.node.NodeEntry
import app.records.IndexedRecord
import app.records.KeyedRecord
import app.recycler.PrefetchTask
import app.text.TextChecks
import velteno.SetUtils
import app.view.ViewRegistry
import java.lang.reflect.Constructor
import java.util.Locale

class MultiComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            0 -> {
                val a = first as SortItem
                val b = second as SortItem
                // Ascending by position: an item at 2 sorts before one at 5 because 2 - 5 is
                // negative.
                a.position - b.position
            }

            1 -> (first as OrderedItem).order.compareTo((second as OrderedItem).order)

            2 -> (first as OrderedItem).order.compareTo((second as OrderedItem).order)

            3 -> {
                val view = first as View
                val other = second as View
                view.top - other.top
            }

            4 -> {
                first as ComparedEntry
                second as ComparedEntry
                throw NullPointerException()
            }

            5 -> SetUtils.compareValues(
                (first as Map.Entry<*, *>).key as Int,
                (second as Map.Entry<*, *>).key as Int
            )

            6 -> SetUtils.compareValues(
                (first as Map.Entry<*, *>).key as Int,
                (second as Map.Entry<*, *>).key as Int
            )

            7 -> SetUtils.compareValues((first as KeyedRecord).sortKey, (second as KeyedRecord).sortKey)

            8 -> SetUtils.compareValues((first as IndexedRecord).sortKey, (second as IndexedRecord).sortKey)

            9 -> {
                val a = first as NodeEntry
                val b = second as NodeEntry
                val result = a.priority.compareTo(b.priority)
                // Ties on priority are broken by hashCode, so only entries whose hash codes also
                // match compare as equal.
                if (result == 0) a.hashCode().compareTo(b.hashCode()) else result
            }

            10 -> {
                val view = first as View
                val other = second as View
                ViewRegistry.views
                val elevation = view.z
                val otherElevation = other.z
                // Higher z comes first: z 4 against 2 gives -1. Equal values give 0, and so does
                // any comparison involving NaN, because both tests are false.
                if (!(elevation > otherElevation)) {
                    if (elevation < otherElevation) 1 else 0
                } else {
                    -1
                }
            }

            11 -> SetUtils.compareValues(
                (first as ChoiceItem).label.lowercase(Locale.getDefault()),
                (second as ChoiceItem).label.lowercase(Locale.getDefault())
            )

            // The arguments are swapped, so constructors with more parameters come first.
            12 -> (second as Constructor<*>).parameterTypes.size
                .compareTo((first as Constructor<*>).parameterTypes.size)

            13 -> {
                val b = second as ChoiceItem
                val secondActive = b.selected && !TextChecks.isEmpty(b.detail)
                val a = first as ChoiceItem
                // Boolean order puts false before true. Comparing the second item's flag to the
                // first's reverses that, so items that are selected and have a non-empty detail
                // sort first.
                secondActive.compareTo(if (!a.selected || TextChecks.isEmpty(a.detail)) false else true)
            }

            else -> {
                val task = first as PrefetchTask
                val other = second as PrefetchTask
                val view = task.recyclerView
                // Tasks are ordered first by whether they have a view, then with immediate tasks
                // first. Next comes higher velocity first: velocities 3 and 8 give 8 - 3 = 5, so
                // the faster task leads. Smaller distance breaks any remaining tie.
                if ((view == null) != (other.recyclerView == null)) {
                    // Tasks with a view come first
                    if (view != null) -1 else 1
                } else {
                    val immediate = task.immediate
                    if (immediate == other.immediate) {
                        var result = other.velocity - task.velocity
                        if (result != 0) {
                            result
                        } else {
                            result = task.distance - other.distance
                            if (result != 0) result else 0
                        }
                    } else if (immediate) {
                        -1
                    } else {
                        1
                    }
                }
            }
        }
    }
}
