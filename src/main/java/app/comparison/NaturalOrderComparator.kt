/*
 * Shared comparator for natural order; reversing it returns the reverse singleton without
 * allocating.
 */
package app.comparison

internal object NaturalOrderComparator : Comparator <Comparable <Any>> {
    override fun compare(o1: Comparable < Any> , o2: Comparable < Any>) = o1.compareTo(o2)
    override fun reversed(): Comparator <Comparable <Any>> = ReverseOrderComparator
}
