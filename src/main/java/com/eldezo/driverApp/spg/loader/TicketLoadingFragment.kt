/*
 * Shows a loading layout while the presenter fetches a ticket, using the id that newInstance
 * stored in the fragment arguments. The id is handed to the presenter right after Dagger
 * injection, and onViewCreated starts the load. The presenter's callbacks either finish the
 * activity, in one case with a not-found result, or replace this fragment with the failed-payment
 * or dashboard screen.
 */
package com.eldezo.driverApp.spg.loader

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.dashboard.DashboardFragment
import com.eldezo.driverApp.spg.di.DaggerSpgFeatureComponent
import com.eldezo.driverApp.spg.failed.FailedPaymentFragment
import javax.inject.Inject

class TicketLoadingFragment : BaseFragment(), TicketLoadingContract.View {
    @Inject lateinit var presenter: TicketLoadingContract.Presenter

    companion object {
        private const val EXTRA_TICKET_ID = "ticket_id"

        /**
         * Stores the id in the arguments bundle, and onInitDagger reads it back with getLong under
         * the same key.
         */
        fun newInstance(ticketId: Long): TicketLoadingFragment {
            val fragment = TicketLoadingFragment()
            fragment.arguments = Bundle().apply {
                putLong(EXTRA_TICKET_ID, ticketId)
            }

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }

    override fun onInitDagger() {
        DaggerSpgFeatureComponent.builder()
                .activity(activity!!)
                .appComponent(appComponent)
                .build()
                .inject(this)

       // arguments!! throws if the fragment was created without newInstance.
       presenter.init(arguments!!.getLong(EXTRA_TICKET_ID))
    }

    override fun onBindPresenter() {
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        presenter.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun closeActivity() {
        activity?.finish()
    }

    /**
     * Sets RESULT_CANCELED with is_ticket_not_found set to true, so the caller can tell this case
     * apart from closeActivity, which finishes without setting a result here.
     */
    override fun closeActivityWithTicketNotFoundStatus() {
        activity?.apply {
            val ticketNotFoundIntent = Intent()
            ticketNotFoundIntent.putExtra("is_ticket_not_found", true)
            setResult(Activity.RESULT_CANCELED, ticketNotFoundIntent)
            finish()
        }
    }

    override fun navigateToFailedPaymentFragment(ticket: TicketModel) {
        // Pops the top back-stack entry first and then shows the next screen. The dashboard path
        // does the same.
        fragmentManager?.popBackStack()
        navigateTo(FailedPaymentFragment.newInstance(ticket))
    }

    override fun navigateToDashboardFragment(ticket: TicketModel) {
        fragmentManager?.popBackStack()
        navigateTo(DashboardFragment.newInstance(ticket))
    }
}
