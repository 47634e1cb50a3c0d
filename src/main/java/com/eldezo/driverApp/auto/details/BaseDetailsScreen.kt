package com.eldezo.driverApp.auto.details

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide

import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.getAbbreviatedPaymentMethodEndingIn
import com.eldezo.driverApp.auto.navigateToLocation
import com.eldezo.driverApp.auto.confirmation.BookingConfirmationScreen
import com.eldezo.driverApp.auto.confirmation.BookingError
import com.eldezo.driverApp.auto.login.LoginScreen
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.extensions.isBookable

import java.util.HashMap

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A Screen for details of a location
 */
abstract class BaseDetailsScreen(
    private val screenData: DetailsScreenData,
    carContext: CarContext
) :
    BaseScreen(carContext) {

    internal val viewModel by viewModels<DetailsViewModel>()

    internal val properties: HashMap<String, String> = hashMapOf()

    private var updatedScreenData = screenData

    init {
        marker = DETAILS_SCREEN
    }

    override val pageName = "AndroidAutoDetails"

    override val pageType = "LocationDetails"

    abstract val title: String

    abstract val price: Int?

    abstract val coordinates: CoordinatesModel

    abstract fun Pane.Builder.buildPane(): Pane

    internal fun buttonActionPane(
        pane: Pane.Builder,
        recommendation: RecommendationModel?,
        street: String? = "",
        city: String? = "",
        country: String? = "",
        isAutoBookable: Boolean = true
    ) {
        if (isLoggedIn) {
            if (session.state.userPaymentMethod != null &&
                session.state.userVehicle != null && isAutoBookable
            ) {
                returnActionBasedOnRecommendation(recommendation, pane, bookNowAction)
            }
            pane.addAction(navigateAction(street, city, country))
        } else {
            returnActionBasedOnRecommendation(recommendation, pane, signInAction)
            pane.addAction(navigateAction(street, city, country))
        }
    }

    private fun returnActionBasedOnRecommendation(
        recommendation: RecommendationModel?,
        panelBuilder: Pane.Builder,
        action: Action
    ) {
        // Only add the action for bookable recommendations; without a recommendation it is always added
        if (recommendation != null) {
            when (recommendation) {
                is RecommendationModel.OffStreet -> {
                    if (recommendation.quoteModel.isBookable()) {
                        panelBuilder.addAction(action)
                    }
                }
                is RecommendationModel.Street -> {
                    if (recommendation.quoteModel.isBookable()) {
                        panelBuilder.addAction(action)
                    }
                }
            }
        } else {
            panelBuilder.addAction(action)
        }
    }

    private fun navigateAction(
        address: String? = "",
        city: String? = "",
        country: String? = ""
    ): Action {
        return Action.Builder().setIcon(
            CarIcon.Builder(
                IconCompat.createWithResource(
                    carContext, com.eldezo.driverApp.baseapp.R.drawable.outline_navigation_24
                )
            ).build()
        ).setTitle(getString(R.string.action_navigate)).setOnClickListener {
            trackButtonClick(Analytics.NAVIGATE_BUTTON)
            navigateToLocation(
                coordinates.latitude,
                coordinates.longitude,
                address,
                city,
                country,
                carContext
            )
        }.build()
    }

    private val bookNowAction: Action
        /**
         * returns the book now action, which processes the payment once the preview and the selected
         * quote pricing are available
         */
        get() {
            return Action.Builder().setTitle(getString(R.string.action_bookNow))
                .setBackgroundColor(CarColor.PRIMARY).setOnClickListener {
                    trackButtonClick(Analytics.BOOK_BUTTON)
                    if (updatedScreenData.previewModel != null && updatedScreenData.selectedQuoteAndPricingModel != null) {
                        viewModel.processPayment(
                            preview = updatedScreenData.previewModel!!,
                            selectedQuote = updatedScreenData.selectedQuoteAndPricingModel!!
                        )
                    }
                }.build()
        }

    private val signInAction: Action
        get() {
            return Action.Builder().setTitle(
                getString(
                    R.string.action_sign_in_to_book
                )
            ).setBackgroundColor(CarColor.PRIMARY).setOnClickListener {
                trackButtonClick(Analytics.SIGN_IN_BUTTON)
                screenManager.push(LoginScreen(carContext, true))
            }.build()
        }

    internal fun displayLoginPaymentRow(pane: Pane.Builder, isAutoBookable: Boolean = true) {
        if (session.state.userVehicle != null && session.state.userPaymentMethod != null && isAutoBookable) {
            pane.addRow(buildUserReservationDetailsRow())
        } else {
            pane.addRow(buildErrorRow(isAutoBookable))
        }
    }

    private fun buildErrorRow(isAutoBookable: Boolean = true): Row {
        if (!isAutoBookable) return buildNotBookableErrorRow()
        val rowBuilder = Row.Builder()
        rowBuilder.setImage(
            CarIcon.Builder(
                IconCompat.createWithResource(
                    carContext,
                    com.eldezo.driverApp.auto.R.drawable.ic_error
                )
            ).setTint(CarColor.RED).build(),
            Row.IMAGE_TYPE_LARGE
        )
        rowBuilder.setTitle(getString(R.string.title_reservation_details))
        val vehicle = session.state.userVehicle
        var licensePlateNumber: String? = null
        if (vehicle != null) {
            licensePlateNumber = vehicle.licensePlateNumber
        }
        val paymentMethod = session.state.userPaymentMethod
        var paymentMethodSummary: String? = null
        if (paymentMethod != null) {
            paymentMethodSummary = paymentMethod.getAbbreviatedPaymentMethodEndingIn()
        }
        val vehicleBuilder = SpannableStringBuilder()
        if (licensePlateNumber != null) {
            vehicleBuilder.append(
                carContext.getString(
                    R.string.msg_license_plate,
                    licensePlateNumber
                )
            )
        } else {
            val foregroundCarColorSpan = ForegroundCarColorSpan.create(CarColor.RED)
            vehicleBuilder.setSpan(
                foregroundCarColorSpan,
                0,
                0,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            vehicleBuilder.append(
                getString(R.string.msg_vehicle_not_added),
                ForegroundCarColorSpan.create(CarColor.RED),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        val vehicleLine: Spanned = SpannedString(vehicleBuilder)
        val paymentBuilder = SpannableStringBuilder()
        if (paymentMethodSummary != null) {
            paymentBuilder.append(carContext.getString(R.string.msg_payment, paymentMethodSummary))
        } else {
            val foregroundCarColorSpan = ForegroundCarColorSpan.create(CarColor.RED)
            paymentBuilder.setSpan(
                foregroundCarColorSpan,
                0,
                0,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            paymentBuilder.append(
                getString(R.string.msg_payment_not_added),
                ForegroundCarColorSpan.create(CarColor.RED),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        val paymentLine: Spanned = SpannedString(paymentBuilder)
        rowBuilder.addText(vehicleLine)
        rowBuilder.addText(paymentLine)
        return rowBuilder.build()
    }

    private fun buildNotBookableErrorRow() : Row {
        val rowBuilder = Row.Builder()
        rowBuilder.setImage(CarIcon.Builder(
            IconCompat.createWithResource(carContext,
            com.eldezo.driverApp.auto.R.drawable.ic_error)).setTint(CarColor.RED).build(),
            Row.IMAGE_TYPE_LARGE)
        val paymentBuilder = SpannableStringBuilder()
        paymentBuilder.setSpan(ForegroundCarColorSpan.create(CarColor.RED), 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        paymentBuilder.append(getString(R.string.msg_book_app),
            ForegroundCarColorSpan.create(CarColor.RED),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val paymentLine: Spanned = SpannedString(paymentBuilder)
        rowBuilder.setTitle(getString(R.string.title_reservation_details))
        rowBuilder.addText(paymentLine)
        return rowBuilder.build()
    }

    private fun buildUserReservationDetailsRow() : Row {
        val rowBuilder = Row.Builder()
        rowBuilder.setTitle(carContext.getString(R.string.title_reservation_details))
        val vehicle = session.state.userVehicle
        var licensePlateNumber: String? = null
        if (vehicle != null) {
            licensePlateNumber = vehicle.licensePlateNumber
        }
        val paymentMethod = session.state.userPaymentMethod
        var abbreviatedPaymentMethod: String? = null
        if (paymentMethod != null) {
            abbreviatedPaymentMethod = paymentMethod.getAbbreviatedPaymentMethodEndingIn()
        }
        if (licensePlateNumber != null && abbreviatedPaymentMethod != null) {
            rowBuilder.addText(
                carContext.getString(
                    R.string.msg_license_plate,
                    licensePlateNumber
                )
            )
            rowBuilder.addText(
                carContext.getString(
                    R.string.msg_payment,
                    abbreviatedPaymentMethod
                )
            )
        }

        return rowBuilder.build()
    }

    internal fun buildBookableHoursRow(
        time: Int,
        cost: Money,
        startTime: String,
        endTime: String
    ): Row {
        val totalPrice: Money? = updatedScreenData.previewModel?.finalPrice
        val rowBuilder = Row.Builder()
        rowBuilder.setImage(
            CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_event_upcoming))
                .build(), Row.IMAGE_TYPE_LARGE
        )

        // Singular message for durations under two hours
        val rowTitle = SpannableStringBuilder()
        if (time < 2) {
            rowTitle.append(
                carContext.getString(
                    R.string.msg_parking_for_hour, time.toString()
                )
            )
        } else {
            rowTitle.append(
                carContext.getString(
                    R.string.msg_parking_for_hours, time.toString()
                )
            )
        }
        rowTitle.append("  \u00b7 ")
        if (totalPrice != null) {
            // Display the lower of the given cost and the final price
            if (totalPrice >= cost) rowTitle.append(cost.format()) else rowTitle.append(
                totalPrice.format()
            )
        } else {
            rowTitle.append(cost.format())
        }
        val title: Spanned = SpannedString(rowTitle)
        val rowFormattedText = SpannableStringBuilder()
        rowFormattedText.append(carContext.getString(R.string.msg_reservation_from, startTime))
        rowFormattedText.append("  - ")
        rowFormattedText.append(endTime)

        val formattedText: Spanned = SpannedString(rowFormattedText)
        rowBuilder.setTitle(title)
        rowBuilder.addText(formattedText)
        return rowBuilder.build()
    }

    internal val percentileText: String
        get() {
            val intValue: Int = price ?: throw IllegalArgumentException("Required value was null.")
            return when (updatedScreenData) {
                is DetailsScreenData.QuoteDetailsData -> "\$"
                is DetailsScreenData.RecommendationDetailsData -> {
                    val data = updatedScreenData as DetailsScreenData.RecommendationDetailsData
                    when {
                        intValue.toDouble() >= data.pricePercentile75 -> {
                            "\$\$\$"
                        }
                        intValue.toDouble() > data.pricePercentile25 && intValue.toDouble() < data.pricePercentile75 -> {
                            "\$\$"
                        }
                        else -> {
                            "\$"
                        }
                    }
                }
            }
        }

    internal val isLoggedIn: Boolean
        get() {
            return session.state.isUserLoggedIn == true
        }

    override fun onBackPressed() {
        trackButtonClick(Analytics.BACK_BUTTON)
        screenManager.pop()
    }

    override fun onGetTemplate(): Template {

        val paneBuilder = Pane.Builder()

        paneBuilder.setLoading(loading)
        var pane = if (loading) {
            paneBuilder.build()
        } else {
            paneBuilder.buildPane()
        }
        val closeAction: Action =
            Action.Builder().setTitle(getString(R.string.action_close)).setOnClickListener {
                trackButtonClick(Analytics.CLOSE_BUTTON)
                screenManager.pop()
            }.build()
        val actionStrip = ActionStrip.Builder().addAction(closeAction).build()
        return PaneTemplate.Builder(pane).setHeaderAction(Action.BACK)
            .setActionStrip(actionStrip).setTitle(title).build()
    }

    private var loading = false

    internal var image :IconCompat? = null

    abstract fun setPageViewProperties()

    override fun onSendPageAnalytics() {
        setPageViewProperties()
        trackPageView(properties)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A location without a photo has no image to load; its state is still collected below.
                val bitmap: Bitmap? = if (imageUrl == null) null else withContext(contextProvider.io) {
                    loading = true
                    invalidateOnMain()
                    try {
                        Glide.with(carContext).asBitmap()
                            .load(imageUrl)
                            .override(1080, 1080)
                            .centerCrop()
                            .submit().get()
                    } catch (e: Throwable) {
                        Log.e("Arrive", "Failed to load location image", e)
                        null
                    }
                }
                if(bitmap != null) {
                    image = IconCompat.createWithBitmap(bitmap)
                }
                loading = false
                invalidateOnMain()
                // Model is telling the screen to invalidate when its value changes
                viewModel.detailScreenState.collect { state ->
                    when (state) {
                        DetailResultsScreenState.Error -> {
                            loading = false
                            screenManager.push(BookingError(carContext))
                        }
                        DetailResultsScreenState.Init -> {
                        }
                        DetailResultsScreenState.Loading -> {
                            loading = true
                        }
                        is DetailResultsScreenState.Success -> {
                            loading = false
                            if (isAAOS()) {
                                screenManager.pop()
                            }
                            screenManager.push(
                                BookingConfirmationScreen(
                                    state.coordinatesModel,
                                    state.cost,
                                    state.name,
                                    state.address,
                                    state.time,
                                    carContext
                                )
                            )
                            invalidate()
                        }
                        is DetailResultsScreenState.UpdatedQuote -> {
                            loading = false
                            updatedScreenData = DetailsScreenData.QuoteDetailsData(
                                state.selectedQuoteAndPricingModel,
                                state.previewModel,
                                state.quote,
                                state.searchId
                            )
                            invalidate()
                        }
                        is DetailResultsScreenState.UpdatedRecommendation -> {
                            loading = false
                            updatedScreenData = DetailsScreenData.RecommendationDetailsData(
                                state.selectedQuoteAndPricingModel,
                                state.previewModel,
                                state.recommendation,
                                state.index,
                                state.requestId,
                                state.pricePercentile75,
                                state.pricePercentile25,
                                state.searchId
                            )
                            invalidate()
                        }
                    }
                    invalidateOnMain()
                }
            }
        }
        properties[Analytics.PROPERTY_SEARCH_ID] = updatedScreenData.searchId
        if (isLoggedIn) {
            session.state.getLoggedInUserInfo()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        invalidate()
        // Load the quote/recommendation once user is logged in
        if (isLoggedIn) {
            if (screenData is DetailsScreenData.QuoteDetailsData) {
                val quoteScreenData = screenData
                viewModel.loadSelectedQuote(quoteScreenData.quote, quoteScreenData.searchId)
            } else if (screenData is DetailsScreenData.RecommendationDetailsData) {
                val recommendationScreenData = screenData
                when (recommendationScreenData.recommendation) {
                    is RecommendationModel.OffStreet -> {
                        val quote: RecommendationModel.OffStreet =
                            recommendationScreenData.recommendation
                        viewModel.loadSelectedRecommendation(
                            quote.quoteModel,
                            recommendationScreenData.pricePercentile25,
                            recommendationScreenData.pricePercentile75,
                            quote,
                            recommendationScreenData.index,
                            recommendationScreenData.searchId
                        )
                    }
                    is RecommendationModel.Street -> {
                        val quote: RecommendationModel.Street =
                            recommendationScreenData.recommendation
                        viewModel.loadSelectedRecommendation(
                            quote.quoteModel,
                            recommendationScreenData.pricePercentile25,
                            recommendationScreenData.pricePercentile75,
                            quote,
                            recommendationScreenData.index,
                            recommendationScreenData.searchId
                        )
                    }
                }
            }
        }
    }

    abstract val imageUrl: String?

    object Analytics {
        const val PAYMENT_CONTENT: String = "PaymentMethod"

        const val BOOK_BUTTON: String = "Book"

        const val SIGN_IN_BUTTON: String = "Sign In"

        const val PROPERTY_PRICE_TEXT: String = "PriceText"

        const val PROPERTY_PAYMENT_TEXT: String = "PaymentMethodText"

        const val PROPERTY_AVAILABILITY_TEXT: String = "AvailabilityText"

        const val PROPERTY_AVAILABILITY_INDEX: String = "AvailabilityIndex"

        const val PROPERTY_DISTANCE: String = "Distance"

        const val PROPERTY_PERCENTILE: String = "PricePercentile"

        const val PROPERTY_BOOKABLE: String = "Bookable"

        const val PROPERTY_QUOTE_ID: String = "QuoteId"

        const val PROPERTY_REQUEST_ID: String = "RequestId"

        const val PROPERTY_SEARCH_ID: String = "SearchId"

        const val PROPERTY_LOCATION_ID: String = "LocationId"

        const val PROPERTY_COST: String = "Cost"

        const val AVAILABILITY_CONTENT: String = "Availability"

        const val COST_CONTENT: String = "Cost"

        const val CLOSE_BUTTON: String = "Close"

        const val BACK_BUTTON: String = "Back"

        const val NAVIGATE_BUTTON: String = "Navigate"
    }

    companion object {
        const val DETAILS_SCREEN = "DetailScreen"
    }
}
