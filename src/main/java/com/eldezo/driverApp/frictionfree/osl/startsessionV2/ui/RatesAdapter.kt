/*
 * RecyclerView adapter for a list of parking rates, switching between a rate-selection mode and a
 * selected-rate mode. swapData replaces both the item list and the mode flag, and item count, view
 * type, stable id and binding all read that shared pair afterwards. In selection mode one extra
 * card for choosing a custom end time follows the rates; otherwise rate cards get a coloured
 * stroke and, where valid, early bird conditions. Visibility callbacks fire when a holder attaches
 * to the window or when notifyVisibleListItems is called, and the click and visibility callbacks
 * for rates refresh the item's title first.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.ui.StableAdapter
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.frictionfree.databinding.ListItemRateBinding
import com.eldezo.driverApp.frictionfree.databinding.ListItemSelectLaterEndTimeBinding
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.getEarlyBirdArriveByText
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.getEarlyBirdDepartAfterText
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.getEarlyBirdMinumHoursText
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.getEndTimeText
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.getStartTimeText
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.getTitle
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.isValidEarlyBird
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.RateItemModel
import javax.inject.Inject

/**
 * The injected context is used for rate titles and for converting the stroke width to pixels.
 */
class RatesAdapter @Inject constructor(
    private val context: Context
) : StableAdapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the adapter position and the rate item, whose title has just been recomputed for
     * the current mode.
     */
    var onItemClick: ((ListItemModel<RateItemModel>) -> Unit)? = null
    /**
     * Receives the custom end time card's adapter position, which equals the number of rates.
     */
    var onCustomTimeButtonClick: ((Int) -> Unit)? = null
    var onItemVisible: ((ListItemModel<RateItemModel>) -> Unit)? = null
    var onCustomTimeButtonVisible: ((Int) -> Unit)? = null

    /**
     * swapData copies elements into this list, but the rate objects are shared with the caller, so
     * title updates here change the caller's objects too.
     */
    private var data: MutableList<RateItemModel> = ArrayList()
    /**
     * Controls the trailing custom card, card stroke, early bird details and the title text.
     */
    private var isSelectRateMode: Boolean = true

    /**
     * Set only while attached, so notifyVisibleListItems does nothing before attach or after
     * detach.
     */
    private var recyclerView: RecyclerView? = null

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // A holder can attach while a full data change is still pending, in which case its
        // position is NO_POSITION and no callback is sent.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            notifyVisibleListItem(holder.adapterPosition)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        this.recyclerView = null
    }

    /**
     * Requires a LinearLayoutManager, since the layout manager is cast to one.
     */
    fun notifyVisibleListItems() {
        recyclerView?.let {
            val firstVisibleItem = (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItem = (it.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            // Both finders return -1 when nothing is laid out; otherwise first 2 and last 4 sends
            // callbacks for positions 2, 3 and 4.
            if (firstVisibleItem >= 0 && lastVisibleItem >= 0) {
                for (position in firstVisibleItem..lastVisibleItem) {
                    notifyVisibleListItem(position)
                }
            }
        }
    }

    /**
     * The mode is stored before notifying so that the rebind uses the new item count and view
     * types.
     */
    fun swapData(isSelectRateMode: Boolean, data: List<RateItemModel>) {
        this.isSelectRateMode = isSelectRateMode
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isRateListItem(position)) RATE_LIST_ITEM else SELECT_CUSTOM_TIME
    }

    override fun getItemCount(): Int {
        // In select mode a trailing custom end time item follows the rates
        return if (isSelectRateMode && data.size > 0) {
            data.size + 1
        } else {
            data.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == RATE_LIST_ITEM) {
            val binding = ListItemRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = RateViewHolder(binding)

            binding.root.setOnClickListener {
                if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                    // The title is recomputed just before the callback so the listener gets text
                    // matching the current mode.
                    data[viewHolder.adapterPosition].title = getTitle(data[viewHolder.adapterPosition], context, isSelectRateMode)
                    onItemClick?.invoke(ListItemModel(viewHolder.adapterPosition, data[viewHolder.adapterPosition]))
                }
            }

            return viewHolder
        } else {
            val binding = ListItemSelectLaterEndTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = SelectLaterViewHolder(binding)

            binding.selectLaterEndTimeCardView.setOnClickListener {
                if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                    onCustomTimeButtonClick?.invoke(viewHolder.adapterPosition)
                }
            }

            return viewHolder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == RATE_LIST_ITEM) {
            // Safe cast, since onCreateViewHolder builds a RateViewHolder for every RATE_LIST_ITEM
            // view type.
            holder as RateViewHolder

            val context = holder.binding.root.context
            val item = data[position]

            holder.binding.startTimeTextView.text = getStartTimeText(item, context)
            holder.binding.endTimeTextView.text = getEndTimeText(item)

            updateEarlyBirdInfo(holder, item)
            updateSelectedCardView(holder)

            holder.binding.totalTimeTextView.text = getTitle(item, context, isSelectRateMode)
            holder.binding.currencyTextView.setMoney(item.money)
        }
    }

    /**
     * The custom card sits at position data.size and gets the fixed id "-1"; rates use their own
     * ids.
     */
    override fun getStringItemId(position: Int): String {
        return if (position == data.size) "-1" else data[position].id
    }

    private fun isRateListItem(position: Int): Boolean {
        // Outside selection mode every position is a rate; in selection mode with three rates,
        // positions 0 to 2 are rates and 3 is the custom card.
        return !isSelectRateMode || position < data.size
    }

    private fun notifyVisibleListItem(position: Int) {
        // Positions past the end of data fall to the custom card callback, e.g. position 3 with
        // three rates calls onCustomTimeButtonVisible(3).
        if (data.size > position && isRateListItem(position)) {
            data[position].title = getTitle(data[position], context, isSelectRateMode)
            onItemVisible?.invoke(ListItemModel(position, data[position]))
        } else {
            onCustomTimeButtonVisible?.invoke(position)
        }
    }

    private fun updateEarlyBirdInfo(
        holder: RateViewHolder,
        item: RateItemModel,
    ) {
        // Details show only outside selection mode, for a flagged early bird rate that passes
        // isValidEarlyBird; each of the three lines is hidden on its own when its text is null.
        if (item.isEarlyBirdSpecial && !isSelectRateMode && item.isValidEarlyBird()) {
            val context = holder.binding.root.context
            holder.binding.forThisRateYouMustTitleTextView.visibility = View.VISIBLE

            val arriveText = getEarlyBirdArriveByText(item, context)
            val minHoursText = getEarlyBirdMinumHoursText(item, context)
            val departText = getEarlyBirdDepartAfterText(item, context)

            if (arriveText != null) {
                holder.binding.startParkingByTextView.visibility = View.VISIBLE
                holder.binding.startParkingByTextView.text = arriveText
            } else {
                holder.binding.startParkingByTextView.visibility = View.GONE
            }

            if (minHoursText != null) {
                holder.binding.stayForAtLeastHoursTextView.visibility = View.VISIBLE
                holder.binding.stayForAtLeastHoursTextView.text = minHoursText
            } else {
                holder.binding.stayForAtLeastHoursTextView.visibility = View.GONE
            }

            if (departText != null) {
                holder.binding.departAfterTextView.visibility = View.VISIBLE
                holder.binding.departAfterTextView.text = departText
            } else {
                holder.binding.departAfterTextView.visibility = View.GONE
            }
        } else {
            // All early bird views are hidden explicitly because recycled holders may still show
            // them from an earlier bind.
            holder.binding.forThisRateYouMustTitleTextView.visibility = View.GONE
            holder.binding.startParkingByTextView.visibility = View.GONE
            holder.binding.stayForAtLeastHoursTextView.visibility = View.GONE
            holder.binding.departAfterTextView.visibility = View.GONE
        }
    }

    private fun updateSelectedCardView(holder: RateViewHolder) {
        val cardView = holder.binding.root

        // Both branches set the stroke, so a recycled card never keeps a stroke from its previous
        // mode.
        if (isSelectRateMode) {
            cardView.strokeColor = Color.TRANSPARENT
            cardView.strokeWidth = 0
        } else {
            val context = cardView.context

            val strokeAttr = context.getColorSecondary()
            // 5 dp becomes pixels through the adapter's display metrics, e.g. 10 px at density
            // 2.0, truncated by toInt.
            val strokeDimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5F, this.context.resources.displayMetrics).toInt()

            cardView.strokeColor = strokeAttr
            cardView.strokeWidth = strokeDimen
        }
    }

    class SelectLaterViewHolder(val binding: ListItemSelectLaterEndTimeBinding) : RecyclerView.ViewHolder(binding.root)

    class RateViewHolder(val binding: ListItemRateBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View type for rate cards; SELECT_CUSTOM_TIME marks the trailing custom end time card.
         */
        private const val RATE_LIST_ITEM = 0
        private const val SELECT_CUSTOM_TIME = 1
    }
}
