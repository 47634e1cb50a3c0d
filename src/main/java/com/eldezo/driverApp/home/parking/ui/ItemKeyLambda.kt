/*
 * Computes a key from an index and the list item at it.
 */
package com.eldezo.driverApp.home.parking.ui

class ItemKeyLambda<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
