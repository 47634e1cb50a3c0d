/*
 * Lists payment methods and has two modes. Select mode shows a check box that marks the selected
 * method. Otherwise an edit link is shown for editable methods. Each row shows a label, an
 * optional description, an image and a default marker, and tapping a row passes its position and
 * model to itemClickListener. Visibility tracking reaches trackVisibleItemsListener from two
 * sources: each attached row, and ranges of visible positions passed in by the caller. Both paths
 * run through the same bounds check.
 */
package com.eldezo.driverApp.paymentmethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.core.ui.StableAdapter
import com.eldezo.driverApp.data.manager.DefaultPaymentManager
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.baseapp.utils.getFormattedDescription
import com.eldezo.driverApp.baseapp.utils.getFormattedLabel
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.utils.extensions.models.isDefaultPayment
import com.eldezo.driverApp.utils.extensions.models.isEditable

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_payment_method.*

class PaymentMethodsAdapter @Inject constructor(
    private val defaultPaymentManager: DefaultPaymentManager
) : StableAdapter<PaymentMethodsAdapter.ViewHolder>() {

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    // The check box visibility is decided only when a holder is created, so this mode should be
    // set before the list creates its rows.
    var isSelectMode: Boolean = false
    var itemClickListener: (position: Int, paymentMethod: PaymentMethodModel) -> Unit = { _, _ -> }
    // Compared by equality during binding. The check state is only changed while select mode is
    // on.
    var selectedPaymentMethod: PaymentMethodModel? = null
    // When this is null, visibility reports are dropped.
    var trackVisibleItemsListener: ((position: Int, paymentMethod: PaymentMethodModel) -> Unit)? = null

    private var data: MutableList<PaymentMethodModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_payment_method, parent, false)
        val viewHolder = ViewHolder(view)

        if (isSelectMode) {
            viewHolder.editTextView.visibility = View.GONE
            viewHolder.circleCheckBox.visibility = View.VISIBLE
        } else {
            viewHolder.editTextView.visibility = View.VISIBLE
            viewHolder.circleCheckBox.visibility = View.GONE
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getStringItemId(position: Int): String {
        // Uses the model's id string as the item's identity for StableAdapter.
        return data[position].id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentMethod = data[position]
        val context = holder.itemView.context

        val label = paymentMethod.getFormattedLabel(context)
        val description = paymentMethod.getFormattedDescription(context)
        val paymentMethodImageRes = paymentMethod.getListItemImageRes()

        holder.labelTextView.text = label

        // A blank description such as "" or " " hides the view, so no empty line is left in the
        // row.
        if (description.isNotBlank()) {
            holder.descriptionTextView.text = description
            holder.descriptionTextView.visibility = View.VISIBLE
        } else {
            holder.descriptionTextView.visibility = View.GONE
        }

        holder.paymentImageView.setImageResource(paymentMethodImageRes)

        // Rebinding overrides the create-time choice. The edit link shows only for editable
        // methods outside select mode.
        if (paymentMethod.isEditable() && !isSelectMode) {
            holder.editTextView.visibility = View.VISIBLE
        } else {
            holder.editTextView.visibility = View.GONE
        }

        // Whether a method is the default is decided by the injected DefaultPaymentManager on
        // every bind.
        if (paymentMethod.isDefaultPayment(defaultPaymentManager)) {
            holder.defaultIndicatorContainer.visibility = View.VISIBLE
        } else {
            holder.defaultIndicatorContainer.visibility = View.GONE
        }

        holder.cardView.setOnClickListener {
            // The click reports the position and model captured at this bind.
            itemClickListener(position, paymentMethod)
        }

        // Outside select mode the check box is left untouched, since it is hidden there.
        if (isSelectMode && selectedPaymentMethod != null && selectedPaymentMethod == paymentMethod) {
            holder.circleCheckBox.isChecked = true
        } else if (isSelectMode) {
            holder.circleCheckBox.isChecked = false
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be NO_POSITION (-1) here, and notifyVisibleListItem discards it.
        notifyVisibleListItem(holder.adapterPosition)
    }

    override fun getItemId(position: Int): Long {
        // The numeric id is derived from the same id string, so one payment method keeps the same
        // id across calls to swapData.
        return data[position].id.hashCode().toLong()
    }

    fun swapData(data: List<PaymentMethodModel>) {
        this.data.clear()
        this.data.addAll(data)
        this.notifyDataSetChanged()
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // Negative input, such as NO_POSITION (-1) when nothing is visible, reports nothing.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) {
            return
        }

        for (position in firstVisiblePosition until lastVisiblePosition) {
            notifyVisibleListItem(position)
        }
    }

    private fun notifyVisibleListItem(position: Int) {
        // Ignores NO_POSITION and positions at or past the end of the list, which can happen when
        // the list shrinks after the positions were captured.
        if (position < 0 || data.size <= position) {
            return
        }
        val model = data[position]
        trackVisibleItemsListener?.invoke(position, model)
    }
}
