/*
 * Orders widgets by ascending level, so lower levels come first when a list is sorted.
 */
package home.main.helper

import home.main.net.Widget
import kotlin.comparisons.compareValues

internal class LevelComparator : Comparator<Widget> {
    override fun compare(first: Widget, second: Widget): Int {
        return compareValues(first.level, second.level)
    }
}
