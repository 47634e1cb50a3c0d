package com.ixlarix.android.auto.details

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.Log

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ixlarix.android.auto.AppDrawables
import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen
import com.ixlarix.android.auto.confirmation.BookingConfirmationScreen
import com.ixlarix.android.auto.confirmation.BookingError
import com.ixlarix.android.auto.login.LoginScreen
import com.ixlarix.android.auto.navigate
import com.ixlarix.android.auto.viewModels
import com.ixlarix.android.baseapp.AppIcons
import com.ixlarix.android.baseapp.analytics.trackButtonEvent
import com.ixlarix.android.baseapp.core.ui.glide.GlideImageLoader

import driverapp.parkwhiz.com.core.model.GeoLocation
import driverapp.parkwhiz.com.core.model.PaymentMethod2
import driverapp.parkwhiz.com.core.model.Recommendation2
import driverapp.parkwhiz.com.core.util.AddressFormatter
import driverapp.parkwhiz.com.core.util.extensions.isAmex
import driverapp.parkwhiz.com.core.util.extensions.isBookable
import driverapp.parkwhiz.com.core.util.extensions.isDiscover
import driverapp.parkwhiz.com.core.util.extensions.isMastercard

import kotlinx.coroutines.withContext

/**
 * Android Auto screen for showing details about a location
 */
