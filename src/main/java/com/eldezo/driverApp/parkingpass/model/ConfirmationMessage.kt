/*
 * Carries an optional title id and a description string, which defaults to empty.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
class ConfirmationMessage (
    val titleId: Int? = null,
    val descriptionString: String = ""
)
