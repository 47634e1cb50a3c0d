/*
 * Inflates a header, a divider and a radio list into this vertical layout and shows one of two
 * states. Expanded shows the title, divider and list; collapsed shows the selected name and price.
 * VehicleSizeAddOnsAdapterV2 supplies the rows, and its click and visibility reports are pushed
 * into two subjects that the host observes as itemClick and itemVisible. State lives in expanded,
 * expandable and selectedOption. Every change to expanded goes through updateLayout, which
 * animates the swap when asked.
 */
package com.eldezo.driverApp.frictionfree.ui.purchaseoption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.baseapp.utils.getTextColorSecondary
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.databinding.AddOnSelectorBinding
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.VehicleSizeAddOnsAdapterV2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Collapsible picker of the vehicle size add-ons: expanded it shows the title and the radio list,
 * collapsed only the selected option's name and price. Picking an option selects it and toggles
 * the expanded state; a selector that is not expandable stays collapsed.
 */
class AddOnSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AddOnSelectorBinding

    private val adapter = VehicleSizeAddOnsAdapterV2()

    /**
     * PublishSubject keeps no history, so rows pushed before the host subscribes are lost.
     */
    private val itemClickSubject = PublishSubject.create<ListItemModel<AddOnModel>>()
    private val itemVisibleSubject = PublishSubject.create<ListItemModel<AddOnModel>>()

    // Selecting an item also toggles the expanded state
    val itemClick: Observable<ListItemModel<AddOnModel>> = itemClickSubject
        .doOnNext {
            // These steps sit in the chain, so they run once per subscriber, and not at all while
            // nothing subscribes.
            setSelectedOption(it.data)
            // Rows can be clicked only while the list shows, so a pick collapses the selector onto
            // the chosen option.
            toggleExpanded()
        }

    val itemVisible: Observable<ListItemModel<AddOnModel>> = itemVisibleSubject

    /**
     * Starts expanded, since nothing is selected yet and the list has to be visible to choose
     * from.
     */
    private var expanded = true
    private var expandable = true
    private var selectedOption: AddOnModel? = null

    init {
        orientation = VERTICAL
        // The two-argument inflate adds the layout's views directly into this LinearLayout.
        binding = AddOnSelectorBinding.inflate(LayoutInflater.from(context), this)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AddOnSelectorView, defStyleAttr, 0)
                .apply {
                    // A missing attribute gives an empty title; recycle releases the typed array
                    // once it has been read.
                    binding.expandedTitle.text = getString(R.styleable.AddOnSelectorView_expandedTitle) ?: ""
                    recycle()
                }
        }
        adapter.onItemClick = { itemClickSubject.onNext(it) }
        adapter.onItemVisible = { itemVisibleSubject.onNext(it) }
        with(binding) {
            optionsList.layoutManager = LinearLayoutManager(context)
            optionsList.adapter = adapter
            // Collapsing is allowed only once an option is chosen, otherwise the collapsed
            // header would have nothing to show.
            selectedOptionName.setOnClickListener { onHeaderClick() }
            expandedTitle.setOnClickListener { onHeaderClick() }
        }
        // Applied without animation so the first frame already matches the expanded start state.
        updateLayout(false)
    }

    private fun onHeaderClick() {
        if (null != selectedOption && expandable) {
            toggleExpanded()
        }
    }

    private fun updateLayout(useAnimation: Boolean) {
        // The transition runs on the parent so siblings move with the size change; without a
        // ViewGroup parent the change is instant.
        if (useAnimation) {
            (parent as? android.view.ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, AutoTransition()) }
        }
        binding.optionsList.visibility = if (expanded) VISIBLE else GONE
        binding.expandedDivider.visibility = if (expanded) VISIBLE else GONE
        binding.expandedTitle.visibility = if (expanded) VISIBLE else GONE
        binding.selectedOptionName.visibility = if (expanded) GONE else VISIBLE
        binding.selectedOptionPrice.visibility = if (expanded) GONE else VISIBLE
    }

    private fun toggleExpanded() {
        expanded = !expanded
        updateLayout(true)
    }

    fun swapAddOns(options: List<AddOnModel>) {
        adapter.swapData(options)
    }

    fun trackVisibleItems() {
        val layoutManager = binding.optionsList.layoutManager as? LinearLayoutManager ?: return
        // Passes the last visible position plus one, so rows 0 to 2 on screen give 0 and 3, and an
        // empty list gives -1 and 0.
        adapter.notifyVisibleListItems(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition() + 1
        )
    }

    fun setExpandable(expandable: Boolean) {
        this.expandable = expandable
        // Turning expandable back on does not reopen the list; it only restores the primary
        // colour.
        val color = if (!expandable) {
            // A non-expandable selector is forced collapsed and its header clicks stop toggling.
            expanded = false
            updateLayout(true)
            getTextColorSecondary(context)
        } else {
            getTextColorPrimary(context)
        }
        binding.selectedOptionName.setTextColor(color)
    }

    fun setSelectedOption(option: AddOnModel?) {
        selectedOption = option
        if (option == null) {
            adapter.clearSelected()
        } else {
            // Name, price and the adapter's selected id are set together, so the header and the
            // list agree.
            binding.selectedOptionName.text = option.name
            binding.selectedOptionPrice.text = option.price.format()
            adapter.setSelected(option.id)
        }

        // Clearing the selection reopens a collapsed list, because the collapsed view would
        // otherwise show stale text with no way to expand.
        if (option == null && !expanded) {
            expanded = true
            updateLayout(true)
        }
    }
}
