package com.eldezo.driverApp.core.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.TextViewCompat
import com.ixlarix.android.baseapp.core.ui.glide.GlideImageLoader
import com.google.android.material.appbar.AppBarLayout
import com.eldezo.driverApp.R
import com.eldezo.driverApp.databinding.FacilityCollapsingBinding

class FacilityCollapsingAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    private val binding = FacilityCollapsingBinding.inflate(LayoutInflater.from(context), this)

    var expandedDescription: CharSequence
        get() = binding.expandedTextView.text
        set(value) {
            binding.expandedTextView.text = value
            // Blank text hides the view with GONE, so it takes no space.
            binding.expandedTextView.visibility = if (value.isNotBlank()) View.VISIBLE else View.GONE
        }

    var title: CharSequence
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.text = value
        }

    var description: CharSequence
        get() = binding.descriptionTextView.text
        set(value) {
            binding.descriptionTextView.text = value
            // Same rule as expandedDescription: blank text hides the view.
            binding.descriptionTextView.visibility = if (value.isNotBlank()) View.VISIBLE else View.GONE
        }

    init {
        // The bar applies system window insets and is transparent, so only its children are drawn.
        fitsSystemWindows = true
        setBackgroundColor(Color.TRANSPARENT)

        // Without attrs there is no title style, no title text and no toolbar text helper.
        attrs?.run {
            context.obtainStyledAttributes(attrs, R.styleable.FacilityCollapsingAppBarLayout, defStyleAttr, 0).run {
                val titleString = getString(R.styleable.FacilityCollapsingAppBarLayout_title) ?: ""
                val expandedDescriptionEnabled =
                    getBoolean(R.styleable.FacilityCollapsingAppBarLayout_expandedDescriptionEnabled, false)
                // 0 means no title appearance was given.
                val titleStyle = getResourceId(R.styleable.FacilityCollapsingAppBarLayout_titleTextAppearance, 0)
                // All values are read before recycle; the typed array must not be used afterwards.
                recycle()

                TextViewCompat.setTextAppearance(binding.titleTextView, titleStyle)
                binding.titleTextView.text = titleString

                // Only the title and description are handed to the helper unless the expanded
                // description is enabled.
                val toolbarTextHelper = ToolbarTextHelper(
                    context = context,
                    toolbar = binding.toolbar,
                    elements = mutableListOf(binding.titleTextView, binding.descriptionTextView)
                )

                if (expandedDescriptionEnabled) {
                    // -1 is the colour int 0xFFFFFFFF, opaque white.
                    toolbarTextHelper.textColor = -1
                    toolbarTextHelper.elements.add(binding.expandedTextView)
                }
                d(toolbarTextHelper)
            }
        }
    }

    /**
     * A single image and the gallery are mutually exclusive; showing one hides the other.
     */
    fun setImage(url: String) {
        GlideImageLoader(context).load(url).d().into(binding.imageView)
        binding.imageView.visibility = View.VISIBLE
        binding.galleryHeaderView.visibility = View.GONE
    }

    fun setImageClickListener(callback: ((position: Int) -> Unit)?) {
        binding.galleryHeaderView.setImageClickListener(callback)
    }

    /**
     * Shows the gallery and hides the single image view.
     */
    fun setImages(images: List<String>) {
        binding.galleryHeaderView.setImages(images)
        binding.galleryHeaderView.visibility = View.VISIBLE
        binding.imageView.visibility = View.GONE
    }

    fun setOnBackButtonClickListener(callback: () -> Unit) {
        binding.toolbar.setNavigationOnClickListener {
            callback()
        }
    }

    fun refreshGallery() {
        binding.galleryHeaderView.notifyVisibleRange()
    }

    fun setVisibleImageListener(listener: ((position: Int) -> Unit)?) {
        binding.galleryHeaderView.setVisibleImageListener(listener)
    }
}
