/*
 * Maps a lazy-list index to an item key by passing that index and its row's pair to key.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

internal class HalfExpandedItemsIndexedKey(
    private val key: (index: Int, item: Pair<LocationUiModel, String>) -> Any,
    private val items: List<Pair<LocationUiModel, String>>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
