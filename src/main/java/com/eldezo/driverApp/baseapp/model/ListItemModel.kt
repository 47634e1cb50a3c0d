/*
 * Pairs a value of any type with its list position.
 */
package com.eldezo.driverApp.baseapp.model

class ListItemModel<T>(
    val position: Int,
    val data: T,
)
