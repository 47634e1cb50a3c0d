/*
 * Maps every GlideBarcode to a GlideBarcodeFetcher, using the barcode itself as the cache key.
 * Because the barcode is a data class, barcodes with equal fields share a key. Glide's target
 * width and height are ignored.
 */
package com.eldezo.driverApp.baseapp.core.ui.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

/**
 * A [ModelLoader] for [GlideBarcode] objects.
 */
internal class GlideBarcodeLoader : ModelLoader<GlideBarcode, Bitmap> {

    override fun buildLoadData(
        barcode: GlideBarcode,
        width: Int,
        height: Int,
        options: Options) = ModelLoader.LoadData<Bitmap>(ObjectKey(barcode), GlideBarcodeFetcher(barcode))

    override fun handles(barcode: GlideBarcode) = true
}
