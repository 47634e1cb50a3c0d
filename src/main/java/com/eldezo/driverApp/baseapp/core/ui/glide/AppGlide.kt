/*
 * Sets up Glide for the app by pulling its dependencies from Hilt through GlideWrapperEntry, then
 * applying debug logging and default decode options. It also routes URL loads through the injected
 * OkHttp client and registers a loader that turns GlideBarcode models into bitmaps.
 */
package com.eldezo.driverApp.baseapp.core.ui.glide

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.eldezo.driverApp.data.manager.ConfigurationManager
import dagger.hilt.android.EntryPointAccessors
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

@GlideModule
class AppGlide: AppGlideModule() {

    /**
     * Set by entryPoint.inject inside the Glide callbacks rather than by a constructor, because
     * Glide instantiates this module itself; reading it before injection throws.
     */
    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    @Named("defaultOkHttpClient")
    lateinit var client: OkHttpClient

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val entryPoint: GlideWrapperEntry = EntryPointAccessors.fromApplication(
            context,
            GlideWrapperEntry::class.java
        )
        // Injection has to happen before configurationManager is read just below.
        entryPoint.inject(this@AppGlide)
        if (configurationManager.isDebugMode) {
            builder.setLogLevel(Log.DEBUG)
        }

        // Prefers two bytes per pixel instead of four for ARGB_8888 to save memory; Glide treats
        // this as a preference, not a guarantee.
        builder.setDefaultRequestOptions(
            RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val entryPoint: GlideWrapperEntry = EntryPointAccessors.fromApplication(
            context,
            GlideWrapperEntry::class.java
        )
        // client must be injected before the OkHttp loader factory below is built from it.
        entryPoint.inject(this@AppGlide)
        // replace removes Glide's existing GlideUrl-to-InputStream loaders, so URL loads use the
        // injected client.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(client)
        )
        // prepend puts this factory ahead of any other loader for GlideBarcode models, which Glide
        // then resolves to a Bitmap.
        registry.prepend(GlideBarcode::class.java, Bitmap::class.java, GlideBarcodeLoaderFactory())
    }
}
