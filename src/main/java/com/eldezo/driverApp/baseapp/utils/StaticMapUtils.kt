/*
 * Geometry helpers for a static map. They compute the great-circle distance between two points, a
 * zoom level from that distance and the view size, and the centre point to aim at.
 */
package com.eldezo.driverApp.baseapp.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

const val radius = 6371.0

// Haversine formula; result is in the same unit as radius.
fun calculateDistanceBetweenTwoPoints(
    lat1: Double,
    lon1: Double,
    lat2: Double,
    lon2: Double
): Double {

    val latitudeDifference = Math.toRadians(lat2 - lat1)
    val longitudeDifference = Math.toRadians(lon2 - lon1)

    val angularDistance =
        sin(latitudeDifference / 2).pow(2) + (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(
            longitudeDifference / 2
        ).pow(2))

    // Taking atan2 of sqrt(a) and sqrt(1 - a) gives the central angle in radians, and identical
    // points give 0.
    val chordAngle = 2 * atan2(sqrt(angularDistance), sqrt(1 - angularDistance))
    return radius * chordAngle
}

fun calculateZoom(distance: Double, mapWidth: Int, mapHeight: Int): Double {
    val magicNumber = 1000
    // Zoom starts at 15 and drops by distance times 1000 over width plus height. For example,
    // distance 2 on a 1200 by 800 map gives 15 - 2/2000*1000 = 14. The result is not clamped, so
    // large distances can push it below zero.
    return 15 - distance / (mapWidth + mapHeight) * magicNumber
}

/**
 * Despite the name, this returns the box's centre as Pair(latitude, longitude), the midpoint of
 * each coordinate range.
 */
fun getBoundingBox(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Pair<Double, Double> {
    val southWestLat = minOf(lat1, lat2)
    val northEastLat = maxOf(lat1, lat2)
    val westLong = minOf(lon1, lon2)
    val eastLong = maxOf(lon1, lon2)

    return Pair((southWestLat + northEastLat) / 2.0, (westLong + eastLong) / 2.0)
}
