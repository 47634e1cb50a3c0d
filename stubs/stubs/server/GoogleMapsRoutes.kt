// Stand-in for two Google Maps Platform endpoints that the app reaches through the configured server URL: the
// Routes API's `POST directions/v2:computeRoutes` (the route's distance, durations and line, worked out from the
// request's coordinates: great-circle distance at the travel mode's speed, a straight line) and the Static Maps
// API's `GET maps/api/staticmap` (a solid-colour PNG of the requested size and scale; no map is drawn).
// Errors come in Google's shape ({"error": {"code", "message", "status"}}).
package stubs.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

private const val EARTH_RADIUS_METERS = 6_371_008.8

/** Average speeds in metres a second; an unspecified mode is driving, as with Google. */
private val SPEEDS = mapOf(
    "DRIVE" to 40 / 3.6, "TWO_WHEELER" to 35 / 3.6, "BICYCLE" to 15 / 3.6, "WALK" to 5 / 3.6, "TRANSIT" to 25 / 3.6
)

private val ROUTE_FIELDS = listOf("distanceMeters", "duration", "staticDuration", "polyline.encodedPolyline")

private fun googleError(status: Int, name: String, message: String) =
    Response(status, mapOf("error" to mapOf("code" to status, "message" to message, "status" to name)))

private class GoogleError(val response: Response) : RuntimeException()

private fun invalid(message: String) = GoogleError(googleError(400, "INVALID_ARGUMENT", message))

/** The waypoint's latLng as (latitude, longitude); other kinds of waypoint (place ids, addresses) can't be resolved here. */
private fun latLng(body: Map<String, Any?>, key: String): Pair<Double, Double> {
    @Suppress("UNCHECKED_CAST")
    val waypoint = body[key] as? Map<String, Any?> ?: throw invalid("Invalid request: $key is required.")
    @Suppress("UNCHECKED_CAST")
    val point = ((waypoint["location"] as? Map<String, Any?>)?.get("latLng") as? Map<String, Any?>)
        ?: throw invalid("Invalid $key: only location.latLng waypoints are supported.")
    val lat = (point["latitude"] as? Number)?.toDouble() ?: 0.0
    val lng = (point["longitude"] as? Number)?.toDouble() ?: 0.0
    if (lat !in -90.0..90.0 || lng !in -180.0..180.0) throw invalid("Invalid $key: latitude or longitude out of range.")
    return lat to lng
}

/** Great-circle (haversine) distance in metres. */
private fun distanceMeters(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val lat1 = Math.toRadians(a.first)
    val lat2 = Math.toRadians(b.first)
    val dLat = lat2 - lat1
    val dLng = Math.toRadians(b.second - a.second)
    val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
    return 2 * EARTH_RADIUS_METERS * asin(sqrt(h.coerceIn(0.0, 1.0)))
}

/** Google's encoded polyline format (precision 1e5) of the given points. */
private fun encodePolyline(points: List<Pair<Double, Double>>): String {
    val out = StringBuilder()
    var lastLat = 0L
    var lastLng = 0L
    fun put(delta: Long) {
        var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
        while (v >= 0x20) {
            out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
            v = v shr 5
        }
        out.append((v + 63).toInt().toChar())
    }
    for ((lat, lng) in points) {
        val la = (lat * 1e5).roundToLong()
        val ln = (lng * 1e5).roundToLong()
        put(la - lastLat)
        put(ln - lastLng)
        lastLat = la
        lastLng = ln
    }
    return out.toString()
}

/** Keeps only the route fields that the X-Goog-FieldMask names ("*", "routes", "routes.x" or "routes.x.y"). */
private fun masked(route: Map<String, Any?>, mask: List<String>): Map<String, Any?> {
    if ("*" in mask || "routes" in mask || "routes.*" in mask) return route
    val out = linkedMapOf<String, Any?>()
    for (field in ROUTE_FIELDS) {
        val parts = field.split('.')
        if (mask.none { it == "routes.$field" || it == "routes.${parts[0]}" }) continue
        if (parts.size == 1) out[field] = route[field]
        else @Suppress("UNCHECKED_CAST") (out.getOrPut(parts[0]) { linkedMapOf<String, Any?>() } as MutableMap<String, Any?>)[parts[1]] =
            (route[parts[0]] as Map<String, Any?>)[parts[1]]
    }
    return out
}

