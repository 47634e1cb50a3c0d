/*
 * Converts a coordinate to pixels in the whole-world space at the zoom, using spherical Mercator
 * formulas, then subtracts the tile's pixel origin to get a tile-local offset.
 */
package com.eldezo.driverApp.home.map.utils

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.geometry.Point
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.sin

/**
 * Web Mercator projection of one map tile: latLngToPoint gives the pixel position of a coordinate
 * inside the tile (x, y) at the given zoom, so OnStreetTileProvider can draw street lines on it.
 * Points outside the tile fall outside 0..tileSize and are clipped by the canvas.
 */
class TileProjection(
    private val tileSize: Int,
    private val x: Int,
    private val y: Int,
    zoom: Int,
) {
    // Width of the whole world in pixels at this zoom: 2^zoom tiles across.
    private val worldSize = tileSize.toDouble() * (1 shl zoom)

    fun latLngToPoint(latLng: LatLng): Point {
        // Longitude -180 maps to 0 and +180 maps to worldSize, linearly.
        val worldX = (latLng.longitude + 180.0) / 360.0 * worldSize
        val sinLat = sin(Math.toRadians(latLng.latitude))
        // At latitude 0, sinLat is 0 and the log term is 0, so worldY is 0.5 * worldSize, which
        // puts the equator at mid-world.
        val worldY = (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * worldSize
        // For example, with tileSize 256 and zoom 1, worldSize is 512, so longitude 0 gives worldX
        // 256, and tile x = 1 places that point at local x 0.
        return Point(worldX - x.toDouble() * tileSize, worldY - y.toDouble() * tileSize)
    }
}
