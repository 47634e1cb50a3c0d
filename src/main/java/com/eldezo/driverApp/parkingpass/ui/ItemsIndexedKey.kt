/*
 * Adapts a key taking index and item into one taking only an index.
 */
package com.eldezo.driverApp.parkingpass.ui

class ItemsIndexedKey(private val key: (Int, Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
