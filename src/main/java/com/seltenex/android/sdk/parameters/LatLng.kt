/*
 * Value holder for a coordinate pair whose string form joins the two numbers with a comma, e.g.
 * LatLng(51.5, -0.12) gives "51.5,-0.12".
 */
package com.seltenex.android.sdk.parameters

/**
 * A point given by latitude and longitude. toString renders "latitude,longitude", the form the
 * query parameters ("coordinates:", "anchor_coordinates:", bounds corners, proximity) carry.
 */
data class LatLng(
    val latitude: Double,
    val longitude: Double
) {
    override fun toString(): String = "$latitude,$longitude"
}
