/*
 * Two composables draw an image through Coil's AsyncImage, one loading from a Bitmap and one from
 * a URL string, each with a crossfade and an optional placeholder drawable. In Compose inspection
 * mode (previews), when fallbackRes is non-null, they draw that drawable with Image instead, so no
 * request is built there. fallbackRes drives only that preview branch and is not attached to the
 * request. Modifier, alignment and contentScale pass through unchanged on both paths.
 */
package com.eldezo.driverApp.baseapp.compose.components

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldezo.driverApp.baseapp.R

@Composable
fun RemoteBitMapImage(
    modifier: Modifier = Modifier,
    bitmap: Bitmap,
    contentDescription: String,
    @DrawableRes fallbackRes: Int? = R.drawable.ic_app_logo,
    @DrawableRes placeholderRes: Int? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop
) {
    // A null fallbackRes sends even previews down the AsyncImage branch.
    if (LocalInspectionMode.current && fallbackRes != null) {
        Image(
            painter = painterResource(fallbackRes),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale
        )
    } else {
        // The request is built with LocalContext, and crossfade fades the result in once it has
        // loaded.
        AsyncImage(
            contentDescription = contentDescription,
            modifier = modifier,
            model = ImageRequest.Builder(LocalContext.current)
                .data(bitmap)
                .crossfade(true)
                .apply {
                    // Without placeholderRes the builder keeps its default placeholder.
                    if (placeholderRes != null) {
                        placeholder(placeholderRes)
                    }
                }
                .build(),
            alignment = alignment,
            contentScale = contentScale,
        )
    }
}

/**
 * Same flow as RemoteBitMapImage, but the model is the URL string and contentDescription may be
 * null for decorative images.
 */
@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null,
    @DrawableRes fallbackRes: Int? = R.drawable.ic_app_logo,
    @DrawableRes placeholderRes: Int? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop
) {
    if (LocalInspectionMode.current && fallbackRes != null) {
        Image(
            painter = painterResource(fallbackRes),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale
        )
    } else {
        AsyncImage(
            contentDescription = contentDescription,
            modifier = modifier,
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .apply {
                    // Same conditional placeholder rule as the bitmap variant.
                    if (placeholderRes != null) {
                        placeholder(placeholderRes)
                    }
                }
                .build(),
            alignment = alignment,
            contentScale = contentScale,
        )
    }
}
