// Stand-in (test host only) for the code reader at a scan-on-demand (SOD) lot's gate, a device that is not rebuilt
// (see SodReader below; the README names it).
package com.eldezo.driverApp.jobsupport

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the reader at the gate of a scan-on-demand lot ([locationId]), a device that is not rebuilt: held to
 * the phone, it reads the QR code that the screen shows (the screen's pixels, decoded with ZXing, as a camera reader
 * decodes them) and reports the read to the API server at [serverUrl] as the lot's reader does (`gates/v1/reads`).
 * The server opens the session of the account behind the code on the first read and closes it on the next.
 * The test that uses it runs in Robolectric's native graphics mode, so that the screen draws real pixels.
 */
class SodReader(private val serverUrl: String, private val locationId: String) {

    /** Reads the code on [activity]'s screen and reports it: the server's action ("entry", "exit"), or null when no code was read or the server refused it. */
    fun read(activity: Activity): String? {
        // When no code is read, no request is sent at all.
        val code = scan(activity) ?: return null
        // serverUrl must end with a slash, because the path is appended as is.
        val connection = URL(serverUrl + "gates/v1/reads").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The body carries the lot, the "sod" integration type and the decoded text as the token.
        val read = JSONObject().put("location_id", locationId).put("integration_type", "sod").put("token", code)
        connection.outputStream.use { it.write(read.toString().toByteArray()) }
        // Any status other than 200, a refused read included, gives null without reading the body.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
        // The reply must be JSON with a string "action"; otherwise getString throws.
        return JSONObject(connection.inputStream.bufferedReader().readText()).getString("action")
    }

    /**
     * The text of the QR code on [activity]'s screen, or null when the screen shows none. Like a camera reader, it
     * looks at the screen for up to a second, a frame each 100 ms, since a single frame may not decode.
     */
    private fun scan(activity: Activity): String? {
        // Up to ten tries, with the looper's clock moving 100 ms between them so that pending
        // draws and animations advance; the first frame that decodes wins.
        repeat(10) {
            decode(activity)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return null
    }

    private fun decode(activity: Activity): String? {
        val screen = activity.window.decorView
        // The decor view must already be laid out, since createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The pixels are ARGB ints; RGBLuminanceSource turns them into grey levels and
        // HybridBinarizer into black and white.
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            // TRY_HARDER has ZXing spend more effort searching the image for a code.
            QRCodeReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: ReaderException) {
            null
        }
    }
}
