/*
 * Shows a confirm-or-cancel dialog that lists the early-bird conditions of a pricing model: an
 * arrive-by time, a depart-after time and a minimum stay in hours. show() builds the dialog with
 * the custom layout and two buttons, displays it, and then runs the three update steps. Each
 * update step finds its views inside that layout and shows or hides its row. A row appears only
 * when its condition is present. The connector text after a row appears only when a later row is
 * also shown.
 */
package com.eldezo.driverApp.checkout.ui

import android.content.Context
import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.network.model.PricingModel
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.extensions.style

import org.threeten.bp.LocalTime

class EarlyBirdDialog constructor(
    private val context: Context,
    private val pricingModel: PricingModel,
    private val confirmListener: () -> Unit,
    private val cancelListener: () -> Unit
) : BaseDialog(context) {

    override fun show() {
        getDialog().also {
            it.customView(
                R.layout.dialog_early_bird,
                scrollable = true
            )
            it.positiveButton(R.string.action_gotIt) {
                confirmListener()
            }
            it.negativeButton(R.string.action_noThanks) {
                cancelListener()
            }
            it.style()
        }.show()
        // These calls come after show() because they fetch views from the custom layout set above.
        // Their order does not matter, since each one decides its connector from the model and not
        // from other rows.
        updateArriveBy()
        updateDepartAfter()
        updateStayFor()
    }

    private fun updateArriveBy() {
        with(getDialog()) {
            val arriveByTextView = findViewById<TextView>(R.id.arriveByTextView)
            val arriveByTimeTextView = findViewById<TextView>(R.id.arriveByTimeTextView)
            val andBelowArriveTextView = findViewById<TextView>(R.id.andBelowArriveTextView)

            // Example: arriveBy "08:00", a blank departAfter and minParkingHours 3 show the arrive
            // and stay rows with the arrive connector visible, while the whole depart row,
            // connector included, is hidden.
            if (hasArriveByTime(pricingModel)) {
                arriveByTextView.visibility = View.VISIBLE
                arriveByTimeTextView.visibility = View.VISIBLE
                // hasArriveByTime covers the !!. LocalTime.parse expects ISO text such as "08:00"
                // and throws DateTimeParseException on anything else.
                val arriveBy = LocalTime.parse(pricingModel.arriveBy!!)
                arriveByTimeTextView.text = arriveBy.getFormattedTime()
                andBelowArriveTextView.visibility =
                    if (hasDepartAfterTime(pricingModel) || hasMinimumStayHours(pricingModel)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } else {
                arriveByTextView.visibility = View.GONE
                arriveByTimeTextView.visibility = View.GONE
                andBelowArriveTextView.visibility = View.GONE
            }
        }
    }

    private fun updateDepartAfter() {
        with(getDialog()) {
            val departAfterTextView = findViewById<TextView>(R.id.departAfterTextView)
            val departAfterTimeTextView = findViewById<TextView>(R.id.departAfterTimeTextView)
            val andBelowDepartTextView = findViewById<TextView>(R.id.andBelowDepartTextView)

            if (hasDepartAfterTime(pricingModel)) {
                departAfterTextView.visibility = View.VISIBLE
                departAfterTimeTextView.visibility = View.VISIBLE
                val departAfter = LocalTime.parse(pricingModel.departAfter!!)
                departAfterTimeTextView.text = departAfter.getFormattedTime()
                // Only the stay row can follow the depart row, so this connector depends on
                // minParkingHours alone.
                andBelowDepartTextView.visibility =
                    if (hasMinimumStayHours(pricingModel)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } else {
                departAfterTextView.visibility = View.GONE
                departAfterTimeTextView.visibility = View.GONE
                andBelowDepartTextView.visibility = View.GONE
            }
        }
    }

    private fun updateStayFor() {
        with(getDialog()) {
            val stayForTextView = findViewById<TextView>(R.id.stayForTextView)
            val stayForHourAmountTextView = findViewById<TextView>(R.id.stayForHourAmountTextView)
            val stayForHourTextView = findViewById<TextView>(R.id.stayForHourTextView)

            if (hasMinimumStayHours(pricingModel)) {
                stayForTextView.visibility = View.VISIBLE
                stayForHourAmountTextView.visibility = View.VISIBLE
                stayForHourTextView.visibility = View.VISIBLE

                // The count and its unit are separate views. getQuantityString picks the plural
                // form for the count, for example the singular form for 1 and the plural form for
                // 3 in English.
                stayForHourAmountTextView.text = pricingModel.minParkingHours.toString()
                stayForHourTextView.text = this@EarlyBirdDialog.context
                    .resources
                    .getQuantityString(
                        R.plurals.hours,
                        pricingModel.minParkingHours
                    )
            } else {
                stayForTextView.visibility = View.GONE
                stayForHourAmountTextView.visibility = View.GONE
                stayForHourTextView.visibility = View.GONE
            }
        }
    }

    private fun hasArriveByTime(model: PricingModel): Boolean {
        // Null, empty and whitespace-only strings all count as no time, so the row is hidden
        // instead of parsed.
        return model.arriveBy?.isNotBlank() ?: false
    }

    private fun hasDepartAfterTime(model: PricingModel): Boolean {
        return model.departAfter?.isNotBlank() ?: false
    }

    private fun hasMinimumStayHours(model: PricingModel): Boolean {
        // Zero or negative hours mean there is no minimum stay.
        return model.minParkingHours > 0
    }
}
