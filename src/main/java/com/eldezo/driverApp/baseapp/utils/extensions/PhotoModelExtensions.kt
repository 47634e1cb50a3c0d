package com.eldezo.driverApp.baseapp.utils.extensions

import com.seltenex.android.sdk.location.photo.Photo

/**
 * Retrieves a list containing all galleries urls for this [List] of [Photo]
 *
 * @return A list containing all gallery urls for this [List] of [Photo]
 */
val List<Photo>.galleryUrls: List<String>
    @JvmName("galleryUrlsOf")
    get() = map { it.sizes.gallery.url }

/**
 * Function form of [galleryUrls].
 */
fun List<Photo>.getGalleryUrls(): List<String> = galleryUrls
