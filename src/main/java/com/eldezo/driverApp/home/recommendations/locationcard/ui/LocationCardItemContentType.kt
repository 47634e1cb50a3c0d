/*
 * Gives each index the content type that contentType returns for the string there.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

internal class LocationCardItemContentType(
    private val contentType: (item: String) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
