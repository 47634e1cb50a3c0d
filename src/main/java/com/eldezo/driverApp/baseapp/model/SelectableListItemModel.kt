/*
 * Pairs a list item of any type with its position and whether it is selected.
 */
package com.eldezo.driverApp.baseapp.model

class SelectableListItemModel<out T>(
    val position: Int,
    val data: T,
    val isSelected: Boolean
)
