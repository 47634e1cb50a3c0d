/*
 * Fakes a back camera for Robolectric tests and feeds printed text to it as camera frames. install
 * registers the camera's characteristics with the shadow camera service and clears the shared
 * state. Session records which surfaces each repeating request fills, and hold writes the text
 * into the shared printed map for those surfaces and posts a frame on each. Frame then builds that
 * frame's planes from the map, with the luminance plane carrying the text bytes, and Screen gives
 * preview SurfaceViews a surface at once. install must run before the camera is opened, and hold
 * has an effect only once a repeating request has been set.
 */
package com.eldezo.driverApp.paymentmethods

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.ImageReader
import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder
import org.robolectric.util.ReflectionHelpers

/**
 * The phone's back camera, for tests: Robolectric's camera service gets one back camera that CameraX's camera2
 * opens as on a phone, and the card a test holds in front of it ([hold]) comes as one frame into each image
 * stream the running capture session fills. A frame's luminance plane holds the card's printed text, one byte
 * a character (lines ended by '\n'), which is what the ML Kit text recognizer stand-in (stubs/) reads.
 * Put [Session], [Frame] and [Screen] into the test's shadows.
 */
object CardCamera {
    /**
     * Surfaces of the latest repeating request; each Session call replaces the whole list and
     * install empties it.
     */
    private var targets: Collection<Surface> = emptyList()
    /**
     * Text bytes for each image stream surface: hold writes them and Frame reads them when it
     * builds a frame's planes. Entries stay until install clears them.
     */
    private val printed = HashMap<Surface, ByteArray>()

