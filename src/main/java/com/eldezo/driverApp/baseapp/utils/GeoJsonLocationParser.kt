/*
 * Loads bounding polygons from bundled GeoJSON raw resources and exposes them as lists of map
 * coordinates. The polygons property parses every listed resource on first access and caches the
 * result. Each resource is read fully into a JSONObject and handed to the maps utility GeoJSON
 * parser, and each feature becomes one point list.
 */
package com.eldezo.driverApp.baseapp.utils

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.data.geojson.GeoJsonParser
import com.google.maps.android.data.geojson.GeoJsonPolygon
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class GeoJsonLocationParser @Inject constructor(
    @ApplicationContext context: Context
) {

    val resources: List<Int> = listOf(
        com.eldezo.driverApp.baseapp.R.raw.lax_bbox,
        com.eldezo.driverApp.baseapp.R.raw.nyc_bbox,
        com.eldezo.driverApp.baseapp.R.raw.san_bbox,
        com.eldezo.driverApp.baseapp.R.raw.sea_bbox,
        com.eldezo.driverApp.baseapp.R.raw.sfo_bbox
    )

    val polygons: List<List<LatLng>> by lazy { getPolygons(context) }

    private fun getPolygons(context: Context): List<List<LatLng>> {
        val polygons = mutableListOf<List<LatLng>>()
        for (resource in resources) {
            val inputStream = context.resources.openRawResource(resource)
            val geoJSONObject = createJsonFileObject(inputStream)
            val geoJSONParser = GeoJsonParser(geoJSONObject)
            geoJSONParser.features.map {
                // Every feature must be a polygon; any other geometry type makes this cast throw.
                val geometry = it.geometry as GeoJsonPolygon
                val coordinates = geometry.coordinates
                val points = mutableListOf<LatLng>()
                // The polygon's rings are concatenated into one list, so the points of any inner
                // ring follow the outer boundary's points.
                for (point in coordinates) {
                    points.addAll(point)
                }
                polygons.add(points)
            }
        }
        return polygons
    }

    @Throws(IOException::class, JSONException::class)
    private fun createJsonFileObject(inputStream: InputStream): JSONObject {
        val sBuilder = StringBuilder()
        // Lines are joined without separators, which JSON parsing tolerates because newlines are
        // only whitespace.
        val reader = BufferedReader(InputStreamReader(inputStream))
        while (true) {
            val line = reader.readLine() ?: break
            sBuilder.append(line)
        }
        reader.close()
        return JSONObject(sBuilder.toString())
    }
}
