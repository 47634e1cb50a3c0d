/*
 * Shows a list of validation steps in a RecyclerView, one row per step. Each row has an icon
 * loaded by Glide, a 1-based step number and the step's instructions. swapData replaces the
 * contents and redraws the whole list. The public data list is also what getItemCount and binding
 * read directly.
 */
package com.eldezo.driverApp.parkingpass.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.core.GlideApp
import com.eldezo.driverApp.network.model.validation.StepModel
import com.eldezo.driverApp.parkingpass.R

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_validation_step.*

class ValidationStepsAdapter @Inject constructor() : RecyclerView.Adapter<ValidationStepsAdapter.ViewHolder>() {
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    var data: MutableList<StepModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_validation_step, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val validationStep = data[position]
        // The icon is loaded asynchronously from the step's icon path into the row's image view.
        GlideApp.with(holder.itemView.context).load(validationStep.icon.path).into(holder.iconImageView)

        // The number is derived from the position, so position 0 shows "1)" and position 4 shows
        // "5)".
        val stepNumber: String = (position + 1).toString() + ")"
        holder.stepNumberTextView.text = stepNumber
        holder.instructionsTextView.text = validationStep.instructions
    }

    fun swapData(data: List<StepModel>) {
        // The list is cleared and refilled in place, and the full refresh then rebinds every
        // visible row.
        this.data.clear()
        this.data.addAll(data)
        this.notifyDataSetChanged()
    }
}
