/*
 * Holds four corner coordinates of an area and renders them as one "bounds:" text, joining each
 * corner's own string form with commas.
 */
package com.seltenex.android.sdk.parameters

data class Bounds (
    val nearLeft: LatLng,
    val nearRight: LatLng,
    val farLeft: LatLng,
    val farRight: LatLng
) {
    override fun toString(): String {
        val builder = StringBuilder("bounds:")
        builder.append(this.nearLeft).append(",")
        builder.append(this.nearRight).append(",")
        builder.append(this.farLeft).append(",")
        // The last corner gets no trailing comma.
        builder.append(this.farRight)
        return builder.toString()
    }
}
