package com.eldezo.driverApp.baseapp.initializers

/**
 * Helps to sort [AppInitializer]s.
 * - Initializers that are on the [priorities] list will be sorted
 *   based on their order.
 * - Other initializers are sorted after them.
 */
class AppInitializerComparator(
    private val priorities: List<Class<out AppInitializer>>
) : Comparator<AppInitializer> {
    override fun compare(o1: AppInitializer, o2: AppInitializer): Int {
        // A class missing from priorities maps to Int.MAX_VALUE, so it sorts after every listed
        // one. Matching is by exact class, so subclasses count as missing.
        val i1 = priorities.indexOf(o1::class.java).handleNotFound()
        val i2 = priorities.indexOf(o2::class.java).handleNotFound()

        return i1.compareTo(i2)
    }

    /**
     * Sort last since non-priority items have no defined order.
     */
    private fun Int.handleNotFound(): Int = if (this == -1) Int.MAX_VALUE else this
}
