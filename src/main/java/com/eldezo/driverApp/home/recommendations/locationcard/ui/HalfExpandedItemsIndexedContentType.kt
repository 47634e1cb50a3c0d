package com.eldezo.driverApp.home.recommendations.locationcard.ui

internal class HalfExpandedItemsIndexedContentType(
    private val items: List<Pair<LocationUiModel, String>>
) : (Int) -> Any? {
    /**
     * Every row returns null, so all half-expanded rows share one content type.
     */
    override fun invoke(index: Int): Any? {
        // Reads the item only so an invalid index still fails; no content type is used.
        items[index]
        return null
    }
}
