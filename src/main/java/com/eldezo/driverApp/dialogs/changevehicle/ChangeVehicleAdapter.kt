/*
 * Shows a list of vehicles as rows with the license plate and label, and passes a tap on a row's
 * card to an optional callback. Data comes in only through swapData, which replaces the whole list
 * and redraws every row. Each bind looks up the row's views by id and attaches a click handler
 * that holds that row's vehicle.
 */
package com.eldezo.driverApp.dialogs.changevehicle

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.network.model.VehicleModel
import kotlinx.android.extensions.LayoutContainer
import javax.inject.Inject

class ChangeVehicleAdapter @Inject constructor() :
    androidx.recyclerview.widget.RecyclerView.Adapter<ChangeVehicleAdapter.ViewHolder>() {

    private val data = mutableListOf<VehicleModel>()
    var itemClickListener: ((VehicleModel) -> Unit)? = null

    /**
     * Zero means the value has not been worked out yet. The first onCreateViewHolder sets it to
     * 4dp in pixels (for example 8 at a display density of 2), and it stays fixed after that.
     */
    private var imageRadius = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (imageRadius == 0) {
            imageRadius =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    parent.context.resources.displayMetrics
                ).toInt()
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_change_vehicle, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.containerView.apply {
            val licensePlateTextView = findViewById<TextView>(R.id.licensePlateTextView)!!
            licensePlateTextView.text = item.licensePlateNumber

            val nicknameTextView = findViewById<TextView>(R.id.nicknameTextView)!!
            nicknameTextView.text = item.label

            val cardView = findViewById<MaterialCardView>(R.id.cardView)!!
            // The listener is read when the card is tapped, not when the row is bound. A listener
            // set after binding still gets clicks, and with no listener set a tap does nothing.
            cardView.setOnClickListener {
                itemClickListener?.invoke(item)
            }
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list stay
     * hidden until swapData runs again.
     */
    fun swapData(data: List<VehicleModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(override val containerView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer
}
