/*
 * A RecyclerView adapter that shows recommended locations as cards, each with a name, a tinted
 * book-here label and an image loaded by Glide. Its list is replaced only as a whole through
 * swapData. Card clicks and visibility events from the AnalyticsAdapter base are passed on as a
 * position and item pair through caller-assigned lambdas.
 */
package com.eldezo.driverApp.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.eldezo.driverApp.baseapp.analytics.AnalyticsAdapter
import com.eldezo.driverApp.baseapp.utils.extensions.setDrawableTint
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.databinding.ListItemRecommendedLocationBinding
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class RecommendedLocationsAdapter @Inject constructor() :
    AnalyticsAdapter<RecommendedLocationsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemRecommendedLocationBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * swapData clears and refills this same list instance rather than assigning a new one.
     */
    var data: MutableList<RecommendedLocationModel> = mutableListOf()

    var itemClickListener: ((position: Int, item: RecommendedLocationModel) -> Unit)? = null
    var trackVisibleItemsListener: ((position: Int, item: RecommendedLocationModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemRecommendedLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.nameTextView.text = item.name
        val context = holder.binding.bookHereTextView.context
        // The tint is looked up from the view's own context on every bind.
        holder.binding.bookHereTextView.setDrawableTint(getColorSecondary(context))

        Glide.with(holder.itemView)
            .load(item.imageUrl)
            .into(holder.binding.imageView)

        holder.binding.cardView.setOnClickListener {
            // The position is captured when the card is bound, but the item is read from data when
            // the click happens.
            itemClickListener?.invoke(position, data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun notifyVisibleListItem(position: Int) {
        // The check ignores positions past the end, for example ones reported after swapData has
        // shortened the list.
        if (data.size > position) {
            trackVisibleItemsListener?.invoke(position, data[position])
        }
    }

    fun swapData(data: List<RecommendedLocationModel>) {
        this.data.clear()
        this.data.addAll(data)
        // This rebinds every visible row, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }
}
