/*
 * Wraps a list with two flags, isVisible and noResults; by default the list is empty and both
 * flags are false.
 */
package com.eldezo.driverApp.baseapp.compose.models

data class ListState<T>(
    val list: List<T> = listOf(),
    val isVisible: Boolean = false,
    val noResults: Boolean = false
)
