/*
 * Pairs a map marker with whether it is currently selected.
 */
package com.eldezo.driverApp.home.home.map.models

import com.google.android.gms.maps.model.Marker

data class MarkerModel(val marker: Marker, val isSelected: Boolean)
