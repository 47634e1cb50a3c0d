/*
 * Supplies two fixed "how it works" cards to a RecyclerView, each filled with a title, a
 * description and an icon from resources. The item count and the position branches in
 * onBindViewHolder have to agree.
 */
package com.eldezo.driverApp.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.databinding.ListItemHowItWorksBinding
import javax.inject.Inject

class HowItWorksAdapter @Inject constructor() : RecyclerView.Adapter<HowItWorksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemHowItWorksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 shows the plan-ahead card, and every other position falls through to the
        // park-then-pay card.
        when (position) {
            0 -> with (holder.binding) {
                titleTextView.setText(R.string.title_planAhead)
                descriptionTextView.setText(R.string.msg_comparePricesAndFacilities)
                iconImageView.setImageResource(R.drawable.ic_plan_ahead_corner)
            }

            else -> with (holder.binding) {
                titleTextView.setText(R.string.title_parkThenPay)
                descriptionTextView.setText(R.string.msg_skipTheKiosk)
                iconImageView.setImageResource(R.drawable.ic_park_then_pay_corner)
            }
        }
    }

    /**
     * This count is fixed at 2, one for each branch in onBindViewHolder.
     */
    override fun getItemCount() = 2

    class ViewHolder(val binding: ListItemHowItWorksBinding) : RecyclerView.ViewHolder(binding.root)
}