abstract class BaseDetailsScreen(
    private val screenData: ScreenData,
    carContext: CarContext,
) : BaseScreen(carContext) {

    abstract val location: GeoLocation

    private var loading: Boolean = false

    abstract fun loadDetails()

    var icon: IconCompat? = null

    override val pageName: String
        get() = "LocationDetails"

    override val screenName: String
        get() = "AndroidAutoDetails"

    abstract val title: String

    abstract val imageUrl: String?

    val analyticsParams = HashMap<String, String>()

    private var currentScreenData = screenData

    abstract val price: Int?

    val priceLevel: String
        get() {
            val p = requireNotNull(price)
            val value = p.toDouble()
            return when {
                value >= currentScreenData.highPriceThreshold -> "$$$"
                value > currentScreenData.lowPriceThreshold && value < currentScreenData.highPriceThreshold -> "$$"
                else -> "$"
            }
        }

    val viewModel: DetailsViewModel by viewModels()

    init {
        setMarker("DetailScreen")

        lifecycleScope.b {
            val bitmap = if (imageUrl == null) null else withContext(dispatchers.io) {
                loading = true
                refreshScreen()
                try {
                    GlideImageLoader(carContext).load(imageUrl).override(1080, 1080).d().submit().get() as Bitmap
                } catch (e: Throwable) {
                    Log.e("Arrive", "Failed to load location image", e)
                    null
                }
            }

            bitmap?.let { icon = IconCompat.f(it) }
            loading = false
            refreshScreen()

            viewModel.bookingEvents.collect { event ->
                when (event) {
                    BookingEvent.Error -> {
                        loading = false
                        screenManager.push(BookingError(carContext))
                    }
                    BookingEvent.Idle -> { }
                    BookingEvent.Loading -> loading = true
                    is BookingEvent.Success -> {
                        loading = false
                        if (isOnTop()) screenManager.pop()
                        screenManager.push(
                            BookingConfirmationScreen(
                                event.searchId,
                                event.bookingId,
                                event.confirmationCode,
                                event.facilityName,
                                event.address,
                                carContext,
                            )
                        )
                        invalidate()
                    }
                    is BookingEvent.FacilityUpdated -> {
                        loading = false
                        val newScreenData = ScreenData.Facility(
                            event.parkingWindow,
                            event.quote,
                            event.facility,
                            event.highPriceThreshold,
                            event.lowPriceThreshold,
                            event.searchId,
                        )
                        currentScreenData = newScreenData
                        invalidate()
                    }
                    is BookingEvent.RecommendationUpdated -> {
                        loading = false
                        val newScreenData = ScreenData.Recommended(
                            event.parkingWindow,
                            event.quote,
                            event.recommendation,
                            event.position,
                            event.source,
                            event.highPriceThreshold,
                            event.lowPriceThreshold,
                            event.searchId,
                        )
                        currentScreenData = newScreenData
                        invalidate()
                    }
                }
                refreshScreen()
            }
        }

        analyticsParams["SearchId"] = currentScreenData.searchId
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (isLoggedIn()) {
            appComponent.accountManager.refresh()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        invalidate()
        if (isLoggedIn()) {
            if (screenData is ScreenData.Facility) {
                viewModel.loadFacilityDetails(
                    screenData.facility,
                    screenData.lowPriceThreshold,
                    screenData.highPriceThreshold,
                    screenData.searchId,
                )
            } else if (screenData is ScreenData.Recommended) {
                val recommendation = screenData.recommendation
                if (recommendation is Recommendation2.Basic) {
                    viewModel.loadRecommendationDetails(
                        (screenData.recommendation as Recommendation2.Basic).location,
                        screenData.lowPriceThreshold,
                        screenData.highPriceThreshold,
                        screenData.recommendation,
                        screenData.source,
                        screenData.searchId,
                    )
                } else if (recommendation is Recommendation2.Detailed) {
                    viewModel.loadRecommendationDetails(
                        (screenData.recommendation as Recommendation2.Detailed).location,
                        screenData.lowPriceThreshold,
                        screenData.highPriceThreshold,
                        screenData.recommendation,
                        screenData.source,
                        screenData.searchId,
                    )
                }
            }
        }
    }

    override fun onPageShown() {
        loadDetails()
        trackPageView(analyticsParams)
    }

    override fun buildTemplate(): Template {
        val paneBuilder = Pane.Builder()
        paneBuilder.setLoading(loading)
        val parkingPane = if (loading) {
            paneBuilder.build()
        } else {
            paneBuilder.buildDetailsPane()
        }
        return PaneTemplate.Builder(parkingPane)
            .setHeaderAction(Action.b)
            .setActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder()
                            .setTitle(stringResource(AppStrings.close))
                            .setOnClickListener { trackButtonEvent("Close"); screenManager.pop() }
                            .build()
                    )
                    .build()
            )
            .setTitle(title)
            .build()
    }

    abstract fun Pane.Builder.buildDetailsPane(): Pane

    fun addButtonActions(
        pane: Pane.Builder,
        recommendation: Recommendation2?,
        street: String? = "",
        city: String? = "",
        country: String? = "",
    ) {
        // The booking / sign-in action is only offered for bookable recommendations
        fun addRecommendationAction(action: Action) {
            when (recommendation) {
                null -> pane.addAction(action)
                is Recommendation2.Basic -> if (isBookable(recommendation.location)) {
                    pane.addAction(action)
                }
                is Recommendation2.Detailed -> if (isBookable(recommendation.location)) {
                    pane.addAction(action)
                }
            }
        }

        if (isLoggedIn()) {
            if (appComponent.accountManager.paymentMethod != null && appComponent.accountManager.vehicle != null) {
                addRecommendationAction(
                    Action.Builder()
                        .setTitle(stringResource(AppStrings.book))
                        .setBackgroundColor(CarColor.b)
                        .setOnClickListener {
                            trackButtonEvent("Book")
                            if (currentScreenData.quote != null && currentScreenData.parkingWindow != null) {
                                viewModel.book(
                                    quote = currentScreenData.quote!!,
                                    parkingWindow = currentScreenData.parkingWindow!!,
                                )
                            }
                        }
                        .build()
                )
            }
        } else {
            addRecommendationAction(
                Action.Builder()
                    .setTitle(stringResource(AppStrings.sign_in))
                    .setBackgroundColor(CarColor.b)
                    .setOnClickListener {
                        trackButtonEvent("Sign In")
                        screenManager.push(LoginScreen(carContext, true))
                    }
                    .build()
            )
        }

        pane.addAction(
            Action.Builder()
                .setIcon(
                    CarIcon.Builder(IconCompat.createWithResource(carContext, AppIcons.ic_navigation))
                        .build()
                )
                .setTitle(stringResource(AppStrings.navigate))
                .setOnClickListener {
                    trackButtonEvent("Navigate")
                    navigate(
                        location.latitude,
                        location.longitude,
                        street,
                        city,
                        country,
                        carContext,
                    )
                }
                .build()
        )
    }

    fun buildTimeCostRow(
        time: Int,
        cost: AddressFormatter,
        startTime: String,
        endTime: String,
    ): Row {
        val facilityCharge = currentScreenData.quote?.price
        val rowBuilder = Row.Builder()
        rowBuilder.setImage(
            CarIcon.Builder(
                IconCompat.createWithResource(carContext, AppDrawables.baseline_schedule_24)
            ).build(),
            4,
        )

        val labelLine = SpannableStringBuilder().apply {
            if (time < 2) {
                append(carContext.getString(AppStrings.duration_hour, time.toString()))
            } else {
                append(carContext.getString(AppStrings.duration_hours, time.toString()))
            }
            append("  \u00b7 ")
            when {
                facilityCharge == null -> append(cost.format())
                facilityCharge >= cost -> append(cost.format())
                else -> append(facilityCharge.format())
            }
        }

        val detailLine = SpannableStringBuilder().apply {
            append(carContext.getString(AppStrings.starts_at, startTime))
            append("  - ")
            append(endTime)
        }

        rowBuilder.setTitle(SpannedString(labelLine))
        rowBuilder.addText(SpannedString(detailLine))
        return rowBuilder.build()
    }

    private fun buildPaymentRow(): Row {
        val paymentRow = Row.Builder()
        paymentRow.setImage(
            CarIcon.Builder(IconCompat.createWithResource(carContext, AppDrawables.ic_payment)).setTint(CarColor.d).build(),
            4,
        )
        paymentRow.setTitle(stringResource(AppStrings.payment))
        val paymentMethod = appComponent.accountManager.vehicle?.displayName
        val cardMethod = appComponent.accountManager.paymentMethod?.describeCard()

        val paymentMethodLabel = SpannableStringBuilder().apply {
            if (paymentMethod != null) {
                append(carContext.getString(AppStrings.vehicle_format, paymentMethod))
            } else {
                setSpan(ForegroundCarColorSpan.create(CarColor.d), 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(stringResource(AppStrings.no_vehicle), ForegroundCarColorSpan.create(CarColor.d), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        val cardMethodLabel = SpannableStringBuilder().apply {
            if (cardMethod != null) {
                append(carContext.getString(AppStrings.card_format, cardMethod))
            } else {
                setSpan(ForegroundCarColorSpan.create(CarColor.d), 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(stringResource(AppStrings.no_payment_method), ForegroundCarColorSpan.create(CarColor.d), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        paymentRow.addText(SpannedString(paymentMethodLabel))
        paymentRow.addText(SpannedString(cardMethodLabel))
        return paymentRow.build()
    }

    fun addPaymentInfo(pane: Pane.Builder) {
        if (appComponent.accountManager.vehicle != null && appComponent.accountManager.paymentMethod != null) {
            pane.addRow(buildCardRow())
        } else {
            pane.addRow(buildPaymentRow())
        }
    }

    private fun buildCardRow(): Row {
        val cardRow = Row.Builder()
        cardRow.setTitle(carContext.getString(AppStrings.payment))
        val paymentMethod = appComponent.accountManager.vehicle?.displayName
        val cardMethod = appComponent.accountManager.paymentMethod?.describeCard()
        if (paymentMethod != null && cardMethod != null) {
            cardRow.addText(carContext.getString(AppStrings.vehicle_format, paymentMethod))
            cardRow.addText(carContext.getString(AppStrings.card_format, cardMethod))
        }
        return cardRow.build()
    }

    private fun formatCard(cardType: String, lastFour: String): String = when {
        cardType.isDiscover() -> "Disc ending in $lastFour"
        cardType.isMastercard() -> "MC ending in $lastFour"
        cardType.isAmex() -> "Amex ending in $lastFour"
        else -> "$cardType ending in $lastFour"
    }

    private fun PaymentMethod2.describeCard(): String {
        val cardType = card?.type ?: ""
        val lastFour = card?.lastFour ?: ""
        return formatCard(cardType, lastFour)
    }

    override fun onBack() {
        trackButtonEvent("Back")
        screenManager.pop()
    }

    fun isLoggedIn(): Boolean = appComponent.accountManager.isLoggedIn()

    companion object
}
