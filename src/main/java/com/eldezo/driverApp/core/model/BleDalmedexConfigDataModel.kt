/*
 * Bundles a name, an operational flag, a site id and a node list, and Parcelize generates its
 * Parcelable code.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BleDalmedexConfigDataModel(
    val name: String,
    val isOperational: Boolean,
    val siteId: String,
    val nodes: List<NodeModel>,
) : Parcelable
