/*
 * A step view that inflates its own layout in init and shows the parking fee and total due, plus
 * optional promo-code and credit rows that are hidden with GONE so they take no space. Clicks on
 * the agree button are passed on to a listener supplied later through setAgreeClickListener, so
 * the view can be built before that listener exists. The error state inherited from BaseStepView
 * recolours the agree text.
 */
package com.eldezo.driverApp.spg.failed.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.ui.BaseStepView
import com.eldezo.driverApp.utils.extensions.getColorError
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import kotlinx.android.synthetic.main.step_agree_and_payment_details.view.*

class AgreeAndPaymentDetailsStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseStepView(context, attrs, defStyleAttr) {

    // Null until setAgreeClickListener is called, so taps before then do nothing.
    private var agreeClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.step_agree_and_payment_details, this)
        totalPaidTitle.text = context.getString(R.string.title_totalDue_colon)
        // The lambda reads the field at click time, so a listener set after construction still
        // takes effect.
        agreeButtonProgressLayout.setButtonClickListener {
            agreeClickListener?.invoke()
        }
    }

    // Returns the view itself through apply, so calls can be chained. A second call replaces the
    // earlier listener.
    fun setAgreeClickListener(listener: () -> Unit) = apply { agreeClickListener = listener }

    fun updateParkingFee(fee: String) {
        parkingFeeAmountTextView.text = fee
    }

    fun updateTotalDue(due: String) {
        totalPaidTextView.text = due
    }

    // Makes all three promo rows visible together, and hidePromoCode hides exactly these three
    // again.
    fun showPromoCode(promoCode: String, amount: String) {
        promoCodeTitle.visibility = View.VISIBLE
        promoCodeTextView.visibility = View.VISIBLE
        promoCodeAmountTextView.visibility = View.VISIBLE

        promoCodeTextView.text = promoCode
        promoCodeAmountTextView.text = amount
    }

    fun hidePromoCode() {
        promoCodeTitle.visibility = View.GONE
        promoCodeTextView.visibility = View.GONE
        promoCodeAmountTextView.visibility = View.GONE
    }

    fun showCredits(amount: String) {
        creditsTitle.visibility = View.VISIBLE
        creditAmountTextView.visibility = View.VISIBLE

        creditAmountTextView.text = amount
    }

    fun hideCredits() {
        creditsTitle.visibility = View.GONE
        creditAmountTextView.visibility = View.GONE
    }

    fun showAgreeLoading() {
        // 1 = loading state
        agreeButtonProgressLayout.state = 1
    }

    fun hideAgreeLoading() {
        // 0 = normal state
        agreeButtonProgressLayout.state = 0
    }

    // Calls the base first, then uses the error colour when hasError is true and the primary text
    // colour otherwise.
    override fun onErrorStateChanged() {
        super.onErrorStateChanged()

        agreeToPayTextView.setTextColor(
                if (hasError) getColorError(context)
                else getTextColorPrimary(context)
        )
    }
}
