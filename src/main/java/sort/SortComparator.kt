/*
 * kind 0 orders IntArrays by their first element. Any other kind orders e0_2 objects by m, with
 * hashCode as the tiebreak.
 */
package sort

import i2.e0_2
import java.util.Comparator

class SortComparator(val kind: Int): Comparator<Any?> {
    override fun compare(p1: Any?, p2: Any?): Int {
        when(kind) {
            0-> {
                val a = p1 as IntArray
                val b = p2 as IntArray
                // Only index 0 decides; arrays with equal first elements compare as 0 whatever
                // follows.
                return a[0] - b[0]
            }
            else -> {
                val a = p1 as e0_2
                val b = p2 as e0_2
                val cmp = a.m.compareTo(b.m)
                return if(cmp == 0) {
                    // Hash codes break ties so distinct objects with equal m usually get an order;
                    // objects whose hashes also match still compare as 0.
                    a.hashCode().compareTo(b.hashCode())
                } else {
                    cmp
                }
            }
        }
    }
}
