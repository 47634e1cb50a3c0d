/*
 * Shows a pricing total with a button that expands or collapses an itemised list of pricing rows.
 * Whether the list is expanded is known only from whether the recycler view has the adapter
 * attached. The button's click handler reads that, calls the matching external listener first, and
 * then swaps the adapter, label and icon. isExpanded reports the same state. setListItems passes
 * data to the adapter and decides again whether the button should be shown, and the XML attributes
 * set the title, description visibility and auto-hide once, at construction.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.ViewPricingSummaryBinding

@StabilityInferred(parameters = 0)
class PricingSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly as children of this
     * ConstraintLayout.
     */
    private val binding = ViewPricingSummaryBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter lives for the whole view and is only attached or detached, so items set while
     * collapsed appear when the list is expanded.
     */
    private val adapter = PricingSummaryAdapter()

    /**
     * When true, the details button is hidden while the adapter holds zero or one items; only an
     * XML attribute can set it.
     */
    private var autoHideDetailsButton = false
    private var viewDetailsClickListener: (() -> Unit)? = null
    private var hideDetailsClickListener: (() -> Unit)? = null

    init {
        // Attributes are read only when the view is inflated from XML; a view built in code keeps
        // its layout defaults and auto-hide stays off.
        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.PricingSummaryView, defStyleAttr, 0)
            val totalTitle = attributes.getString(R.styleable.PricingSummaryView_totalTitle)
                ?: context.getString(R.string.title_total)
            val showTotalDescription =
                attributes.getBoolean(R.styleable.PricingSummaryView_showTotalDescription, true)
            autoHideDetailsButton =
                attributes.getBoolean(R.styleable.PricingSummaryView_autoHideDetailsButton, false)
            // The values are already copied into locals, so the TypedArray can be returned before
            // they are applied.
            attributes.recycle()

            binding.totalTitleTextView.text = totalTitle
            binding.totalDescriptionTextView.visibility =
                if (showTotalDescription) VISIBLE else GONE
        }

        // The details list is shown only while the recycler view has the adapter attached
        binding.viewDetailsButton.setOnClickListener { view ->
            if (binding.pricingSummaryRecyclerView.adapter != null) {
                // The external listener runs before collapsing, so inside it isExpanded() still
                // returns true.
                hideDetailsClickListener?.invoke()
                hideDetails()
            } else {
                viewDetailsClickListener?.invoke()
                showDetails()
            }
        }
        // The auto-hide rule is checked here, after the attribute is read, and again in
        // setListItems whenever the data changes.
        binding.viewDetailsButton.visibility =
            if (autoHideDetailsButton && adapter.itemCount <= 1) GONE else VISIBLE
    }

    private fun hideDetails() {
        // A null adapter is the collapsed state that isExpanded and the click handler test for.
        binding.pricingSummaryRecyclerView.adapter = null
        binding.viewDetailsButton.setText(R.string.action_viewDetails)
        binding.viewDetailsButton.icon = null

        // The parent cast requires this view to be attached to a ViewGroup when the button is
        // tapped.
        TransitionManager.beginDelayedTransition((parent as ViewGroup), AutoTransition())
    }

    private fun showDetails() {
        binding.pricingSummaryRecyclerView.adapter = adapter
        binding.viewDetailsButton.setText(R.string.action_hideDetails)
        // In the expanded state the button shows a collapse icon, tinted with the theme's
        // secondary colour and placed after the label.
        binding.viewDetailsButton.iconTint = ColorStateList.valueOf(context.getColorSecondary())
        binding.viewDetailsButton.iconGravity =
            MaterialButton.ICON_GRAVITY_TEXT_END
        binding.viewDetailsButton.setIconResource(R.drawable.ic_round_expand_less)

        TransitionManager.beginDelayedTransition((parent as ViewGroup), AutoTransition())
    }

    fun isDetailsButtonVisible(): Boolean {
        return binding.viewDetailsButton.visibility == VISIBLE
    }

    fun isExpanded(): Boolean {
        return binding.pricingSummaryRecyclerView.adapter != null
    }

    fun notifyVisibleListItems() {
        adapter.notifyVisibleListItems()
    }

    fun setHideDetailsButtonClickListener(listener: () -> Unit) {
        hideDetailsClickListener = listener
    }

    /**
     * Example with auto-hide on: a list of one item hides the button and a list of two shows it.
     * Visibility changes even while the list is expanded.
     */
    fun setListItems(data: List<PricingListItemModel>) {
        adapter.swapData(data)
        binding.viewDetailsButton.visibility =
            if (autoHideDetailsButton && adapter.itemCount <= 1) GONE else VISIBLE
    }

    fun setTotal(price: String) {
        binding.totalAmountTextView.text = price
    }

    fun setTotalDescription(description: String) {
        binding.totalDescriptionTextView.text = description
    }

    fun setViewDetailsButtonClickListener(listener: () -> Unit) {
        viewDetailsClickListener = listener
    }

    fun setVisibleItemsListener(listener: ((Int, PricingListItemModel) -> Unit)? = null) {
        adapter.setTrackVisibleItemsListener(listener)
    }

}
