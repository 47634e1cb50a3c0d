// Stand-in for the map that Google Play services renders behind com.google.android.gms.maps.GoogleMap (play-services-
// maps 19.0.0 hands the app's GoogleMap a delegate from the Play services app). Where Google Play services is absent,
// as on every machine here, MapView.getMapAsync never hands a map over; awaitMap (MapView.kt) then hands the app a
// real GoogleMap built on this plain delegate. It draws nothing: it keeps the markers the app adds and the camera
// the app moves (a Web-Mercator projection over the view's size), and tells the map's camera listeners as the real
// map does (moving at once, idle a frame or the animation's time later); polylines and tile overlays get delegates that
// keep nothing, since nothing reads them back. It also sets the delegates of
// CameraUpdateFactory and BitmapDescriptorFactory (MapsInitializer's job with Play services), whose updates and
// icons are wrapped descriptions of the factory call. What a finger does on the map: tap(marker).
package com.google.maps.android

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzr
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.util.WeakHashMap
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sinh

class StandInMap private constructor(view: MapView) {

    /** A factory call (CameraUpdateFactory, BitmapDescriptorFactory): what a camera update or an icon stands for. */
    class Call(val name: String, val args: List<Any?>) {
        override fun toString() = "$name$args"
    }

    private val view = WeakReference(view)
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = HashMap<String, Any?>()
    private val markerDelegates = mutableListOf<zzah>()
    private var moving: Triple<Runnable, Runnable, zzd?>? = null

    /** Where the camera is. */
    var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        private set

    /** The markers on the map, as the app added them. */
    val markers: List<Marker> get() = markerDelegates.map(::Marker)

    val map = GoogleMap(delegate<IGoogleMapDelegate> { name, args ->
        when {
            name.startsWith("setOn") -> { listeners[name] = args[0] }
            name == "addMarker" -> addMarker(args[0] as MarkerOptions)
            name == "clear" -> markerDelegates.clear()
            name == "getCameraPosition" -> camera
            name == "moveCamera" -> move(args[0] as IObjectWrapper, 0, null, true)
            name.startsWith("animateCamera") ->
                move(args[0] as IObjectWrapper, args.getOrNull(1) as? Int ?: DEFAULT_ANIMATION_MS, args.last() as? zzd, false)
            name == "stopAnimation" -> stop()
            name == "getProjection" -> projection(camera)
            // Settings set through this delegate are dropped and every getter answers false,
            // unlike the real map's UiSettings, which keep what the app sets.
            name == "getUiSettings" -> delegate<com.google.android.gms.maps.internal.IUiSettingsDelegate> { _, _ -> Unit }
            name == "addPolyline" -> delegate<com.google.android.gms.internal.maps.zzap> { _, _ -> Unit }
            name == "addTileOverlay" -> delegate<com.google.android.gms.internal.maps.zzau> { _, _ -> Unit }
            // Answers true without applying any style, where the real map applies the style and
            // answers false when it can't parse it.
            name == "setMapStyle" -> true
            else -> Unit
        }
    })

    /**
     * A finger's tap on [marker] (one shown on the map): the map's marker-click listener gets it, as on the real map.
     * What the real map does when no listener takes the tap (centring on the marker, its info window) is left out.
     */
    fun tap(marker: Marker): Boolean {
        val tapped = markerDelegates.first { Marker(it) == marker }
        check(tapped.zzI()) { "a hidden marker can't be tapped" }
        return (listeners["setOnMarkerClickListener"] as zzav?)?.zzb(tapped) ?: false
    }

    /**
     * Only the position, title, visibility and z-index of the options are kept; the other options
     * (snippet, icon, anchor and so on) are dropped, where a real marker takes them all.
     */
    private fun addMarker(options: MarkerOptions): zzah {
        var position = options.position
        var title = options.title
        var visible = options.isVisible
        var zIndex = options.zIndex
        var tag: IObjectWrapper? = null
        lateinit var marker: zzah
        marker = delegate { name, args ->
            when (name) {
                "zzj" -> position
                "zzw" -> { position = args[0] as LatLng }
                "zzm" -> title
                "zzA" -> { title = args[0] as String? }
                "zzI" -> visible
                "zzB" -> { visible = args[0] as Boolean }
                "zzf" -> zIndex
                "zzC" -> { zIndex = args[0] as Float }
                "zzi" -> tag
                "zzz" -> { tag = args[0] as IObjectWrapper? }
                "zzo" -> markerDelegates.remove(marker)
                "zzE" -> args[0] === marker
                "zzg" -> System.identityHashCode(marker)
                else -> Unit
            }
        }
        markerDelegates += marker
        return marker
    }

    /**
     * The camera goes to [update]'s place: the move listeners hear of it at once (after the call returns), the idle
     * listener [ms] later (a frame for a move), when an animation's callback finishes.
     */
    private fun move(update: IObjectWrapper, ms: Int, callback: zzd?, now: Boolean) {
        val target = position(ObjectWrapper.unwrap(update) as Call)
        stop()
        if (now) camera = target
        val start = Runnable {
            (listeners["setOnCameraMoveStartedListener"] as zzv?)?.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
            // The camera jumps to the target on the first frame and the move listener hears of it
            // once, while the real map passes through in-between positions and tells that listener
            // many times during an animation.
            camera = target
            (listeners["setOnCameraMoveListener"] as zzt?)?.zzb()
        }
        val end = Runnable {
            moving = null
            callback?.zzc()
            (listeners["setOnCameraIdleListener"] as zzp?)?.zzb()
        }
        moving = Triple(start, end, callback)
        handler.post(start)
        handler.postDelayed(end, if (now) FRAME_MS else ms.toLong())
    }

