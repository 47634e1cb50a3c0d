/*
 * Presents the payment-method list as a bottom sheet. When its view is created, it builds the
 * feature's Dagger component from the host activity, injects the adapter and presenter, and binds
 * itself as the presenter's view. Once the layout exists, it attaches the adapter and starts the
 * presenter, whose results come back through showPaymentMethods or showDefaultErrorMessage.
 */
package com.eldezo.driverApp.paymentmethods.defaultpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldezo.driverApp.core.BaseActivity
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.paymentmethods.R
import com.eldezo.driverApp.paymentmethods.di.DaggerPaymentMethodsFeatureComponent
import javax.inject.Inject

class DefaultPaymentMethodDialogFragment : BottomSheetDialogFragment(), DefaultPaymentMethodContract.View {

    companion object {

        fun newInstance(): DefaultPaymentMethodDialogFragment =
            DefaultPaymentMethodDialogFragment()
    }

    @Inject
    lateinit var adapter: DefaultPaymentMethodAdapter

    @Inject
    lateinit var presenter: DefaultPaymentMethodContract.Presenter

    /**
     * Held here until onViewCreated copies it into the adapter.
     * setDefaultPaymentMethodClickListener must therefore be called before the view is created,
     * because a later call never reaches the adapter.
     */
    private var listener: (position: Int, paymentMethod: PaymentMethodModel) -> Unit = { _, _ -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to come before presenter.bind, since the presenter field is unset until
        // inject runs. The host activity must be a BaseActivity to supply appComponent.
        DaggerPaymentMethodsFeatureComponent.builder()
            .activity(activity!!)
            .appComponent((activity as BaseActivity).appComponent)
            .build()
            .inject(this)

        presenter.bind(this)
        return inflater.inflate(R.layout.fragment_select_default_payment_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@DefaultPaymentMethodDialogFragment.adapter
            this@DefaultPaymentMethodDialogFragment.adapter.listener = listener
        }

        // Started last so the adapter is already attached when the loaded list arrives.
        presenter.start()
    }

    override fun showPaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        adapter.swapData(paymentMethods)
    }

    override fun showDefaultErrorMessage() {
        // The snackbar is skipped once the fragment has no activity.
        if (activity != null) (activity as BaseActivity).showSnackbar(getString(R.string.error_default))
    }

    fun setDefaultPaymentMethodClickListener(listener: (position: Int, paymentMethod: PaymentMethodModel) -> Unit) {
        this.listener = listener
    }
}