    /** Adds the back camera: 3 output formats (private, YUV, JPEG) at 320x240, 640x480 and 1280x720. */
    fun install(context: Context) {
        // The state belongs to the object and outlives a test, so it is reset here to keep one
        // test's streams and text out of the next.
        targets = emptyList()
        printed.clear()
        val sizes = listOf(320 to 240, 640 to 480, 1280 to 720)
        val formats = listOf(0x22, 0x23, 0x21) // HAL formats: implementation-defined, YCbCr 420, blob (JPEG)
        // Every format and size pair gets the same duration. The first array below passes
        // 33,333,333 ns per pair, about 30 frames a second, and the second passes 0 ns.
        fun durations(ns: Long) = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfigurationDuration(f, w, h, ns) } }.toTypedArray()
        // 3 formats times 3 sizes give 9 output configurations; the false flag marks them as not
        // input streams.
        val map = StreamConfigurationMap(
            formats.flatMap { f -> sizes.map { (w, h) -> StreamConfiguration(f, w, h, false) } }.toTypedArray(),
            durations(33_333_333L), durations(0L),
            null, null, null, null, null, null, null, null, null, null, null, null, arrayOf(), null, false)
        // Built empty and filled through its shadow; the active array matches the largest output
        // size, 1280x720.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1280, 720))
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
        }
        // Registered under id "0", so from here CameraManager lists it as it lists a device
        // camera.
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** Holds a card with [text] printed on it in front of the camera; false while no stream is running. */
    fun hold(text: String): Boolean {
        // Only surfaces whose runtime class is nested in ShadowImageReader get text and a frame;
        // other targets are skipped.
        val readers = targets.filter { it.javaClass.enclosingClass == ShadowImageReader::class.java }
        for (surface in readers) {
            // Stored as ASCII, one byte a character; a later hold for the same surface replaces
            // it.
            printed[surface] = text.toByteArray(Charsets.US_ASCII)
            // Locking and posting an empty canvas queues a frame on the surface. The image for
            // that frame gets its planes from Frame, which reads the bytes just stored.
            surface.unlockCanvasAndPost(surface.lockCanvas(null))
        }
        // False when no repeating request has been made since install, or none of its targets is
        // an image reader surface, so callers can retry on each frame.
        return readers.isNotEmpty()
    }

    /** The capture session: keeps the surfaces its repeating request fills. */
    @Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
    class Session : ShadowCameraCaptureSessionImpl() {
        @Implementation
        override fun setRepeatingRequest(request: CaptureRequest, callback: CaptureCallback?, handler: Handler?): Int {
            // Recorded before delegating, as a copy of the request's targets, so hold sees the new
            // stream set.
            targets = request.targets.toList()
            return super.setRepeatingRequest(request, callback, handler)
        }

        @Implementation
        override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CaptureCallback?): Int {
            // The same recording for the executor form of the request.
            targets = request.targets.toList()
            return super.setSingleRepeatingRequest(request, executor, callback)
        }
    }

    /**
     * A SurfaceView gets its surface as the display would give it: one of the size the view asks for, as soon
     * as it asks (the camera preview shows on it).
     */
    @Implements(SurfaceView::class)
    class Screen : ShadowSurfaceView() {
        /**
         * One holder per view, so every getHolder call sees the same callbacks and surface.
         */
        private val holder = object : FakeSurfaceHolder() {
            private var display: ImageReader? = null
            // Null until setFixedSize has run.
            override fun getSurface(): Surface? = display?.surface
            override fun setFixedSize(width: Int, height: Int) {
                // An ImageReader of the asked size serves as the display surface; each call
                // replaces the previous one.
                display = ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 2)
                // Callbacks fire in the order a display gives them: created first, then changed
                // with format and size.
                callbacks.forEach { it.surfaceCreated(this) }
                emitSurfaceChanged(ImageFormat.PRIVATE, width, height)
            }
        }

        @Implementation
        override fun getHolder(): SurfaceHolder = holder

        /**
         * Robolectric's own lookups of the fake holder get this same holder, so both paths agree.
         */
        override fun getFakeSurfaceHolder(): FakeSurfaceHolder = holder
    }

    /** A frame of an image stream: its planes carry what the camera saw last on that stream. */
    @Implements(className = "android.media.ImageReader\$SurfaceImage")
    class Frame : ShadowImageReader.ShadowSurfaceImage() {
        /**
         * The SurfaceImage this shadow is attached to; typed Any because its class is not public
         * API.
         */
        @RealObject private lateinit var image: Any

        @Implementation
        protected fun nativeCreatePlanes(numPlanes: Int, hardwareBufferFormat: Int, usage: Long): Any {
            // The ImageReader that the image belongs to, held by the inner class; its size and
            // surface decide the frame.
            val reader: ImageReader = ReflectionHelpers.getField(image, "this$0")
            val (w, h) = reader.width to reader.height
            // A 640x480 reader gets 307,200 zero bytes, and a 47-byte text fills the first 47 of
            // them. Text longer than w*h is cut at w*h.
            val luma = ByteArray(w * h).also { y -> printed[reader.surface]?.let { it.copyInto(y, 0, 0, minOf(it.size, y.size)) } }
            // Built by reflection because SurfacePlane's constructor is not accessible; the image
            // itself is the constructor's first argument.
            val planeClass = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
            val make = planeClass.getDeclaredConstructor(image.javaClass, Int::class.java, Int::class.java, ByteBuffer::class.java)
            make.isAccessible = true
            val planes = java.lang.reflect.Array.newInstance(planeClass, numPlanes)
            for (i in 0 until numPlanes) {
                // Plane 0 holds the luminance bytes. The other planes are quarter-size and filled
                // with 128, the mid chroma value, so colour carries nothing.
                val bytes = if (i == 0) luma else ByteArray(w * h / 4) { 128.toByte() }
                // Luma rows are w bytes and chroma rows w/2, each with a step of 1. At 640x480
                // each chroma plane is 76,800 bytes with rows of 320.
                java.lang.reflect.Array.set(planes, i, make.newInstance(image, if (i == 0) w else w / 2, 1, ByteBuffer.wrap(bytes)))
            }
            return planes
        }
    }
}
