/*
 * Holds four corner points and formats them as one bounds parameter string.
 */
package com.ixlarix.android.sdk.parameters

data class Bounds(
    val nearLeft: LatLng,
    val nearRight: LatLng,
    val farLeft: LatLng,
    val farRight: LatLng,
) {
    override fun toString() = "bounds:$nearLeft,$nearRight,$farLeft,$farRight"
}
