/*
 * Provides a null-tolerant three-way compare and a way to chain comparators, where a later
 * comparator only breaks the ties left by earlier ones.
 */
package app.comparison

// Comparison helpers: null-first comparison and comparator composition.
public fun <T :  Comparable <T>> compareNullsFirst(
    a: T?,
    b: T?,
): Int {
    // The identity check also covers both values being null, so compareNullsFirst(null, null) is 0
    // and null sorts before any value.
    return if (a === b) {
        0
    } else if (a == null) {
        -1
    } else if (b == null) {
        1
    } else {
        a.compareTo(b)
    }
}

public fun <T :  Comparable <T>> naturalOrder(): Comparator <T> = NaturalOrderComparator as Comparator <T>

public fun <T> Comparator <T>.thenComparator(comparator: Comparator <T>): Comparator <T> {
    return Comparator {a, b -> compareThen(this, comparator, a, b) }
}

private fun <T> compareThen(
    comparator: Comparator <T>,
    comparator2: Comparator <T>,
    a: T,
    b: T,
): Int {
    val order = comparator.compare(a, b)
    if (order != 0 ) return order
    return comparator2.compare(a, b)
}
