/*
 * Shows shuttle time rows in a RecyclerView from a private list of models. swapData replaces that
 * list wholesale and then tells RecyclerView to rebind every row. onCreateViewHolder inflates one
 * row layout for each holder, and onBindViewHolder fills the time, day and frequency text from the
 * model at that position. ViewHolder implements LayoutContainer, so the synthetic view lookups go
 * through containerView.
 */
package com.eldezo.driverApp.core.ui

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.R

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.list_item_airport_shuttle_time.view.*

class ShuttleTimesAdapter @Inject constructor() :
    RecyclerView.Adapter<ShuttleTimesAdapter.ViewHolder>() {

    // Only swapData changes this list, so getItemCount and binding always read the same contents.
    private val data = mutableListOf<ShuttleListItemModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.list_item_airport_shuttle_time,
                    parent,
                    false
                )
        )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val currentModel = data[position]
        with(holder) {
            containerView.timeTextView.text = currentModel.time
            with(itemView.context) {
                val startDayOfWeek = currentModel.dayOfWeekStart
                val endDayOfWeek = currentModel.dayOfWeekEnd
                // A range is shown only when the two days differ: "Mon" and "Fri" use the
                // formatted range string, while "Sat" and "Sat" show just "Sat".
                containerView.dayOfWeekTextView.text =
                    if (startDayOfWeek != endDayOfWeek)
                        getString(
                            R.string.formatted_param1_to_param2,
                            startDayOfWeek,
                            endDayOfWeek
                        )
                    else currentModel.dayOfWeekStart
                // On-demand rows ignore both frequency fields.
                if (currentModel.isOnDemand) {
                    containerView.frequencyTextView.text = getString(R.string.msg_onDemand)
                } else {
                    // A non-null max turns the text into a range, so min 10 and max 20 fill the
                    // ten-to-twenty-minutes format; otherwise only min is shown.
                    currentModel.maxFrequencyInMinutes?.let {
                        containerView.frequencyTextView.text = getString(
                            R.string.formatted_every_param1_minutes_to_param2_minutes,
                            currentModel.minFrequencyInMinutes,
                            it
                        )
                    }
                        ?: run {
                            containerView.frequencyTextView.text = getString(
                                R.string.formatted_every_param1_minutes,
                                currentModel.minFrequencyInMinutes
                            )
                        }
                }
            }
        }
    }

    fun swapData(
        data: List<ShuttleListItemModel>
    ) {
        // Clearing first and then copying means later changes to the caller's list do not reach
        // the adapter.
        this.data.clear()
        this.data.addAll(data)
        // Every row is rebound, with no diffing or per-item animation.
        notifyDataSetChanged()
    }

    class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(
        containerView
    ), LayoutContainer

    // @Parcelize generates the Parcelable code, so models can be put in a Bundle.
    @Parcelize
    data class ShuttleListItemModel(
        val time: String,
        val dayOfWeekStart: String,
        val dayOfWeekEnd: String,
        val isOnDemand: Boolean,
        val minFrequencyInMinutes: Int?,
        val maxFrequencyInMinutes: Int?
    ) : Parcelable
}
