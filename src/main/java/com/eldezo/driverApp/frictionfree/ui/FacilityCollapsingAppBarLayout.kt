/*
 * App bar that inflates a toolbar, title, description, expanded text, a single image view and a
 * gallery header. When XML attributes are present, it styles the title and attaches a
 * CollapsingToolbarListener that recolours them while collapsing. setImage and setImages each show
 * one of the image view and the gallery and hide the other. The remaining methods forward to the
 * gallery or set text and visibility on the bound views.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.FacilityCollapsingAppbarBinding

class FacilityCollapsingAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this layout as its parent, so the bound views live inside this app bar.
     */
    private val binding = FacilityCollapsingAppbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(Color.TRANSPARENT)

        // Only views built with attributes get the title styling and the collapse colour listener;
        // a view made in code without them gets neither.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.FacilityCollapsingAppBarLayout,
                defStyleAttr,
                0
            )

            // A missing title becomes an empty string.
            val title = typedArray.getString(R.styleable.FacilityCollapsingAppBarLayout_title) ?: ""
            val shouldShowTextWhenExpanded = typedArray.getBoolean(
                R.styleable.FacilityCollapsingAppBarLayout_showTextWhenExpanded, false
            )
            val textAppearance = typedArray.getResourceId(
                R.styleable.FacilityCollapsingAppBarLayout_text_appearance, 0
            )
            typedArray.recycle()

            binding.titleTextView.apply {
                TextViewCompat.setTextAppearance(this, textAppearance)
                text = title
            }

            // Title and description share one colour curve, from initialTextColor to the theme's
            // primary text colour.
            val textViews = listOf(binding.titleTextView, binding.descriptionTextView)
            val listener = CollapsingToolbarListener(context, binding.toolbar, textViews).apply {
                // With showTextWhenExpanded, the main text starts white instead of transparent,
                // and the expanded text view fades from white to transparent. Otherwise the
                // expanded text view is never recoloured.
                if (shouldShowTextWhenExpanded) {
                    initialTextColor = Color.WHITE
                    fadeOutTextViews.add(binding.expandedTextView)
                }
            }
            addOnOffsetChangedListener(listener)
        }

        // Hides the gallery and all its descendants from accessibility services.
        binding.galleryHeaderView.setGalleryImportantForAccessibility(false)
    }

    fun setImage(url: String) {
        // Glide is bound to this view, so the load follows the view's lifecycle.
        Glide.with(this)
            .load(url)
            .centerCrop()
            .into(binding.toolbarImageView)

        // setImage and setImages are exclusive: the last one called decides which view shows.
        binding.toolbarImageView.isVisible = true
        binding.galleryHeaderView.isVisible = false
    }

    fun setImages(urls: List<String>) {
        binding.galleryHeaderView.updateGalleryUrls(urls)

        binding.galleryHeaderView.isVisible = true
        binding.toolbarImageView.isVisible = false
    }

    fun setImageClickListener(listener: ((Int) -> Unit)?) {
        binding.galleryHeaderView.setImageClickListener(listener)
    }

    fun setVisibleImageListener(listener: ((Int) -> Unit)?) {
        binding.galleryHeaderView.setVisibleImageListener(listener)
    }

    fun trackVisibleGalleryItems() {
        binding.galleryHeaderView.trackVisibleItems()
    }

    var title: CharSequence
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.apply {
                // The accessibility description is built from a format string with the new title
                // inserted.
                contentDescription = context.getString(R.string.accessibility_address, value)
                text = value
            }
        }

    var description: CharSequence
        get() = binding.descriptionTextView.text
        set(value) {
            binding.descriptionTextView.apply {
                text = value
                // A blank value hides the view, so "  " leaves no empty gap.
                isVisible = value.isNotBlank()
            }
        }

    var expandedDescription: CharSequence
        get() = binding.expandedTextView.text
        set(value) {
            binding.expandedTextView.apply {
                text = value
                isVisible = value.isNotBlank()
            }
        }

    fun setOnBackButtonClickListener(listener: () -> (Unit)) {
        binding.toolbar.setNavigationOnClickListener {
            listener()
        }
    }
}
