/*
 * A card view that shows an offline banner. It inflates its layout into itself and exposes the
 * description text as a property backed by that layout's text view. It styles itself with a 2dp
 * error-colored stroke, the shared card corner radius and no elevation. The description can come
 * from the XML description attribute or be set in code later.
 */
package com.eldezo.driverApp.frictionfree.sod

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.baseapp.utils.getColorError
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.ViewOfflineBannerBinding

class OfflineBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewOfflineBannerBinding.inflate(LayoutInflater.from(context), this)

    var description: CharSequence
        get() = binding.descriptionTextView.text
        set(value) {
            binding.descriptionTextView.text = value
        }

    init {
        // Attributes are read only when the view is inflated from XML; a missing description
        // attribute becomes an empty string.
        attrs?.let { attributes ->
            val typedArray = context.obtainStyledAttributes(
                attributes, R.styleable.OfflineBannerView, defStyleAttr, 0
            )
            description = typedArray.getString(R.styleable.OfflineBannerView_description).orEmpty()
            // Recycling releases the typed array, so it must come after the attribute has been
            // read.
            typedArray.recycle()
        }
        val red = getColorError(context)
        strokeColor = red
        // Converts 2dp to pixels for the device density; at density 2.0 this gives 4 pixels, and
        // toInt drops any fraction.
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics
        ).toInt()
        radius = context.resources.getDimension(R.dimen.card_view_corner_radius)
        elevation = 0f
    }
}
