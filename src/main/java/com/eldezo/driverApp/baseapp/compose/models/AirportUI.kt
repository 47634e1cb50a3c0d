/*
 * Airport screen state: shuttle info (a default instance unless given), optional instruction pair
 * and map bitmap.
 */
package com.eldezo.driverApp.baseapp.compose.models

import android.graphics.Bitmap

import androidx.compose.runtime.Stable

@Stable
data class  AirportUI (
    val shuttleInfoUI: ShuttleInfoUI? = ShuttleInfoUI(),
    val instructions: Pair<String, String>? = null,
    val map: Bitmap? = null
)