/** A PNG of one solid colour (RGB), built by hand: signature, IHDR, one zlib IDAT, IEND. */
fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
    val row = ByteArray(1 + width * 3)
    for (x in 0 until width) {
        row[1 + x * 3] = (rgb shr 16).toByte()
        row[2 + x * 3] = (rgb shr 8).toByte()
        row[3 + x * 3] = rgb.toByte()
    }
    val raw = ByteArrayOutputStream()
    repeat(height) { raw.write(row) }
    val deflater = Deflater(Deflater.BEST_COMPRESSION)
    deflater.setInput(raw.toByteArray())
    deflater.finish()
    val compressed = ByteArrayOutputStream()
    val buf = ByteArray(8192)
    while (!deflater.finished()) compressed.write(buf, 0, deflater.deflate(buf))
    deflater.end()

    val png = ByteArrayOutputStream()
    val out = DataOutputStream(png)
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        out.writeInt(data.size)
        val typed = type.toByteArray(Charsets.US_ASCII) + data
        out.write(typed)
        out.writeInt(CRC32().apply { update(typed) }.value.toInt())
    }
    val header = ByteArrayOutputStream()
    DataOutputStream(header).apply {
        writeInt(width); writeInt(height)
        writeByte(8); writeByte(2); writeByte(0); writeByte(0); writeByte(0) // 8-bit RGB, deflate, no filter, no interlace
    }
    chunk("IHDR", header.toByteArray())
    chunk("IDAT", compressed.toByteArray())
    chunk("IEND", ByteArray(0))
    return png.toByteArray()
}

fun Router.googleMapsRoutes(@Suppress("UNUSED_PARAMETER") state: ServerState) {
    // Routes API: the first (only) route between the two coordinates, with the fields the field mask asks for.
    post("directions/v2:computeRoutes") { r ->
        try {
            // Any non-blank key is accepted here, whereas Google checks the key and rejects one
            // that is not valid for the project.
            if (r.headers["x-goog-api-key"].isNullOrBlank())
                throw GoogleError(googleError(403, "PERMISSION_DENIED", "The request is missing a valid API key."))
            val mask = r.headers["x-goog-fieldmask"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (mask.isEmpty()) throw invalid("FieldMask is a required parameter. See the Routes API documentation.")
            val body = r.body
            val origin = latLng(body, "origin")
            val destination = latLng(body, "destination")
            val mode = body.str("travelMode")?.takeIf { it != "TRAVEL_MODE_UNSPECIFIED" } ?: "DRIVE"
            val speed = SPEEDS[mode] ?: throw invalid("Invalid value at 'travel_mode': \"$mode\".")
            val meters = distanceMeters(origin, destination)
            // Duration and staticDuration always come out equal, since traffic, routingPreference
            // and departure time are ignored here; at Google, duration can take traffic into
            // account.
            val seconds = ceil(meters / speed).toLong()
            val route = mapOf(
                "distanceMeters" to meters.roundToInt(),
                "duration" to "${seconds}s",
                "staticDuration" to "${seconds}s",
                "polyline" to mapOf("encodedPolyline" to encodePolyline(listOf(origin, destination)))
            )
            // Exactly one route is returned here. Intermediates and computeAlternativeRoutes in
            // the request are ignored, whereas Google routes through intermediate waypoints and
            // can return alternative routes.
            mapOf("routes" to listOf(masked(route, mask)))
        } catch (e: GoogleError) {
            e.response
        }
    }

    // Static Maps API: a placeholder image of size × scale pixels (Google's limits: 640 a side, scale 1, 2 or 4).
    get("maps/api/staticmap") { r ->
        if (r.q("key").isNullOrBlank()) return@get Response(403, null, "The Google Maps Platform server rejected your request. A key is required.".toByteArray(), "text/plain; charset=utf-8")
        // Only key, size and scale are read here: center, zoom, markers, paths and the other
        // parameters are ignored. Any non-blank key passes, unlike Google, which checks the key.
        val size = Regex("(\\d+)x(\\d+)").matchEntire(r.q("size").orEmpty())
        val scale = r.q("scale")?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 1
        if (size == null || scale !in listOf(1, 2, 4))
            return@get Response(400, null, "The size or scale parameter is not valid.".toByteArray(), "text/plain; charset=utf-8")
        val (w, h) = size.destructured.toList().map { it.toInt().coerceIn(1, 640) * scale }
        Response(200, null, solidPng(w, h, 0xE5E3DF), "image/png")
    }
}
