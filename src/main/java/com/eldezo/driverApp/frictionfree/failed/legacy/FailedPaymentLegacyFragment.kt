/*
 * Shows a failed payment for a Ticket with its pricing, ticket details and payment method, and
 * lets the user pick another method or update the card. It is the passive view for an injected
 * FailedPaymentPresenter. The ticket from the arguments goes to setTicket in onCreate,
 * presenter.start runs in onViewCreated, and clicks are forwarded to the presenter. Choosing a
 * payment method opens another activity under request code 113, and its result comes back through
 * onActivityResult to presenter.onPaymentMethodSelected. The presenter drives the screen through
 * the view overrides, covering pricing, the total, ticket text, payment method colouring, the
 * update-card button and snackbar errors.
 */
package com.eldezo.driverApp.frictionfree.failed.legacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltenex.android.sdk.ticket.Ticket
import com.google.android.material.snackbar.Snackbar
import com.eldezo.driverApp.baseapp.model.PricingItem
import com.eldezo.driverApp.baseapp.navigation.PaymentMethodNavigation
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.getDisplayName
import com.eldezo.driverApp.baseapp.utils.getErrorColor
import com.eldezo.driverApp.baseapp.utils.getPrimaryTextColor
import com.eldezo.driverApp.baseapp.utils.getSecondaryTextColor
import com.eldezo.driverApp.baseapp.utils.extensions.applyDefaultStyle
import com.eldezo.driverApp.baseapp.utils.extensions.setSafeOnClickListener
import com.eldezo.driverApp.core.model.PaymentMethod
import com.eldezo.driverApp.frictionfree.FrictionFreeStrings
import com.eldezo.driverApp.frictionfree.databinding.FailedPaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects presenter on attach, before onBindPresenter and onCreate use it.
 */
@AndroidEntryPoint
class FailedPaymentLegacyFragment : Hilt_FailedPaymentLegacyFragment(), FailedPaymentView {
    @Inject
    lateinit var presenter: FailedPaymentPresenter

    override val pageName: String = "PaymentFailed"

    override val pageType: String = "Overlay"

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FailedPaymentBinding? = null
    private val binding get() = _binding!!

    /**
     * Builds a fresh config on every read, with mode NONE and the toolbar hidden.
     */
    override val toolbarConfig: ToolbarConfig
        get() = ToolbarConfig().let {
            it.setMode(ToolbarConfig.Mode.NONE)
            it.setVisible(false)
            it
        }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment FailedPaymentLegacyFragment.
         */
        fun newInstance(ticket: Ticket): FailedPaymentLegacyFragment {
            // The key "ticket" must match the one read in onCreate.
            return FailedPaymentLegacyFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable("ticket", ticket)
                }
            }
        }
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without a ticket argument.
        val ticket = arguments?.getParcelable<Ticket>("ticket")!!

        presenter.setTicket(ticket)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FailedPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start runs before the listeners are attached, but the binding already exists, so
        // presenter updates made during start can reach the views.
        presenter.start()

        binding.closeButton.setOnClickListener { presenter.onCloseClicked() }
        binding.paymentMethodView.setOnClickListener { presenter.onPaymentMethodClicked() }
        binding.updateCardButton.setSafeOnClickListener { presenter.onUpdateCardClicked() }
    }

    override fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethod?) {
        // If the fragment is detached there is no context and nothing is launched.
        context?.let {
            val intent =
                PaymentMethodNavigation.createSelectPaymentMethodIntent(it, currentlySelectedPaymentMethod)
            // Request code 113 must match the check in onActivityResult.
            startActivityForResult(intent, 113)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 113 is handled; a cancelled picker or any other
        // request is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 113) {
            // Expects the picked method under the "selected_payment_method" extra.
            val paymentMethod = data!!.getParcelableExtra<PaymentMethod>("selected_payment_method")!!
            presenter.onPaymentMethodSelected(paymentMethod)
        }
    }

    override fun updatePricingSummary(data: List<PricingItem>) {
        binding.pricingSummaryView.setListItems(data)
    }

    /**
     * With a null paymentMethod the label asks the user to add one and the text below is set to
     * null; otherwise the label reads payment_method and the text shows the method's display name.
     */
    override fun updatePaymentMethod(isError: Boolean, paymentMethod: PaymentMethod?) {
        context?.let { context ->
            binding.paymentMethodLabel.text =
                if (paymentMethod == null) context.getString(FrictionFreeStrings.add_payment_method) else context.getString(
                    FrictionFreeStrings.payment_method
                )
            binding.paymentMethodText.text = paymentMethod?.getDisplayName(context)

            val textColor: Int
            val accentColor: Int

            // In error both texts take the error colour; otherwise the label uses the primary
            // colour and the method text the secondary colour.
            if (isError) {
                textColor = context.getErrorColor()
                accentColor = textColor
                binding.paymentMethodView.showError()
            } else {
                textColor = context.getPrimaryTextColor()
                accentColor = context.getSecondaryTextColor()
                binding.paymentMethodView.hideError()
            }

            binding.paymentMethodLabel.setTextColor(textColor)
            binding.paymentMethodText.setTextColor(accentColor)
        }
    }

    override fun showUpdateCardButton() {
        // The guard skips the work when the container is already visible, so repeated calls do not
        // restart the animation. From alpha 0 and 500 px down it slides to 0 and fades to 1.
        if (binding.updateCardButtonContainer.visibility != View.VISIBLE) {
            binding.updateCardButtonContainer.visibility = View.VISIBLE
            binding.updateCardButtonContainer.alpha = 0f
            binding.updateCardButtonContainer.translationY = 500f
            binding.updateCardButtonContainer.animate()
                .translationY(0f)
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Uses _binding so an animation that ends after onDestroyView does not
                        // touch a released binding.
                        _binding?.updateCardButtonContainer?.visibility = View.VISIBLE
                    }
                })
        }
    }

    override fun hideUpdateCardButton() {
        // Skips the work when the container is already GONE. It animates the container down by its
        // own height and to alpha 0, and the end listener sets GONE again.
        if (binding.updateCardButtonContainer.visibility != View.GONE) {
            binding.updateCardButtonContainer.visibility = View.GONE
            binding.updateCardButtonContainer.alpha = 1f
            binding.updateCardButtonContainer.animate()
                .translationY(binding.updateCardButtonContainer.height.toFloat())
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.updateCardButtonContainer.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * Starts the button's loading state, which setUpdateCardButtonNormalState ends.
     */
    override fun setUpdateCardButtonLoadingState() {
        binding.updateCardButton.startLoading()
    }

    override fun setUpdateCardButtonNormalState() {
        binding.updateCardButton.stopLoading()
    }

    override fun showTotal(amount: String) {
        binding.pricingSummaryView.setTotal(amount)
    }

    /**
     * Each string is written as given into its own text view.
     */
    override fun showTicketDetails(
        seller: String,
        name: String,
        address: String,
        ticketNumber: String
    ) {
        binding.sellerText.text = seller
        binding.nameText.text = name
        binding.addressText.text = address
        binding.ticketNumberText.text = ticketNumber
    }

    override fun closeActivity() {
        // Finishes the host activity if the fragment is still attached.
        activity?.finish()
    }

    /**
     * The snackbar goes into snackbarContainer, uses the short duration and has white action text.
     */
    override fun showErrorMessage(message: String) {
        Snackbar.make(binding.snackbarContainer, message, Snackbar.LENGTH_SHORT)
            .setActionTextColor(Color.WHITE)
            .applyDefaultStyle().a0()
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.detachView()
    }
}
