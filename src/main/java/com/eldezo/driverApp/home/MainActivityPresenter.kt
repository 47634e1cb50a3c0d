/*
 * Drives the main screen: start launches a set of background loads and checks, and only a few of
 * them report back to the bound view (failed ticket payments, forced upgrades, deep-link
 * navigation). Two pieces of state are shared by all methods: the nullable view set by bind and
 * the CompositeDisposable that collects subscriptions. bind should come before start, or view
 * callbacks are silently dropped. Deep links go from processDeepLink to handleDeepLink, which
 * records UTM data, may load campaign coupons, and then navigates.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.core.deeplink.DeepLinkModel
import com.eldezo.driverApp.data.GeneralPreferenceManager
import com.eldezo.driverApp.data.manager.AnalyticsManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.repository.AbTestRepository
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.CampaignRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VersionCheckRepository
import com.eldezo.driverApp.data.usecase.DeepLinkUseCase
import com.eldezo.driverApp.data.usecase.MigrateGuestBookingsUseCase
import com.eldezo.driverApp.data.usecase.UserDataUseCase
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.models.isFailed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MainActivityPresenter @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val userRepository: UserRepository,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    private val versionCheckRepository: VersionCheckRepository,
    private val abTestRepository: AbTestRepository,
    private val brazeManager: BrazeManager,
    private val generalPreferenceManager: GeneralPreferenceManager,
    private val deepLinkUseCase: DeepLinkUseCase,
    private val analyticsManager: AnalyticsManager,
    private val migrateGuestBookingsUseCase: MigrateGuestBookingsUseCase,
    private val appsFlyerManager: AppsFlyerManager,
    private val userDataUseCase: UserDataUseCase,
    private val campaignRepository: CampaignRepository
) : MainActivityContract.Presenter {

    /**
     * Every use goes through a safe call, so results that arrive after unbind are dropped instead
     * of touching a detached view.
     */
    var view: MainActivityContract.View? = null

    /**
     * unbind uses clear rather than dispose, so the container stays usable and a later bind and
     * start can add new subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun start(url: String?) {
        // This subscription is not added to compositeDisposable, so unbind does not cancel it.
        userRepository.loadPublicToken().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()
        // The flag is written before the view call, so onboarding is requested at most once across
        // all starts.
        if(generalPreferenceManager.hasShownOnboarding.not()) {
            generalPreferenceManager.hasShownOnboarding = true
            view?.launchOnboardingActivity()
        }
        // Tickets and bookings are fetched only for a logged-in user.
        if(authenticationManager.isLoggedIn){
            ticketsRepository.loadTicketsRemote()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ticketsRequestState ->
                    if(ticketsRequestState !is RequestState.Error && ticketsRequestState is RequestState.Success) {
                        // Prompt the user about the first ticket whose payment failed
                        val failedSpgPayment: TicketModel? = ticketsRequestState.data.firstOrNull { ticket -> ticket.isFailed() }
                        // With no failed ticket nothing is shown, and with several only the first
                        // in list order is shown.
                        failedSpgPayment?.let {
                            view?.showFailedPaymentDialog(it)
                        }
                    }
                }.addTo(compositeDisposable)

            // The emitted state is ignored here; the request is made only for its effect inside
            // the repository.
            bookingsRepository.loadBookingsRemote().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe{ }.addTo(compositeDisposable)
        }
        if(authenticationManager.isLoggedIn){
            userDataUseCase.load()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe{ }
                .addTo(compositeDisposable)
        }
        // The cohort result is discarded; subscribeOn still moves the upstream work to io even
        // though it follows observeOn.
        abTestRepository.abTestCohort(
            "autocomplete_geocoder_android",
            analyticsManager.analyticsId,
            analyticsManager.clientId,
            authenticationManager.userId
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe{ }
            .addTo(compositeDisposable)
        versionCheckRepository
            .validateVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { requestState ->
                if(requestState is RequestState.Success){
                    // An empty result means no upgrade is required; any non-empty value is passed
                    // to the view.
                    if(requestState.data.isNotEmpty()){
                        view?.showForcedUpgrade(requestState.data)
                    }
                }
            }
            .addTo(compositeDisposable)
        // A null url means the screen was opened without a deep link.
        if (url != null) {
            processDeepLink(url)
        }

        // The empty error handler keeps a failed migration from reaching RxJava's global error
        // handler.
        migrateGuestBookingsUseCase.migrate()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

    override fun bind(view: MainActivityContract.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
        // Pending results are cancelled together with dropping the view.
        compositeDisposable.clear()
    }

    override fun processDeepLink(url: String) {
        // Parse failures are ignored, so an unparseable url leads to no navigation.
        deepLinkUseCase.parse(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { deepLinkModel -> handleDeepLink(deepLinkModel) },
                {}
            )
            .addTo(compositeDisposable)
    }

    override fun onUpdateSpgPaymentClick(ticketModel: TicketModel) {
        view?.launchSpgActivity(ticketModel)
    }

    /**
     * UTM values are recorded even when null, before any coupon request starts.
     */
    private fun handleDeepLink(deepLink: DeepLinkModel) {
        analyticsManager.setUtmData(
            deepLink.utmCampaign,
            deepLink.utmSource,
            deepLink.utmMedium,
            deepLink.utmContent
        )
        // isNullOrBlank being false implies non-null, which makes the following !! hold; "" or "
        // " skips the coupon load.
        if (deepLink.utmCampaign.isNullOrBlank().not()) {
            campaignRepository.loadCoupons(deepLink.utmCampaign!!)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, {})
                .addTo(compositeDisposable)
        }
        // Navigation does not wait for the coupon request to finish.
        view?.navigateToDeepLinkLoading(deepLink)
    }
}
