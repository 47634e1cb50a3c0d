// Stand-in for the app's REST API server: a small loopback HTTP server (JDK com.sun.net.httpserver + Moshi)
// that answers the endpoints the SDK's and the app's Retrofit services call, from its own in-memory state.
package stubs.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.Executors

/** A wrong request, answered in the SDK's ApiError JSON shape (code, message, status, uuid). */
class ApiException(val status: Int, val code: String, message: String) : RuntimeException(message)

/** One HTTP request as the routes see it. */
class Request(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val rawBody: String,
    private val state: ServerState
) {
    private var parsed: Any? = null
    private var isParsed = false

    /** The JSON body; an object is required where a route calls it. */
    val body: Map<String, Any?>
        get() {
            if (!isParsed) {
                parsed = if (rawBody.isBlank()) null else try {
                    Json.parse(rawBody)
                } catch (e: Exception) {
                    throw ApiException(400, "invalid_json", "The request body is not valid JSON.")
                }
                isParsed = true
            }
            @Suppress("UNCHECKED_CAST")
            return parsed as? Map<String, Any?> ?: emptyMap()
        }

    /** The JSON body as a list (analytics events). */
    val bodyList: List<Any?>
        get() = try {
            Json.parse(rawBody) as? List<Any?> ?: throw ApiException(400, "invalid_json", "A JSON list is expected.")
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(400, "invalid_json", "The request body is not valid JSON.")
        }

    fun q(name: String): String? = query[name]?.firstOrNull()

    /** A form body (application/x-www-form-urlencoded) by name. */
    val form: Map<String, String?>
        get() = parseQuery(rawBody).mapValues { it.value.firstOrNull() }

    fun param(name: String): String = params.getValue(name)

    fun longParam(name: String): Long =
        param(name).toLongOrNull() ?: throw ApiException(404, "not_found", "No resource with id ${param(name)}.")

    /** The bearer token sent in the Authorization header, if any. */
    val bearer: String?
        get() = headers["authorization"]?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    /** The signed-in account, or null for a public token or none. */
    val account: Account?
        get() = bearer?.let { state.accountForToken(it) }

    /** The signed-in account; 401 without one. */
    fun requireAccount(): Account =
        account ?: throw ApiException(401, "unauthorized", "A signed-in user's token is required.")

    /** Any valid token (public or user); 401 without one. */
    fun requireClient() {
        val token = bearer ?: throw ApiException(401, "unauthorized", "A token is required.")
        if (!state.isValidToken(token)) throw ApiException(401, "invalid_token", "The token is unknown or expired.")
    }
}

/** A route's answer: status and a JSON value (null = empty body), or raw [bytes] of [contentType] (images, text). */
class Response(val status: Int, val json: Any?, val bytes: ByteArray? = null, val contentType: String? = null)

typealias Handler = (Request) -> Any?

/** Method + path template ("v4/bookings/{id}") to handler. */
class Router {
    private class Route(val method: String, val parts: List<String>, val handler: Handler, val status: Int)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: Handler) = add("GET", path, 200, handler)
    fun post(path: String, status: Int = 200, handler: Handler) = add("POST", path, status, handler)
    fun put(path: String, handler: Handler) = add("PUT", path, 200, handler)
    fun delete(path: String, handler: Handler) = add("DELETE", path, 200, handler)
    fun patch(path: String, handler: Handler) = add("PATCH", path, 200, handler)

    private fun add(method: String, path: String, status: Int, handler: Handler) {
        routes += Route(method, split(path), handler, status)
    }

    fun route(method: String, path: String): Triple<Handler, Map<String, String>, Int>? {
        val parts = split(path)
        var pathMatched = false
        for (r in routes) {
            if (r.parts.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            val ok = r.parts.indices.all { i ->
                val t = r.parts[i]
                if (t.startsWith("{") && t.endsWith("}")) {
                    params[t.substring(1, t.length - 1)] = parts[i]; true
                } else t == parts[i]
            }
            if (!ok) continue
            pathMatched = true
            if (r.method == method) return Triple(r.handler, params, r.status)
        }
        if (pathMatched) throw ApiException(405, "method_not_allowed", "$method is not allowed on /$path.")
        return null
    }

    private fun split(path: String) = path.trim('/').split('/').filter { it.isNotEmpty() }
}

/** JSON in and out through Moshi's plain-object adapter (maps, lists, strings, numbers, booleans). */
object Json {
    private val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(text: String): Any? = adapter.fromJson(text)

    fun write(value: Any?): String = adapter.toJson(whole(value))

