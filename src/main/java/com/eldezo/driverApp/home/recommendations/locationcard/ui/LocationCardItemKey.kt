/*
 * Keys each index by applying key to its string; the index itself is ignored.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

internal class LocationCardItemKey(
    private val key: (item: String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
