/*
 * Returns a new stateless GlideBarcodeLoader on each build call without consulting the
 * MultiModelLoaderFactory, so teardown has nothing to release.
 */
package com.eldezo.driverApp.baseapp.core.ui.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/**
 * A [ModelLoaderFactory] for [GlideBarcode] objects.
 */
internal class GlideBarcodeLoaderFactory : ModelLoaderFactory<GlideBarcode, Bitmap> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideBarcode, Bitmap> {
        return GlideBarcodeLoader()
    }

    override fun teardown() {
        // Nothing to clean up
    }
}
