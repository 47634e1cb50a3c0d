// Stand-in for the full-screen image viewer library com.github.stfalcon-studio:StfalconImageViewer, which no
// registry here serves (JitPack only). It keeps the members that frictionfree/utils/ImageViewer.kt calls: a
// builder over a list of images with a loader, an overlay view, a start position and the status bar flag, and
// a viewer that can be dismissed. The images page sideways in a full-screen dialog; the overlay lies on top.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        val pager = ViewPager2(builder.context).apply {
            adapter = ImagesAdapter(builder.images, builder.imageLoader)
            setBackgroundColor(Color.BLACK)
        }
        val root = FrameLayout(builder.context).apply {
            addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
            builder.overlayView?.let { overlay ->
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                addView(overlay, FrameLayout.LayoutParams(MATCH, MATCH))
            }
        }
        dialog.setContentView(root)
        if (!builder.hiddenStatusBar) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        pager.setCurrentItem(builder.startPosition.coerceIn(0, (builder.images.size - 1).coerceAtLeast(0)), false)
    }

    fun show(): StfalconImageViewer<T> = apply { dialog.show() }

    fun dismiss() {
        dialog.dismiss()
    }

    class Builder<T>(
        internal val context: Context,
        internal val images: List<T>,
        internal val imageLoader: (ImageView, T) -> Unit,
    ) {
        internal var overlayView: View? = null
        internal var startPosition = 0
        internal var hiddenStatusBar = true

        fun withOverlayView(view: View?): Builder<T> = apply { overlayView = view }

        fun withStartPosition(position: Int): Builder<T> = apply { startPosition = position }

        fun withHiddenStatusBar(value: Boolean): Builder<T> = apply { hiddenStatusBar = value }

        fun build(): StfalconImageViewer<T> = StfalconImageViewer(this)

        fun show(): StfalconImageViewer<T> = build().show()
    }

    private class ImagesAdapter<T>(
        private val images: List<T>,
        private val imageLoader: (ImageView, T) -> Unit,
    ) : RecyclerView.Adapter<ImagesAdapter.Holder>() {

        class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        /**
         * These are plain ImageViews with no pinch zoom or swipe-to-dismiss, unlike the library,
         * whose images can be zoomed and dragged away to close the viewer.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
                scaleType = ImageView.ScaleType.FIT_CENTER
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            imageLoader(holder.imageView, images[position])
        }

        override fun getItemCount(): Int = images.size
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
