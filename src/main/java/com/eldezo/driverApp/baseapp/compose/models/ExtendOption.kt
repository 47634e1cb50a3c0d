/*
 * Describes one extend option; every field has a default, so ExtendOption() builds an empty option
 * with position 0 and no id.
 */
package com.eldezo.driverApp.baseapp.compose.models

import com.eldezo.driverApp.core.model.ExtendPreviewOptionModel

data class ExtendOption(
    val id: String? = null,
    val duration: List<Pair<Int, Int>> = emptyList(),
    val amount: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val position: Int = 0,
    val extendPreviewModel: ExtendPreviewOptionModel? = null,
)
