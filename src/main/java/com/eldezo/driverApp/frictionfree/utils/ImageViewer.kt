/*
 * Shows a swipeable full-screen viewer of photo URLs, loaded with Glide, over an overlay whose
 * back button closes it.
 */
package com.eldezo.driverApp.frictionfree.utils

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.eldezo.driverApp.frictionfree.R
import com.stfalcon.imageviewer.StfalconImageViewer

private fun loadPhotoImage(imageView: ImageView, url: String) {
    Glide.with(imageView.context)
        .load(url)
        .into(imageView)
}

fun Context.showImageViewer(photos: List<String>, startPosition: Int = 0) {

    val view = View.inflate(this, R.layout.image_viewer_overlay, null)

    // The builder calls this loader for each page, passing its ImageView and URL.
    val viewer = StfalconImageViewer.Builder(this, photos) { image, photo ->
        loadPhotoImage(image, photo)
    }
        .withOverlayView(view)
        .withStartPosition(startPosition)
        .withHiddenStatusBar(false)
        .show()

    val btnBack = view.findViewById<ImageButton>(R.id.backButton)
    // Wired after show() returns the viewer to dismiss; the safe call skips a missing button.
    btnBack?.setOnClickListener { viewer.dismiss() }
}
