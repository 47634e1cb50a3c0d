/*
 * Extension helpers that turn map projection and marker data into the app's coordinate, bounds and
 * quote models, plus spherical geometry. computeHeading gives the initial bearing between two
 * points. leftOffset and rightOffset feed that bearing, turned by a right angle, into a
 * great-circle offset of a fixed distance. withinStreetParkingBounds checks whether a viewport's
 * center falls inside either of two fixed rectangles.
 */
package com.eldezo.driverApp.home.map.utils

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.eldezo.driverApp.core.model.BoundsModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.map.models.MarkerModel

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * This is Earth's mean radius in meters. Dividing a distance by it gives an angle in radians.
 */
private const val EARTH_RADIUS = 6371009.0
/**
 * This is the distance in meters that computeOffset moves a point. Divided by EARTH_RADIUS it is
 * about 4.7e-7 radians.
 */
private const val STREET_OFFSET_M = 3.0

/**
 * LatLngBounds takes the southwest corner first and then the northeast corner.
 */
private val NEW_YORK_LAT_LNG_BOUNDS = LatLngBounds(
    LatLng(40.4, -74.31),
    LatLng(41.0, -73.64),
)
private val SEATLE_LAT_LNG_BOUNDS = LatLngBounds(
    LatLng(47.4, -122.46),
    LatLng(47.8, -122.19),
)

/**
 * Copies each marker's quote in list order. An empty list gives an empty list.
 */
fun List<MarkerModel>.getQuotes(): List<QuoteModel> {
    val quotes = mutableListOf<QuoteModel>()
    forEach { markerModel ->
        quotes.add(markerModel.quote)
    }
    return quotes
}

/**
 * Returns only the first selected marker, or null if none is selected.
 */
fun List<MarkerModel>.getSelectedMarker(): MarkerModel? {
    return firstOrNull { it.isSelected }
}

fun CoordinatesModel.latlng(): LatLng =
    LatLng(latitude, longitude)

/**
 * The receiver may be null, and null returns false. Only the center is tested, so a viewport that
 * overlaps a region but is centered outside it returns false.
 */
fun LatLngBounds?.withinStreetParkingBounds() =
    null != this &&
    (NEW_YORK_LAT_LNG_BOUNDS.contains(this.center) || SEATLE_LAT_LNG_BOUNDS.contains(this.center))

/**
 * Uses the center of the axis-aligned bounding box, not of the visible quad, which can be tilted
 * or rotated.
 */
fun Projection.getCenterCoordinates(): CoordinatesModel {
    return visibleRegion.latLngBounds.center.run {
        CoordinatesModel(latitude, longitude)
    }
}

/**
 * The four near and far corners describe the possibly tilted visible quad. Northeast and southwest
 * are the corners of the box that encloses it.
 */
fun Projection.getMapBounds(): BoundsModel {
    return visibleRegion.run {
        BoundsModel(
            nearLeft = nearLeft.run { CoordinatesModel(latitude, longitude) },
            nearRight = nearRight.run { CoordinatesModel(latitude, longitude) },
            farLeft = farLeft.run { CoordinatesModel(latitude, longitude) },
            farRight = farRight.run { CoordinatesModel(latitude, longitude) },
            northeast = latLngBounds.northeast.run { CoordinatesModel(latitude, longitude) },
            southwest = latLngBounds.southwest.run { CoordinatesModel(latitude, longitude) },
        )
    }
}

/**
 * The given coordinate comes first, followed by the locations of at most the first 10 quotes. For
 * example, 15 quotes give 11 entries and 3 quotes give 4.
 */
fun List<QuoteModel>.getBounds(coordinates: CoordinatesModel): List<CoordinatesModel> {
    val coordinatesModel = mutableListOf<CoordinatesModel>()
    val end = if (size >= 10) 10 else size

    coordinatesModel.add(coordinates)

    (0 until end).map { this[it].location.coordinates }.forEach {
        coordinatesModel.add(it)
    }
    return coordinatesModel
}

/**
 * Subtracting 90 degrees points to the left of the heading. For example, heading 0 (north) moves
 * the point 3 m west.
 */
fun LatLng.leftOffset(heading: Double): LatLng {
    return computeOffset(this, heading - 90)
}

fun LatLng.rightOffset(heading: Double): LatLng {
    return computeOffset(this, heading + 90)
}

/**
 * The result is in degrees, clockwise from north. wrap maps atan2's range into [-180, 180), so
 * exactly 180 becomes -180, and a point due east gives 90.
 */
fun computeHeading(from: LatLng, to: LatLng): Double {
    val fromLat = Math.toRadians(from.latitude)
    val fromLng = Math.toRadians(from.longitude)
    val toLat = Math.toRadians(to.latitude)
    val toLng = Math.toRadians(to.longitude)
    val dLng = toLng - fromLng
    val heading = atan2(
        sin(dLng) * cos(toLat),
        cos(fromLat) * sin(toLat) - sin(fromLat) * cos(toLat) * cos(dLng),
    )
    return wrap(Math.toDegrees(heading), -180.0, 180.0)
}

/**
 * Uses the spherical destination formula. r is the angular distance, sinLat comes from the
 * spherical law of cosines, and atan2 gives the longitude change.
 */
private fun computeOffset(from: LatLng, heading: Double): LatLng {
    val r = STREET_OFFSET_M / EARTH_RADIUS
    val h = Math.toRadians(heading)
    val fromLat = Math.toRadians(from.latitude)
    val fromLng = Math.toRadians(from.longitude)
    val cosR = cos(r)
    val sinR = sin(r)
    val sinFromLat = sin(fromLat)
    val cosFromLat = cos(fromLat)
    val sinLat = cosR * sinFromLat + sinR * cosFromLat * cos(h)
    val dLng = atan2(
        sinR * cosFromLat * sin(h),
        cosR - sinFromLat * sinLat,
    )
    return LatLng(Math.toDegrees(asin(sinLat)), Math.toDegrees(fromLng + dLng))
}

/**
 * Wraps the given value into the inclusive-exclusive interval between min and max.
 * @param n   The value to wrap.
 * @param min The minimum.
 * @param max The maximum.
 */
private fun wrap(n: Double, min: Double, max: Double): Double {
    // For example, wrap(190, -180, 180) computes mod(370, 360) = 10, then 10 + (-180) = -170.
    return if (n >= min && n < max) n else mod(n - min, max - min) + min
}

/**
 * Returns the non-negative remainder of x / m.
 * @param x The operand.
 * @param m The modulus.
 */
private fun mod(x: Double, m: Double): Double {
    // Kotlin's % keeps the dividend's sign, so adding m and taking % again makes the result
    // non-negative. For example, -30 with m = 360 gives 330.
    return (x % m + m) % m
}
