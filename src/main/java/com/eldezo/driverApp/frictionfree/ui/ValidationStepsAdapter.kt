/*
 * A RecyclerView adapter that lists validation steps, each row showing an icon loaded from its URL
 * and the step's instructions. All content is replaced at once through swapData.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.eldezo.driverApp.core.model.ValidationStepModel
import com.eldezo.driverApp.frictionfree.databinding.ListItemValidationStepBinding

import javax.inject.Inject

class ValidationStepsAdapter @Inject constructor() :
    RecyclerView.Adapter<ValidationStepsAdapter.ViewHolder>() {

    /**
     * Owned by the adapter. swapData copies the given items into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private var data = mutableListOf<ValidationStepModel>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]
        // Glide binds the request to this image view, so a recycled row's earlier load is replaced
        // by the new one.
        Glide.with(holder.itemView.context).load(model.iconUrl).into(holder.binding.iconImageView)
        holder.binding.instructionsTextView.text = model.instructions
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemValidationStepBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    fun swapData(data: List<ValidationStepModel>) {
        this.data.clear()
        this.data.addAll(data)
        // Every row is rebound, since no per-item changes are computed.
        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: ListItemValidationStepBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
