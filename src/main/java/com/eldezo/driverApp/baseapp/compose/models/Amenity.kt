/*
 * Pairs a string resource ID with a drawable resource ID.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Amenity(
    @StringRes val stringRes: Int,
    @DrawableRes val iconRes: Int,
)
