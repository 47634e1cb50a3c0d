package com.eldezo.driverApp.vehicles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.network.model.VehicleModel

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_vehicle.view.*

class VehiclesAdapter @Inject constructor() : RecyclerView.Adapter<VehiclesAdapter.ViewHolder>() {

    private val data = mutableListOf<VehicleModel>()

    var itemClickListener: ((position: Int, vehicle: VehicleModel) -> Unit)? = null

    var selectedVehicleId = -1L
    var isSelectMode = false
    var trackVisibleItemsListener: ((Int, VehicleModel) -> Unit)? = null

    init {
        // Stable ids come from each vehicle's id, so every vehicle in the list must have a
        // non-null id or getItemId throws.
        setHasStableIds(true)
    }

    /**
     * RecyclerView calls this method whenever it needs to create a new ViewHolder. The method creates and initializes the ViewHolder and its associated View, but does not fill in the view's contents - the ViewHolder has not yet been bound to specific data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_vehicle, parent, false)
        val viewHolder = ViewHolder(view)
        // The select mode is read only when a holder is created, so changing isSelectMode after
        // the list is shown leaves existing holders with the old controls.
        if (isSelectMode) {
            viewHolder.containerView.editTextView.visibility =View.GONE
            viewHolder.containerView.circleCheckBox.visibility = View.VISIBLE
        }else{
            viewHolder.containerView.editTextView.visibility =View.VISIBLE
            viewHolder.containerView.circleCheckBox.visibility =View.GONE
        }
        return viewHolder
    }

    override fun getItemCount() = data.size
    override fun getItemId(position: Int): Long {
        return data[position].id!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vehicleModel = data[position]
        // The listener captures the position at bind time; it stays correct because swap rebinds
        // every row through notifyDataSetChanged.
        holder.containerView.cardView.setOnClickListener { itemClickListener?.invoke(position, vehicleModel) }
        holder.containerView.licensePlateTextView.text = vehicleModel.licensePlateNumber
        holder.containerView.nickNameTextView.text = vehicleModel.label

        holder.containerView.defaultIndicatorContainer.visibility =
            if (vehicleModel.isDefault) View.VISIBLE else View.GONE

        // A selectedVehicleId of -1 checks no row, as long as no vehicle has that id.
        holder.containerView.circleCheckBox.isChecked = selectedVehicleId == vehicleModel.id

    }

    // The incoming list is copied into the adapter's own list, so later changes to the caller's
    // list do not reach the adapter until the next swap.
    fun swap(data: List<VehicleModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be NO_POSITION (-1) here; notifyVisibleListItem ignores it.
        notifyVisibleListItem(holder.adapterPosition)
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) {
            return
        }
        // The range excludes lastVisiblePosition, so for 2 and 5 only positions 2, 3 and 4 are
        // reported.
        for (i in firstVisiblePosition until  lastVisiblePosition) {
            notifyVisibleListItem(i)
        }
    }

    private fun notifyVisibleListItem(adapterPosition: Int) {
        // NO_POSITION and positions past the end are dropped, which covers visible-range values
        // taken before a swap shrank the list.
        if  (adapterPosition < 0 || data.size <= adapterPosition) {
            return
        }
        val trackableItem = data[adapterPosition]
        trackVisibleItemsListener?.invoke(adapterPosition, trackableItem)
    }



}
