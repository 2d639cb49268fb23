/*
 * Swaps the operands so larger values sort first; reversing it returns the natural-order
 * singleton.
 */
package app.comparison

internal object ReverseOrderComparator : Comparator <Comparable <Any>> {
    override fun compare(o1: Comparable < Any> , o2: Comparable < Any>) = o2.compareTo(o1)
    override fun reversed(): Comparator <Comparable <Any>> = NaturalOrderComparator
}
