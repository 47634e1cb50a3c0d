/*
 * Custom row that inflates its own layout, tints its icon with the onboarding icon colour, and
 * shows a title built from two XML attributes. The bold part comes first in a larger bold
 * typeface, then a space, then the regular part.
 */
package com.eldezo.driverApp.onboarding.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.eldezo.driverApp.baseapp.core.ui.span.CustomTypefaceSpan
import com.eldezo.driverApp.onboarding.OnboardingColors
import com.eldezo.driverApp.onboarding.OnboardingStyleable
import com.eldezo.driverApp.onboarding.databinding.ListItemOnboardingBinding

class OnboardingListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * With attachToParent true, the layout's views are added directly under this LinearLayout.
     */
    private val binding = ListItemOnboardingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            // Attributes are read only when the view is inflated from XML. When it is created in
            // code, the title stays as the layout sets it. recycle must follow the last read.
            val a = context.obtainStyledAttributes(attrs,
                    OnboardingStyleable.OnboardingListItem, defStyleAttr, 0)
            setBoldText(a.getString(OnboardingStyleable.OnboardingListItem_boldText), a.getString(OnboardingStyleable.OnboardingListItem_regularText))
            a.recycle()
        }

        ContextCompat.getColor(context, OnboardingColors.iconTint).also {
            binding.icon.setColorFilter(it)
        }
    }

    private fun setBoldText(boldText: String?, regularText: String?) {
        // Missing parts become empty, so the space is always present. Bold "Search" and regular
        // "for parking" give "Search for parking", and both spans cover indices 0 to 6 (end
        // exclusive). A null boldText leaves both spans empty.
        val title = "${boldText ?: ""} ${regularText ?: ""}"

        SpannableString(title).apply {
            CustomTypefaceSpan(Typeface.DEFAULT_BOLD).also {
                setSpan(it, 0, boldText?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Converts 20sp to pixels with the display's scaled density, for example 40 px at a
            // scaled density of 2. toInt truncates any fraction.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics).also {
                AbsoluteSizeSpan(it.toInt()).also { span ->
                    setSpan(span, 0, boldText?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }.also {
            binding.title.text = it
        }
    }
}
