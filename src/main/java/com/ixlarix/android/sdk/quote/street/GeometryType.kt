package com.ixlarix.android.sdk.quote.street

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The type of geometry object, named after the geometry types of GeoJSON.
 * Multi geometries are collections of the primitive non-collection geometry types.
 */
@JsonClass(generateAdapter = false)
@Parcelize
enum class GeometryType : Parcelable {
    /**
     * A geometry object consists of a coordinate position.
     */
    Point,

    /**
     * A geometry object representing a line consists of an ordered array of coordinates. The
     * coordinates represent the line vertices.
     */
    LineString,

    /**
     * A closed geometry object representing a polygon consists of an ordered array of rings. The
     * rings represent the outer shapes of the polygon.
     */
    Polygon,

    /**
     * A collection of points.
     */
    MultiPoint,

    /**
     * A collection of line strings.
     */
    MultiLineString,

    /**
     * A collection of polygons.
     */
    MultiPolygon,

    /**
     * Unknown geometry.
     */
    None,
}
