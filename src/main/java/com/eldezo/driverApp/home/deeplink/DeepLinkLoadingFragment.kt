/*
 * Shows a loading layout while a presenter works out what to do with a deep link passed in the
 * fragment arguments, then carries out its choice: launch another activity, switch a
 * bottom-navigation tab to a given fragment, or show an error message. The deep link reaches the
 * presenter through init right after Dagger injection, and start runs once the view exists.
 * Activity launches set a flag so the fragment pops itself when the user comes back, and that flag
 * is kept in the saved state bundle. Tab navigation pops the fragment straight away and then hands
 * the target to BottomNavigationActivity.
 */
package com.eldezo.driverApp.home.deeplink

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.eldezo.driverApp.core.deeplink.DeepLinkModel
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.home.BottomNavigationActivity
import com.eldezo.driverApp.home.Navigation
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.home.di.DaggerMainFeatureComponent
import com.eldezo.driverApp.home.home.HomeFragment
import com.eldezo.driverApp.home.home.map.MapFragment
import com.eldezo.driverApp.home.home.search.event.SearchEventsFragment
import com.eldezo.driverApp.home.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.home.parking.MyParkingFragment
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import com.eldezo.driverApp.utils.Activities

import javax.inject.Inject

class DeepLinkLoadingFragment : BaseBottomNavigationFragment(), DeepLinkLoadingContract.View {

    @Inject
    lateinit var presenter: DeepLinkLoadingContract.Presenter

    // Set once another activity has been launched, so this loading screen removes itself on return
    private var popFragmentOnResume = false
    /**
     * Never reassigned in this class, so isBottomNavigationBarEnabled always returns false.
     */
    private var isBottomNavigationBarEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation, so the flag keeps its false default; after recreation it takes
        // the value saved in onSaveInstanceState.
        savedInstanceState?.let {
            popFragmentOnResume = it.getBoolean(EXTRA_POP_ON_RESUME)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Resume after a launched activity closes removes this screen, so going back never lands
        // on the loading layout.
        if (popFragmentOnResume) {
            popFragment()
        }
    }

    override fun isBottomNavigationBarEnabled(): Boolean = isBottomNavigationBarEnabled

    override fun onInitDagger() {
        DaggerMainFeatureComponent.builder()
            .appComponent(getAppComponent())
            .build()
            .inject(this)

        // Both non-null assertions throw if the fragment was built without newInstance or the
        // bundle has no deep link under EXTRA_DEEPLINK.
        val deeplink: DeepLinkModel = arguments!!.getParcelable(EXTRA_DEEPLINK)!!
        presenter.init(deeplink)
    }

    override fun onBindPresenter() {
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        presenter.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting here means any view callback the presenter triggers runs after the loading
        // layout is inflated.
        presenter.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the flag across recreation; if the host is rebuilt while a launched activity is in
        // front, the new fragment still pops on its first resume.
        outState.putBoolean(EXTRA_POP_ON_RESUME, popFragmentOnResume)
    }

    override fun hasLocationPermission(): Boolean {
        // context!! throws if the fragment is not attached when the presenter asks.
        return ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun launchSpgActivity(ticketModel: TicketModel?) {
        // The flag is set before the null check on context, so even if no activity starts, the
        // next resume still pops the fragment.
        popFragmentOnResume = true
        context?.let { context ->
            startActivity(Activities.SpgActivity.createIntent(context, ticketModel))
        }
    }

    override fun launchSpgActivity(booking: BookingModel) {
        popFragmentOnResume = true
        context?.let { context ->
            startActivity(Activities.SpgActivity.createIntent(context, booking))
        }
    }

    override fun launchParkingPassActivity(booking: BookingModel) {
        popFragmentOnResume = true
        context?.let { context ->
            startActivity(Activities.ParkingPass.createIntent(context, booking))
        }
    }

    override fun launchPasswordResetActivity(email: String, resetToken: String) {
        popFragmentOnResume = true
        context?.let { context ->
            startActivity(Activities.CreateNewPassword.createIntent(context, resetToken, email))
        }
    }

    override fun launchCheckoutActivity(quote: QuoteModel) {
        popFragmentOnResume = true
        context?.let { context ->
            startActivity(Activities.LocationDetails.createIntent(context, quote))
        }
    }

    override fun navigateToMap(coordinatesModel: CoordinatesModel, startTime: String?, endTime: String?) {
        // Popping comes first, then the host switches tabs. The cast throws ClassCastException if
        // the host activity is not a BottomNavigationActivity.
        popFragment()
        val fragment = MapFragment.newInstance(coordinatesModel, startTime, endTime)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, fragment)
    }

    override fun navigateToMap(venue: VenueModel, event: EventModel) {
        popFragment()
        val fragment = MapFragment.newInstance(venue, event)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, fragment)
    }

    override fun navigateToHome() {
        popFragment()
        val fragment = HomeFragment()
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, fragment)
    }

    override fun navigateToMyParking() {
        popFragment()
        val fragment = MyParkingFragment()
        (activity as BottomNavigationActivity).navigateTo(Navigation.PARKING, fragment)
    }

    override fun navigateToAccount() {
        // Only the tab is passed here, with no fragment to show in it.
        popFragment()
        (activity as BottomNavigationActivity).navigateTo(Navigation.ACCOUNT)
    }

    override fun navigateToSearchEvents(venue: VenueModel) {
        popFragment()
        val fragment = SearchEventsFragment.newInstance(venue)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, fragment)
    }

    override fun navigateToSearchTimes(venue: VenueModel) {
        popFragment()
        val fragment = SearchTimeFragment.newInstance(venue)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, fragment)
    }

    override fun popFragment() {
        // Pops whatever entry is on top of the back stack, which this fragment's navigation
        // assumes is itself. popBackStack is asynchronous, and nothing is popped when
        // fragmentManager is null after detaching.
        fragmentManager?.popBackStack()
    }

    override fun showFailedSpgTicketNotLoggedInError() {
        // Each error only shows a message through showMessage and does not pop or navigate away.
        showMessage(getString(R.string.msg_loginToViewFailedPayment))
    }

    override fun showBookingNotFoundError() {
        showMessage(getString(R.string.msg_bookingNotFound))
    }

    override fun showQuoteExpiredError() {
        showMessage(getString(R.string.msg_quoteExpired))
    }

    override fun showLocationPermissionNeededError() {
        showMessage(getString(R.string.msg_needLocationPermission))
    }

    companion object {
        private const val EXTRA_POP_ON_RESUME = "extra_pop_on_resume"
        private const val EXTRA_DEEPLINK = "deeplink"

        /**
         * Puts the deep link in the arguments bundle, where onInitDagger later reads it. This is
         * the only place in this class that sets it.
         */
        fun newInstance(deepLink: DeepLinkModel): DeepLinkLoadingFragment {
            val fragment = DeepLinkLoadingFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_DEEPLINK, deepLink)
            fragment.arguments = args
            return fragment
        }
    }
}
