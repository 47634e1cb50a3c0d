/*
 * Inflates its layout into itself and connects a FrictionFreeLocationsAdapter to the RecyclerView
 * during construction. It keeps no state of its own: both listener properties read and write the
 * adapter's fields, and swapData and notifyVisibleListItems pass straight through.
 */
package com.eldezo.driverApp.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.databinding.FrictionFreeLocationsBinding

/**
 * The friction-free locations section of fragment_home: a title banner over a horizontal list.
 * Clicks and visible rows are passed on through the two listeners.
 */
class FrictionFreeLocationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FrictionFreeLocationsBinding =
        FrictionFreeLocationsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Made with its no-argument constructor, one adapter per view, not taken from injection.
     */
    private val adapter = FrictionFreeLocationsAdapter()

    var itemVisibleListener: ((ListItemModel<FrictionFreeLocationsModel>) -> Unit)?
        get() = adapter.itemVisibleListener
        set(value) {
            adapter.itemVisibleListener = value
        }

    var itemClickListener: ((ListItemModel<FrictionFreeLocationsModel>) -> Unit)?
        get() = adapter.itemClickListener
        set(value) {
            adapter.itemClickListener = value
        }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below binding and adapter or it would read them before they are set.
     */
    init {
        binding.frictionFreeLocationsRecyclerView.adapter = adapter
    }

    fun notifyVisibleListItems() {
        adapter.notifyVisibleListItems()
    }

    fun swapData(data: List<FrictionFreeLocationsModel>) {
        adapter.swapData(data)
    }
}
