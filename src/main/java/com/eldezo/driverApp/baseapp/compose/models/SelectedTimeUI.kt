/*
 * Describes a time-selection section: an optional string-resource title, an expand flag, start and
 * end time text, and callbacks for editing and for the section being shown.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class SelectedTimeUI(
    @StringRes var title: Int? = null,
    val isExpand: Boolean = false,
    val startTime: String = "Today 3:00 PM",
    val endTime:  String = "May 17, 3:00 PM",
    val onEditTimeClick: () -> Unit = {},
    val onSectionShow: (String) -> Unit = {}
)
