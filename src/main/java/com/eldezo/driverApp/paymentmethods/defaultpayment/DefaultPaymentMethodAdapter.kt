/*
 * Binds payment methods into list rows, each showing a label, an icon and a tick when the method
 * is the current default. The host replaces the whole list through swapData, and each row click
 * passes its bound position and model to listener. Each row decides its default tick by asking the
 * injected DefaultPaymentManager, so a changed default only shows once rows are rebound.
 */
package com.eldezo.driverApp.paymentmethods.defaultpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.data.manager.DefaultPaymentManager
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.paymentmethods.R
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.utils.extensions.models.isBusinessProfile
import com.eldezo.driverApp.utils.extensions.models.isDefaultPayment
import com.eldezo.driverApp.utils.extensions.models.isEnterpriseCard
import com.eldezo.driverApp.utils.extensions.models.isGooglePay
import com.eldezo.driverApp.utils.extensions.models.isPayPal
import javax.inject.Inject

class DefaultPaymentMethodAdapter @Inject constructor(private val defaultPaymentManager: DefaultPaymentManager) :
    RecyclerView.Adapter<DefaultPaymentMethodAdapter.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. swapData changes it in place rather
     * than replacing it.
     */
    var data: MutableList<PaymentMethodModel> = arrayListOf()
    var listener: (position: Int, paymentMethod: PaymentMethodModel) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_default_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentMethod = data[position]
        holder.itemView.apply {
            val context = holder.itemView.context
            // The wallet checks come before the card checks, so a model that matches more than one
            // branch is labelled by the first. An enterprise card with no account name shows an
            // empty label.
            findViewById<TextView>(R.id.labelTextView).text = when {
                paymentMethod.isGooglePay() -> context.getString(R.string.title_googlePay)
                paymentMethod.isPayPal() -> context.getString(R.string.title_payPal)
                paymentMethod.isEnterpriseCard() -> paymentMethod.accountName ?: ""
                else -> paymentMethod.lastFour
            }

            val resId = when {
                paymentMethod.isGooglePay() -> R.drawable.ic_card_google_pay
                paymentMethod.isPayPal() -> R.drawable.ic_default_payment_paypal
                // Business profiles and enterprise cards share one icon. Any other card falls back
                // to the icon chosen by getListItemImageRes.
                paymentMethod.isBusinessProfile() || paymentMethod.isEnterpriseCard() -> R.drawable.ic_default_payment_business_profile
                else -> paymentMethod.getListItemImageRes()
            }

            findViewById<ImageView>(R.id.cardImageView).setImageResource(resId)

            // Both branches set the visibility because recycled rows may still carry the tick from
            // a previous item.
            if (paymentMethod.isDefaultPayment(defaultPaymentManager)) {
                findViewById<ImageView>(R.id.defaultCheckImageView).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.defaultCheckImageView).visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.listItemContainer)
                .setOnClickListener { listener(position, paymentMethod) }
        }
    }

    /**
     * Replaces every item and rebinds all rows, so the default tick is recomputed for each one.
     */
    fun swapData(data: List<PaymentMethodModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
