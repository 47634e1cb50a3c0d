/*
 * Draws a fixed list of street line segments into map tiles. For each requested x, y and zoom,
 * getTile builds a TileProjection and clears a 1024-pixel bitmap. It then strokes every segment in
 * that segment's color and returns the bitmap as PNG bytes. Each thread reuses its own bitmap
 * through a ThreadLocal, so calls on different threads never share a canvas.
 */
package com.eldezo.driverApp.home.map.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider
import com.eldezo.driverApp.home.map.models.StreetLine

import java.io.ByteArrayOutputStream

import kotlin.concurrent.getOrSet

class OnStreetTileProvider(private val lines: List<StreetLine>) : TileProvider {

    /**
     * Holds one bitmap per thread that calls getTile.
     */
    private val tlBitmap = BitMapThreadLocal()

    /**
     * The bitmap is reused across tiles on the same thread. Erasing it to transparent first stops
     * the previous tile's lines from showing through.
     */
    private fun getNewBitmap(): Bitmap {
        return tlBitmap.getOrSet {
            Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888)
        }.apply {
            eraseColor(Color.TRANSPARENT)
        }
    }

    /**
     * Each endpoint is projected into this tile's pixel space. Parts of a segment that fall
     * outside the tile land off the canvas and are clipped.
     */
    private fun onDraw(canvas: Canvas, projection: TileProjection) {
        lines.forEach { line ->
            val path = Path()
            val paint = Paint().apply {
                color = line.color
                flags = Paint.ANTI_ALIAS_FLAG
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeWidth = 2f
            }
            val start = projection.latLngToPoint(line.start)
            val end = projection.latLngToPoint(line.end)
            path.moveTo(start.x.toFloat(), start.y.toFloat())
            path.lineTo(end.x.toFloat(), end.y.toFloat())
            canvas.drawPath(path, paint)
        }
    }

    /**
     * The Tile reports 1024x1024 and carries PNG-encoded bytes.
     */
    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        val projection = TileProjection(TILE_SIZE, x, y, zoom)
        val bitmap = getNewBitmap()
        val canvas = Canvas(bitmap)
        onDraw(canvas, projection)
        val byteArray = bitmapToByteArray(bitmap)
        return Tile(TILE_SIZE, TILE_SIZE, byteArray)
    }

    companion object {
        private const val TILE_SIZE = 1024
        private fun bitmapToByteArray(bm: Bitmap): ByteArray {
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality argument of 100.
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream)
            return stream.toByteArray()
        }
    }

    /**
     * initialValue creates the bitmap lazily, on a thread's first access.
     */
    inner class BitMapThreadLocal : ThreadLocal<Bitmap>() {

        override fun initialValue(): Bitmap {
            return Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888)
        }
    }
}
