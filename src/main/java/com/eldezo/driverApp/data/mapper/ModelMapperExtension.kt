/*
 * Applies any mapper element by element, keeping the input list's order.
 */
package com.eldezo.driverApp.data.mapper

fun <T, R : Any> ModelMapper<in T, out R>.mapList(models: List<T>): List<R> =
    models.map { model -> map(model) }
