package com.eldezo.driverApp.home.parking.ui

class ItemAccessLambda<T>(
    private val items: List<T>
) : (Int) -> T? {
    /**
     * Out-of-range index still throws, though the result is always null.
     */
    override fun invoke(index: Int): T? {
        // The content type is always null; the lookup only keeps the index check.
        items[index]
        return null
    }
}
