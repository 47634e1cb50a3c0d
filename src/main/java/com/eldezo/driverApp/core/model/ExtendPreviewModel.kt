/*
 * Groups suggested extension options, empty by default, with an optional requested option.
 */
package com.eldezo.driverApp.core.model

data class ExtendPreviewModel(
    val suggested: List<ExtendPreviewOptionModel> = listOf(),
    val requested: ExtendPreviewOptionModel?,
)
