/*
 * Shows the extend-booking screen as the view for a presenter: it forwards clicks and item views
 * to the presenter and applies the header, time, suggestion list, loading and error updates the
 * presenter sends back. onInitDagger injects the adapter and presenter and hands them the argument
 * values. onViewCreated then wires the toolbar, list and button before calling presenter.start().
 * Choosing an option or another time goes through navigateTo, and errors show a toast or a dialog
 * that ends the activity.
 */
package com.eldezo.driverApp.extend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.utils.ContextUtils
import com.ixlarix.android.baseapp.utils.extensions.NavigationUtils
import com.ixlarix.android.baseapp.utils.extensions.TextViewExtensions
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.extend.ExtendPreviewOption
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutFragment
import com.eldezo.driverApp.extend.databinding.ExtendBookingBinding
import com.eldezo.driverApp.extend.di.ExtendComponentFactory
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeFragment
import com.eldezo.driverApp.extend.ui.ExtendErrorDialog
import com.eldezo.driverApp.extend.ui.ExtendSuggestionsAdapter
import java.time.ZonedDateTime
import javax.inject.Inject

class ExtendBookingFragment : BaseFragment(), ExtendBookingView {

    companion object {
        private const val EXTRA_BOOKING_ID = "extra_booking_id"
        private const val EXTRA_BOOKING = "extra_booking"

        /**
         * Each factory stores one argument, and onInitDagger reads both keys.
         */
        fun createForBookingId(bookingId: Long): ExtendBookingFragment =
            ExtendBookingFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_BOOKING_ID, bookingId)
                }
            }

        fun createForBooking(booking: Booking): ExtendBookingFragment =
            ExtendBookingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BOOKING, booking)
                }
            }
    }

    private var _binding: ExtendBookingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var adapter: ExtendSuggestionsAdapter

    @Inject
    lateinit var presenter: ExtendBookingPresenter

    override val pageName: String = "Extend"

    override val pageType: String = "Checkout"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ExtendBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onBindPresenter() = presenter.attachView(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    /**
     * The presenter must be injected before initialize is called, so the component is built first.
     */
    override fun onInitDagger() {
        ExtendComponentFactory.builder()
            .activity(requireActivity())
            .mainAppComponent(mainAppComponent).build().inject(this)

        // Bundle.getLong returns 0 for a missing key, so when the booking factory was used this is
        // 0, not null; it is null only if arguments is null.
        val bookingId = arguments?.getLong(EXTRA_BOOKING_ID)
        val booking = arguments?.getParcelable<Booking>(EXTRA_BOOKING)
        presenter.initialize(bookingId, booking)
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageAnalytics()
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The cast requires the list to use a LinearLayoutManager. This step reads the binding, so
        // it must run while the view exists.
        adapter.trackVisibleItems(layoutManager.d2(), layoutManager.g2())
    }

    override fun onUnBindPresenter() = presenter.detachView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            (activity as ComponentActivity?)?.onBackPressed()
        }

        binding.recyclerView.adapter = adapter
        adapter.setOnOptionClickListener { position, option -> presenter.onOptionClicked(position, option) }
        adapter.setOnOptionViewedListener { position, option -> presenter.onOptionViewed(position, option) }
        binding.selectAnotherTimeButton.setOnClickListener { presenter.onSelectAnotherTimeClicked() }

        // context is null once detached, and then the tint is skipped.
        context?.let {
            TextViewExtensions.applyTint(binding.selectAnotherTimeTextView, ContextUtils.themeColor(it))
        }
        // Called last so the adapter and every listener are in place before the presenter pushes
        // updates.
        presenter.start()
    }

    override fun closeActivity() {
        activity?.finish()
    }

    override fun navigateToSelectAnotherTime(booking: Booking) =
        navigateTo(SelectAnotherTimeFragment.newInstance(booking))

    override fun navigateToCheckout(booking: Booking, option: ExtendPreviewOption) =
        navigateTo(ExtendCheckoutFragment.newInstance(booking, option))

    override fun updateExtendSuggestions(previousEndTime: ZonedDateTime, suggestions: List<ExtendPreviewOption>) {
        adapter.setPreviousEndTime(previousEndTime)
        adapter.setSuggestions(suggestions)
    }

    override fun updateHeader(address: String, name: String, currencySymbol: String, price: String) {
        binding.headerView.setAddress(address)
        binding.headerView.setName(name)
        binding.headerView.setCurrencySymbol(currencySymbol)
        binding.headerView.setPrice(price)
    }

    /**
     * Same-day form: only the start passes through date_time_format. If that gives F and endTime
     * is "12:00", the header reads "F - 12:00".
     */
    override fun updateTime(startDate: String, startTime: String, endTime: String) {
        val displayTime = getString(ExtendStrings.date_time_format, startDate, startTime) + " - " + endTime
        binding.headerView.setTime(displayTime)
    }

    /**
     * Form for a different end date: both ends pass through date_time_format and are joined with "
     * - ".
     */
    override fun updateTime(startDate: String, startTime: String, endDate: String, endTime: String) {
        val startDateTime = getString(ExtendStrings.date_time_format, startDate, startTime)
        val endDateTime = getString(ExtendStrings.date_time_format, endDate, endTime)
        val displayTime = "$startDateTime - $endDateTime"
        binding.headerView.setTime(displayTime)
    }

    /**
     * Content and progress bar are toggled together so exactly one of them shows.
     */
    override fun showLoading() {
        binding.contentLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showErrorToastMessage() {
        Toast.makeText(context, ExtendStrings.error_message, Toast.LENGTH_LONG).show()
    }

    override fun showNetworkErrorToastMessage() {
        Toast.makeText(context, ExtendStrings.network_error_message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorDialog(errorCode: String, booking: Booking) {
        // Every way out of the dialog finishes the activity; confirming first opens the home
        // screen, which is skipped if detached.
        ExtendErrorDialog(requireContext(), booking, errorCode)
            .onDismiss {
                activity?.finish()
            }
            .onCancel {
                activity?.finish()
            }
            .onConfirm {
                context?.let {
                    NavigationUtils.navigateToHome(it)
                }
                activity?.finish() // finish extend booking blade.
            }
            .show()
    }
}
