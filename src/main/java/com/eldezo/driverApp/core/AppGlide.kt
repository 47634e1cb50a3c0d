/*
 * Glide module that sets global image-loading options and the network layer. In debug mode it
 * raises Glide's log level. It prefers RGB_565 decoding for all requests. It routes every GlideUrl
 * load through the application's shared OkHttpClient.
 */
package com.eldezo.driverApp.core

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.eldezo.driverApp.MainApplication

import java.io.InputStream

@GlideModule
class AppGlide: AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        val configurationManager = MainApplication.appComponent(context).configurationManager()
        if (configurationManager.isDebugMode()) {
            builder.setLogLevel(3)
        }
        // RGB_565 uses 2 bytes per pixel and has no alpha; as a preference, Glide may still decode
        // ARGB_8888 when needed.
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = MainApplication.appComponent(context).okHttpClient()
        // replace, not append, so the OkHttp loader handles every GlideUrl-to-stream load instead
        // of the default loader.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
