/*
 * Lists booking extension options in a RecyclerView, one row per option showing its new end time,
 * the hours it adds and its extra price. Every row is measured against one reference end time set
 * through updatePreviousEndDateTime, so that should be set before data is swapped in. Clicks and
 * visibility go to two optional callbacks, and a row may be reported visible more than once, on
 * attach and again from a visible range.
 */
package com.eldezo.driverApp.extend.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.core.ui.StableAdapter
import com.eldezo.driverApp.extend.R
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewOptionModel
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedRelativeDate
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.getRoundedCurrency
import com.eldezo.driverApp.utils.isSameDay
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_extend_time_suggestion.view.*
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class SuggestionsAdapter @Inject constructor(@Named("today") private val today: String,
                                             @Named("tomorrow") private val tomorrow: String) :
        StableAdapter<SuggestionsAdapter.ViewHolder>() {

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    var itemClickListener: ((Int, ExtendPreviewOptionModel) -> Unit)? = null
    var trackItemVisible: ((Int, ExtendPreviewOptionModel) -> Unit)? = null

    /**
     * This is the reference for every row's hour count and date label, not the previous row's end.
     * It defaults to the moment the adapter is created, and changing it does not rebind rows
     * already shown.
     */
    private var previousEndDateTime: ZonedDateTime = ZonedDateTime.now()
    private var data = mutableListOf<ExtendPreviewOptionModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.list_item_extend_time_suggestion, parent, false)
        return ViewHolder(view)
    }

    /**
     * Rows are identified by the option's maxEnd string, which must be non-null because the !!
     * throws otherwise.
     */
    override fun getStringItemId(position: Int): String {
        return data[position].quote.maxEnd!!
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val context = holder.itemView.context

        (holder.containerView.cardView as MaterialCardView).setOnClickListener { itemClickListener?.invoke(position, item) }

        val endDateTime = ZonedDateTime.parse(item.quote.maxEnd)

        val formattedTime = endDateTime.getFormattedTime()
        holder.containerView.untilTimeTextView.text = context.getString(
                com.eldezo.driverApp.R.string.formatted_until_param,
                formattedTime)

        // show the relative date only when the end time falls on a different day
        // than the previous end time
        if (!previousEndDateTime.isSameDay(endDateTime)) {
            holder.containerView.onDateTextView.visibility = View.VISIBLE
            holder.containerView.onDateTextView.text = "| " + endDateTime.getFormattedRelativeDate(
                    today, tomorrow
            )
        } else {
            holder.containerView.onDateTextView.visibility = View.GONE
        }

        // Counts whole hours between the reference time and this end, truncating: a reference of
        // 14:00 and an end of 16:30 give 2, which sets both the plural form and the number shown.
        // An end before the reference gives a negative count.
        val diff = ChronoUnit.HOURS.between(previousEndDateTime, endDateTime).toInt()

        holder.containerView.moreHoursTextView.text = context.resources
                .getQuantityString(com.eldezo.driverApp.R.plurals.moreHours, diff, diff)

        val currency = item.quote.embedded.location.currency
        holder.containerView.currencySignTextView.text = "+${getCurrencySymbol(currency)}"
        // The preview's finalPrice map is keyed by currency code, and the !! throws if it has no
        // entry for the location's currency.
        holder.containerView.priceTextView.text = getRoundedCurrency(currency, item.preview.finalPrice[currency]!!)

    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updatePreviousEndDateTime(endDateTime: ZonedDateTime) {
        previousEndDateTime = endDateTime
    }

    /**
     * Copies the items into the adapter's own list and rebinds all rows.
     */
    fun swapData(data: List<ExtendPreviewOptionModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reports each row as it becomes visible; an unbound holder gives a position of -1, which
        // notifyVisibleListItem ignores.
        notifyVisibleListItem(holder.adapterPosition)
    }


    /**
     * The end bound is exclusive, so a first of 2 and a last of 5 report rows 2, 3 and 4. A
     * negative bound, such as -1 when nothing is visible, reports nothing.
     */
    fun notifyVisibleListItems(
            firstVisiblePosition: Int,
            lastVisiblePosition: Int
    ) {
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            for (i in firstVisiblePosition until lastVisiblePosition) {
                notifyVisibleListItem(i)
            }
        }
    }

    private fun notifyVisibleListItem(position: Int) {
        if (position < 0 || data.size <= position) {
            return
        }

        trackItemVisible?.invoke(position, data[position])
    }
}