    /** A running move stops where it is; its callback is told it was cancelled. */
    private fun stop() {
        val (start, end, callback) = moving ?: return
        moving = null
        handler.removeCallbacks(start)
        handler.removeCallbacks(end)
        callback?.zzb()
        (listeners["setOnCameraMoveCanceledListener"] as zzr?)?.zzb()
    }

    private fun position(update: Call): CameraPosition = with(update) {
        when (name) {
            "newCameraPosition" -> args[0] as CameraPosition
            "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f)
            "zoomOut" -> CameraPosition(camera.target, (camera.zoom - 1).coerceAtLeast(0f), camera.tilt, camera.bearing)
            "newLatLngBounds" -> fit(args[0] as LatLngBounds, args[1] as Int)
            else -> throw UnsupportedOperationException("stand-in map: camera update $name")
        }
    }

    /** The camera that shows [bounds] whole in the view, [padding] pixels in from each side. */
    private fun fit(bounds: LatLngBounds, padding: Int): CameraPosition {
        val view = view.get()!!
        check(view.width > 0 && view.height > 0) {
            "Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely, layout has not yet occured for the map view."
        }
        check(view.width > 2 * padding && view.height > 2 * padding) { "View size is too small after padding is applied." }
        val (west, north) = world(LatLng(bounds.northeast.latitude, bounds.southwest.longitude), 1.0)
        val (east, south) = world(LatLng(bounds.southwest.latitude, bounds.northeast.longitude), 1.0)
        val tile = TILE_DP * view.resources.displayMetrics.density
        val zoom = min(log2((view.width - 2 * padding) / tile / (east - west)), log2((view.height - 2 * padding) / tile / (south - north)))
        return CameraPosition(latLng((west + east) / 2, (north + south) / 2, 1.0), zoom.toFloat().coerceIn(0f, MAX_ZOOM), 0f, 0f)
    }

    /** Web Mercator over the view's size, at [at] (a snapshot, as the real map's projection). */
    private fun projection(at: CameraPosition): IProjectionDelegate {
        val view = view.get()!!
        // Bearing and tilt are ignored, so screen points match the real map's projection only when
        // both are 0.
        val size = TILE_DP * view.resources.displayMetrics.density * Math.pow(2.0, at.zoom.toDouble())
        val (cx, cy) = world(at.target, size)
        fun fromScreen(x: Int, y: Int) = latLng(cx + x - view.width / 2.0, cy + y - view.height / 2.0, size)
        return delegate { name, args ->
            when (name) {
                "toScreenLocation" -> world(args[0] as LatLng, size).let { (x, y) ->
                    ObjectWrapper.wrap(Point((x - cx + view.width / 2.0).roundToInt(), (y - cy + view.height / 2.0).roundToInt()))
                }
                "fromScreenLocation" -> (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Point).let { fromScreen(it.x, it.y) }
                "getVisibleRegion" -> {
                    val corners = listOf(fromScreen(0, view.height), fromScreen(view.width, view.height), fromScreen(0, 0), fromScreen(view.width, 0))
                    VisibleRegion(corners[0], corners[1], corners[2], corners[3], LatLngBounds(corners[0], corners[3]))
                }
                else -> Unit
            }
        }
    }

    companion object {
        private const val TILE_DP = 256.0
        private const val MAX_ZOOM = 21f
        private const val FRAME_MS = 16L
        private const val DEFAULT_ANIMATION_MS = 300
        private val maps = WeakHashMap<MapView, StandInMap>()

        /** The stand-in map of [view], or null where Google Play services is there and draws the real map. */
        fun of(view: MapView): StandInMap? {
            if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(view.context) == ConnectionResult.SUCCESS) {
                return null
            }
            return maps.getOrPut(view) {
                CameraUpdateFactory.zza(delegate<ICameraUpdateFactoryDelegate> { name, args -> ObjectWrapper.wrap(Call(name, args.toList())) })
                BitmapDescriptorFactory.zza(delegate<zzi> { name, args -> ObjectWrapper.wrap(Call(name, args.toList())) })
                StandInMap(view)
            }
        }

        /** Point of [p] in a world [size] pixels wide. */
        private fun world(p: LatLng, size: Double): Pair<Double, Double> {
            val sinLat = sin(Math.toRadians(p.latitude)).coerceIn(-0.9999, 0.9999)
            return (p.longitude + 180) / 360 * size to (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * size
        }

        private fun latLng(x: Double, y: Double, size: Double) =
            LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * y / size)))), x / size * 360 - 180)

        /**
         * A delegate of interface [T]: [answer] gives a method's result by its name and arguments, Unit for a method
         * the stand-in leaves alone (null, 0 or false).
         */
        private inline fun <reified T> delegate(crossinline answer: (String, Array<Any?>) -> Any?): T {
            var self: Any? = null
            self = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                when (method.name) {
                    "equals" -> args[0] === self
                    "hashCode" -> System.identityHashCode(self)
                    "toString" -> "stand-in ${T::class.java.simpleName}"
                    else -> answer(method.name, args ?: emptyArray()).takeIf { it != Unit } ?: when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        Integer.TYPE -> 0
                        java.lang.Float.TYPE -> 0f
                        else -> null
                    }
                }
            }
            return self as T
        }
    }
}
