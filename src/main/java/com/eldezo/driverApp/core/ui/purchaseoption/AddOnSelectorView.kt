/*
 * A collapsible picker for add-on options. When expanded it shows a title, a divider and the
 * option list; when collapsed it shows the chosen option's name and price. The adapter's click and
 * visibility events are exposed as observables. The click stream records the selection and flips
 * the expanded state, but only while something subscribes to it. Every show or hide change goes
 * through updateLayout, which applies a ConstraintSet copied from this layout and, when animating,
 * runs the transition on the parent ConstraintLayout.
 */
package com.eldezo.driverApp.core.ui.purchaseoption

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.eldezo.driverApp.R
import com.eldezo.driverApp.databinding.AddOnSelectorBinding
import com.eldezo.driverApp.model.ItemEvent
import com.eldezo.driverApp.utils.extensions.disabledTextColor
import com.eldezo.driverApp.utils.extensions.enabledTextColor
import driverapp.parkwhiz.com.core.model.AddOnOption
import driverapp.parkwhiz.com.core.util.PriceUtils
import io.reactivex.Observable

class AddOnSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: AddOnSelectorBinding =
        AddOnSelectorBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = AddOnAdapter()

    // Selecting an item also toggles the expanded state
    val itemClick: Observable<ItemEvent<AddOnOption>> = adapter.selectionEvents()
        .doOnNext {
            setSelectedOption(it.item)
            toggleExpanded()
        }

    val itemVisible: Observable<ItemEvent<AddOnOption>> = adapter.visibleEvents()

    private var parentLayout: ConstraintLayout? = null
    /**
     * Starts expanded, so the list is visible from the start once init lays it out without
     * animation.
     */
    private var expanded = true
    private var expandable = true
    private var selectedOption: AddOnOption? = null

    init {
        // Styled attributes are read only when the view comes from XML, and a missing
        // expandedTitle becomes an empty title.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AddOnSelectorView, defStyleAttr, 0)
                .apply {
                    setExpandedTitle(
                        getString(R.styleable.AddOnSelectorView_expandedTitle) ?: ""
                    )
                    recycle()
                }
        }
        with(binding) {
            optionsList.adapter = adapter
            header.setOnClickListener {
                // Header clicks do nothing until an option has been selected, and nothing while
                // setExpandable(false) is in force.
                if (null != selectedOption && expandable) {
                    toggleExpanded()
                }
            }
        }

        updateLayout(false)
    }

    private fun updateLayout(useAnimation: Boolean) {
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints of the children, so applying the set later
        // changes only what is set here, such as the visibility of add_on_options.
        constraintSet.clone(this)

        if (expanded) {
            constraintSet.setVisibility(R.id.add_on_options, VISIBLE)
            binding.expandedDivider.visibility = VISIBLE
            binding.expandedTitle.visibility = VISIBLE
            binding.selectedOptionName.visibility = GONE
            binding.selectedOptionPrice.visibility = GONE
        } else {
            constraintSet.setVisibility(R.id.add_on_options, GONE)
            binding.expandedDivider.visibility = GONE
            binding.expandedTitle.visibility = GONE
            binding.selectedOptionName.visibility = VISIBLE
            binding.selectedOptionPrice.visibility = VISIBLE
        }

        // The transition runs on the parent so that siblings also shift as this view grows or
        // shrinks. Name and price are excluded, so they switch at once instead of fading. If no
        // parent layout is found, the change is applied without animation.
        if (useAnimation) {
            val transition: TransitionSet = AutoTransition()
            transition.setInterpolator(FastOutSlowInInterpolator())
            transition.setOrdering(TransitionSet.ORDERING_TOGETHER)
            transition.excludeTarget(binding.selectedOptionPrice, true)
            transition.excludeTarget(binding.selectedOptionName, true)
            getParentConstraintLayout()?.let { TransitionManager.beginDelayedTransition(it, transition) }
        }
        constraintSet.applyTo(this)
    }

    private fun toggleExpanded() {
        expanded = !expanded
        updateLayout(true)
    }

    private fun setExpandedTitle(title: String) {
        binding.expandedTitle.text = title
    }

    fun setOptions(options: MutableList<AddOnOption>) {
        adapter.submit(options)
    }

    fun reportVisibleItems() {
        // The optionsList layout manager must be a LinearLayoutManager. When nothing is visible,
        // both positions can be RecyclerView.NO_POSITION (-1), and they are passed to the adapter
        // unchanged.
        val layoutManager = binding.optionsList.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        adapter.updateVisibleRange(firstVisible, lastVisible)
    }

    /**
     * A layout set with setParentConstraintLayout takes precedence; otherwise the direct parent is
     * cast to ConstraintLayout.
     */
    fun getParentConstraintLayout(): ConstraintLayout? = parentLayout ?: (parent as ConstraintLayout)

    fun setExpandable(expandable: Boolean) {
        this.expandable = expandable
        // Disabling always forces a collapse (animated, even if already collapsed) and dims the
        // name. Enabling only restores the colour and does not re-expand.
        val color = if (!expandable) {
            expanded = false
            updateLayout(true)
            getContext().disabledTextColor()
        } else {
            getContext().enabledTextColor()
        }

        binding.selectedOptionName.setTextColor(color)
    }

    fun setParentConstraintLayout(parentConstraintLayout: ConstraintLayout?) {
        this.parentLayout = parentConstraintLayout
    }

    @SuppressLint("SetTextI18n")
    fun setSelectedOption(option: AddOnOption?) {
        selectedOption = option
        // A null option clears the list selection but leaves the old header text in place; a
        // non-null option fills the header and marks the matching id in the list.
        if (option == null) {
            adapter.clearSelection()
        } else {
            binding.selectedOptionName.text = option.name()
            binding.selectedOptionPrice.text = PriceUtils.formatPrice(option.price())
            adapter.selectById(option.id())
        }

        // Clearing the selection while collapsed reopens the list, since an empty selection can't
        // be collapsed again from the header.
        if (option == null && !expanded) {
            expanded = true
            updateLayout(true)
        }
    }
}
