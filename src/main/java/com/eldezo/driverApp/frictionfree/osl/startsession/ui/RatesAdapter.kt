/*
 * Shows parking rates in a RecyclerView and reports which rows appear and which are clicked
 * through public Rx subjects. swapData sets the mode and list together. In select-rate mode, a
 * non-empty list gets one extra trailing custom time button, and rate cards have no stroke.
 * Otherwise every position is a rate card with a secondary-colored stroke and early-bird
 * conditions. Visibility is reported per row from onViewAttachedToWindow and in bulk from
 * notifyVisibleListItems, which works only while attached to a RecyclerView whose layout manager
 * is a LinearLayoutManager.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.ui.StableAdapter
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.frictionfree.databinding.ListItemRateBinding
import com.eldezo.driverApp.frictionfree.databinding.ListItemSelectLaterEndTimeBinding
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.RateItemModel
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.getEarlyBirdArriveByText
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.getEarlyBirdDepartAfterText
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.getEarlyBirdMinumHoursText
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.endTimeText
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.getStartTimeText
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.getTitle
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.isValidEarlyBird
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The injected Context is used for titles in visibility and click events and for the dip-to-pixel
 * stroke width, while binding reads context from each row's own view.
 */
class RatesAdapter @Inject constructor(private val context: Context) : StableAdapter<RecyclerView.ViewHolder>() {

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val RATE_LIST_ITEM = 0
        private const val SELECT_CUSTOM_TIME = 1
    }

    /**
     * Set only between attach and detach; while null, notifyVisibleListItems does nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Owned by the adapter and refilled in place by swapData, so the caller's list is never kept.
     */
    private var data: MutableList<RateItemModel> = mutableListOf()
    /**
     * Starts true, so before the first swapData an empty list still yields zero rows.
     */
    private var isSelectRateMode: Boolean = true

    /**
     * Emits the row position with its rate, after the rate's title has been refreshed for the
     * current mode.
     */
    val itemVisible: PublishSubject<ListItemModel<RateItemModel>> = PublishSubject.create()
    val itemClick: PublishSubject<ListItemModel<RateItemModel>> = PublishSubject.create()
    /**
     * These two emit only the adapter position of the custom time button.
     */
    val customTimeButtonVisible: PublishSubject<Int> = PublishSubject.create()
    val customTimeButtonClick: PublishSubject<Int> = PublishSubject.create()

    // In select-rate mode the position after the last rate is the custom time button.
    private fun isRateItem(position: Int): Boolean {
        // With 3 rates in select-rate mode, positions 0 to 2 are rates and 3 is the button;
        // outside that mode every position is a rate.
        return !isSelectRateMode || position < data.size
    }

    private fun notifyVisibleListItem(position: Int) {
        // The size check keeps data from being indexed past its end; any such position is reported
        // as the button instead. The title is written back onto the model so subscribers receive
        // it.
        if (data.size > position && isRateItem(position)) {
            data[position].title = data[position].getTitle(context, isSelectRateMode)
            itemVisible.onNext(ListItemModel(position, data[position]))
        } else {
            customTimeButtonVisible.onNext(position)
        }
    }

    private fun updateEarlyBirdInfo(holder: RateViewHolder, rateItem: RateItemModel) {
        // The four early-bird views are hidden for non-early-bird rates, invalid ones and in
        // select-rate mode. They are reset explicitly because recycled holders may still show a
        // previous rate's values.
        if (!rateItem.isEarlyBirdSpecial || isSelectRateMode || !rateItem.isValidEarlyBird) {
            holder.binding.forThisRateYouMustTitleTextView.visibility = View.GONE
            holder.binding.startParkingByTextView.visibility = View.GONE
            holder.binding.stayForAtLeastHoursTextView.visibility = View.GONE
            holder.binding.departAfterTextView.visibility = View.GONE
            return
        }
        val context = holder.binding.root.context
        holder.binding.forThisRateYouMustTitleTextView.visibility = View.VISIBLE
        val arriveByText = rateItem.getEarlyBirdArriveByText(context)
        val minHoursText = rateItem.getEarlyBirdMinumHoursText(context)
        val departAfterText = rateItem.getEarlyBirdDepartAfterText(context)
        // Each condition line appears only when its text is non-null, so an early-bird rate may
        // show the heading with any subset of the three lines.
        if (arriveByText != null) {
            holder.binding.startParkingByTextView.visibility = View.VISIBLE
            holder.binding.startParkingByTextView.text = arriveByText
        } else {
            holder.binding.startParkingByTextView.visibility = View.GONE
        }
        if (minHoursText != null) {
            holder.binding.stayForAtLeastHoursTextView.visibility = View.VISIBLE
            holder.binding.stayForAtLeastHoursTextView.text = minHoursText
        } else {
            holder.binding.stayForAtLeastHoursTextView.visibility = View.GONE
        }
        if (departAfterText != null) {
            holder.binding.departAfterTextView.visibility = View.VISIBLE
            holder.binding.departAfterTextView.text = departAfterText
        } else {
            holder.binding.departAfterTextView.visibility = View.GONE
        }
    }

    private fun updateSelectedCardView(holder: RateViewHolder) {
        val cardView = holder.binding.root
        if (isSelectRateMode) {
            cardView.strokeColor = android.graphics.Color.TRANSPARENT
            cardView.strokeWidth = 0
        } else {
            cardView.strokeColor = cardView.context.getColorSecondary()

            // Stroke width is 5dp in pixels, truncated: at density 2.0 that is 10, at 1.5 it is 7.
            cardView.strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics
            ).toInt()
        }
    }

    override fun getItemCount(): Int {
        return when {
            // Three rates give four rows in select-rate mode; an empty list gives zero, so the
            // button never appears alone.
            isSelectRateMode && data.size > 0 -> data.size + 1
            else -> data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isRateItem(position) -> RATE_LIST_ITEM
            else -> SELECT_CUSTOM_TIME
        }
    }

    override fun getStringItemId(position: Int): String {
        // The button row, at index data.size, gets the constant id "-1" instead of reading past
        // the list.
        if (position == data.size) return "-1"
        return data[position].id
    }

    fun notifyVisibleListItems() {
        recyclerView?.let {
            val manager = (it.layoutManager as LinearLayoutManager)

            // Both are NO_POSITION (-1) when no row is shown, which the check below skips.
            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            val lastVisiblePosition = manager.findLastVisibleItemPosition()

            if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                // The range includes lastVisiblePosition, the last fully or partly visible row.
                for (position in firstVisiblePosition..lastVisiblePosition) {
                    notifyVisibleListItem(position)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The custom time button has no per-item content, so only rate rows are bound.
        if (holder.itemViewType == RATE_LIST_ITEM) {
            holder as RateViewHolder
            val context = holder.binding.root.context
            val rateItem = data[position]

            holder.binding.startTimeTextView.text = rateItem.getStartTimeText(context)
            holder.binding.endTimeTextView.text = rateItem.endTimeText
            updateEarlyBirdInfo(holder, rateItem)
            updateSelectedCardView(holder)
            // Uses the same getTitle call as the visibility and click events, so the card shows
            // the title subscribers receive.
            holder.binding.totalTimeTextView.text = rateItem.getTitle(context, isSelectRateMode)

            holder.binding.currencyTextView.money = rateItem.money
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Clicks are throttled to the first one in each 500 ms window. The subscription lasts as
        // long as the view, which is recycled rather than recreated.
        if (viewType != RATE_LIST_ITEM) {
            ListItemSelectLaterEndTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply {
                        val holder = SelectLaterViewHolder(this)

                        selectLaterEndTimeCardView.clicks()
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .map { holder.adapterPosition }
                                .subscribe(customTimeButtonClick)

                        return holder
                    }
        }

        ListItemRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    val holder = RateViewHolder(this)

                    root.clicks()
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .map {
                                // The position is read when the click happens, so it follows the
                                // holder after list changes; the title is refreshed for the mode
                                // in force at that moment.
                                data[holder.adapterPosition].title = data[holder.adapterPosition].getTitle(context, isSelectRateMode)
                                ListItemModel(holder.adapterPosition, data[holder.adapterPosition])
                            }
                            .subscribe(itemClick)

                    return holder
                }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the reference lets notifyVisibleListItems become a no-op after detach.
        this.recyclerView = null
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Each row is reported as soon as it reaches the window; a row with no position yet
        // (NO_POSITION) is skipped.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyVisibleListItem(holder.adapterPosition)
    }

    fun swapData(isSelectRateMode: Boolean, data: List<RateItemModel>) {
        // The mode is stored before notifyDataSetChanged, so the recount and view types use the
        // new mode and list together.
        this.isSelectRateMode = isSelectRateMode
        this.data.clear()
        this.data.addAll(data)
        this.notifyDataSetChanged()
    }

    /**
     * Holders only keep their bindings; click wiring happens in onCreateViewHolder.
     */
    class RateViewHolder(val binding: ListItemRateBinding) : RecyclerView.ViewHolder(binding.root)
    class SelectLaterViewHolder(val binding: ListItemSelectLaterEndTimeBinding) : RecyclerView.ViewHolder(binding.root)

}
