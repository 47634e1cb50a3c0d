/*
 * Single-method contract for converting a value of type T into R.
 */
package com.eldezo.driverApp.data.mapper

interface ModelMapper<T, R> {
    fun map(model: T): R
}
