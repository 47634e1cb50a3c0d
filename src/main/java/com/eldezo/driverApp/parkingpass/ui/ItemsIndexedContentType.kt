/*
 * Gives a null content type for every valid index; an out-of-range index throws.
 */
package com.eldezo.driverApp.parkingpass.ui

class ItemsIndexedContentType(
    private val items: List<Any>
) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