    /** Whole numbers read from the data file (Moshi reads every number as a Double) go out as integers. */
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.floor(value) && !value.isInfinite() && Math.abs(value) < 1e15) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }
}

/** Reads a field of a JSON body; `req*` answer 422 with the SDK error shape when it is missing. */
fun Map<String, Any?>.str(key: String): String? = when (val v = this[key]) {
    null -> null
    is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun Map<String, Any?>.reqStr(key: String): String =
    str(key)?.takeIf { it.isNotBlank() } ?: throw missing(key)

fun Map<String, Any?>.long(key: String): Long? = when (val v = this[key]) {
    is Number -> v.toLong()
    is String -> v.toLongOrNull()
    else -> null
}

fun Map<String, Any?>.reqLong(key: String): Long = long(key) ?: throw missing(key)

fun Map<String, Any?>.bool(key: String): Boolean? = when (val v = this[key]) {
    is Boolean -> v
    is String -> v.toBooleanStrictOrNull()
    else -> null
}

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.strList(key: String): List<String> = (this[key] as? List<Any?>)?.mapNotNull {
    when (it) {
        null -> null
        is Double -> if (it == Math.floor(it)) it.toLong().toString() else it.toString()
        else -> it.toString()
    }
} ?: (this[key] as? String)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

fun missing(key: String) = ApiException(422, "missing_field", "The field '$key' is required.")

private fun parseQuery(raw: String?): Map<String, List<String>> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val out = linkedMapOf<String, MutableList<String>>()
    for (pair in raw.split('&')) {
        if (pair.isEmpty()) continue
        val i = pair.indexOf('=')
        val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
        val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
        out.getOrPut(k) { mutableListOf() } += v
    }
    return out
}

/**
 * The server. Start it from code with [ApiServer.start] (and [stop] it), or from [main]:
 * the port comes from the system property `eldezo.server.port` (default 8777); it listens on loopback only.
 */
class ApiServer private constructor(private val requestedPort: Int, val state: ServerState) {
    private val router = Router()
    private lateinit var server: HttpServer

    /** The port it listens on (the asked one, or the free one picked for 0). */
    val port: Int get() = server.address.port

    /** The base URL the app's `eldezo.server.url` setting should hold. */
    val url: String get() = "http://127.0.0.1:$port/"

    init {
        router.accountRoutes(state)
        router.walletRoutes(state)
        router.placeRoutes(state)
        router.bookingRoutes(state)
        router.ticketRoutes(state)
        router.appRoutes(state)
        router.fraudRoutes(state)
        router.googleMapsRoutes(state)
    }

    private fun listen(): ApiServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-api-server").apply { isDaemon = true } }
        server.start()
        state.url = url
        return this
    }

    fun stop() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    /** The verification code last sent to a phone number or e-mail (what an SMS or mail would carry). */
    fun lastVerificationCode(phoneOrEmail: String): String? = state.verificationCodes[phoneOrEmail]

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val uri = exchange.requestURI
            val path = uri.rawPath.split('/').joinToString("/") { decode(it) }.trim('/')
            val query = parseQuery(uri.rawQuery)
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val body = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
            val (handler, params, status) = router.route(exchange.requestMethod, path)
                ?: throw ApiException(404, "not_found", "No endpoint /$path.")
            val request = Request(exchange.requestMethod, path, params, query, headers, body, state)
            val result = synchronized(state) { handler(request) }
            result as? Response ?: Response(status, result)
        } catch (e: ApiException) {
            Response(e.status, errorJson(e.status, e.code, e.message ?: e.code))
        } catch (e: Exception) {
            Response(500, errorJson(500, "server_error", e.toString()))
        }
        val bytes = response.bytes
            ?: if (response.json == null) ByteArray(0) else Json.write(response.json).toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", response.contentType ?: "application/json; charset=utf-8")
        if (response.status == 204 || bytes.isEmpty()) {
            exchange.sendResponseHeaders(if (bytes.isEmpty() && response.status == 200) 204 else response.status, -1)
        } else {
            exchange.sendResponseHeaders(response.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    private fun errorJson(status: Int, code: String, message: String) =
        mapOf("code" to code, "message" to message, "status" to status, "uuid" to UUID.randomUUID().toString())

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    companion object {
        const val PORT_PROPERTY = "eldezo.server.port"
        const val DEFAULT_PORT = 8777

        /** Starts a server with fresh state on loopback [port] (0 picks a free one). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT)): ApiServer {
            return ApiServer(port, ServerState(PlaceData.load())).listen()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT)
            val server = start(port)
            println("Stand-in API server listening on ${server.url}")
        }
    }
}
