/*
 * Configures the app's Glide setup. It registers an OkHttpUrlLoader factory so GlideUrl requests
 * load through the app's shared OkHttp client, and registers CodeModelLoaderFactory to turn
 * ScanCodeModel values into Bitmaps. It also raises the log level when a flag is set and picks a
 * default decode format. Both hooks fetch their collaborators from AppComponentHolder using the
 * application context.
 */
package com.ixlarix.android.baseapp.core.ui.glide

import android.content.Context
import android.graphics.Bitmap
import com.ixlarix.android.baseapp.di.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream

class AppGlide : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        val okHttpClient = AppComponentHolder.get(context.applicationContext).httpClient()
        registry.s(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        registry.o(ScanCodeModel::class.java, Bitmap::class.java, CodeModelLoaderFactory())
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        if (AppComponentHolder.get(context.applicationContext).crashReporter().hasDiskCache) {
            // Log.DEBUG
            builder.setLogLevel(3)
        }
        // Every request defaults to RGB_565, which uses 2 bytes per pixel instead of 4 for
        // ARGB_8888 and has no alpha. The format is only a preference, so Glide may still decode
        // some images differently.
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
    }
}
