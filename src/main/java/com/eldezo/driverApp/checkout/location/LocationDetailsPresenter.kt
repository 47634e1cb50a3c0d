/*
 * Drives the parking location details page for one quote. init stores the quote and optional
 * search coordinates; start then pushes price, messages, chips, amenities, rating, hours,
 * disclaimers and airport shuttle details to the view, and starts two background loads (walking
 * duration and seller name) whose results arrive on the main thread. User actions return through
 * the click and visibility handlers, which track analytics and forward to view navigation. Every
 * view call goes through the nullable view, so updates are dropped while no view is attached. init
 * must run before start, sendPageViewAnalytics or any handler, because all of them read the
 * lateinit quote.
 */
package com.eldezo.driverApp.checkout.location

import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.ABOUT_THIS_FACILITY_CONTENT
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.AIRPORT_DETAILS_CONTENT
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.GET_DIRECTIONS_BUTTON
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.GO_TO_CHECKOUT_BUTTON
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.HOURS_OF_OPERATION_CONTENT
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.IMAGE_CONTENT
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.KNOW_BEFORE_YOU_GO_CONTENT
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.LOCATION_ID_PROPERTY
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.STAR_RATING_CONTENT
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter.Analytics.STAR_RATING_PROPERTY
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.core.ui.ShuttleTimesAdapter
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.SellerRepository
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.location.PhotoModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.shuttle.TimeModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedDayOfWeek
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.isSameOrAfter
import com.eldezo.driverApp.utils.isSameOrBefore
import com.eldezo.driverApp.utils.extensions.models.getDisplayPrice
import com.eldezo.driverApp.utils.extensions.models.getFromVenuePhoneNumber
import com.eldezo.driverApp.utils.extensions.models.getLargeVehicleFee
import com.eldezo.driverApp.utils.extensions.models.getShuttleTimes
import com.eldezo.driverApp.utils.extensions.models.getToVenuePhoneNumber
import com.eldezo.driverApp.utils.extensions.models.isAccessibleSpaceAvailable
import com.eldezo.driverApp.utils.extensions.models.isAttended
import com.eldezo.driverApp.utils.extensions.models.isCovered
import com.eldezo.driverApp.utils.extensions.models.isExitAndReEntry
import com.eldezo.driverApp.utils.extensions.models.isObstructed
import com.eldezo.driverApp.utils.extensions.models.isSelfPark
import com.eldezo.driverApp.utils.extensions.models.isShuttleServiceAvailable
import com.eldezo.driverApp.utils.extensions.models.isTailgatingAllowed
import com.eldezo.driverApp.utils.extensions.models.isUncovered
import com.eldezo.driverApp.utils.extensions.models.isValet
import com.eldezo.driverApp.utils.extensions.models.isVehicleCharging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/**
 * The two repositories are used only by the background loads that start triggers. Their
 * subscriptions are added to compositeDisposable from PagePresenter, so they share the lifetime of
 * the other subscriptions held there.
 */
internal class LocationDetailsPresenter @Inject constructor(
        private val directionsRepository: DirectionsRepository,
        private val sellerRepository: SellerRepository
) : PagePresenter<LocationDetailsContract.View>(), LocationDetailsContract.Presenter {

    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var quote: QuoteModel
    /**
     * Where the user searched from. When this is null, no walking duration is requested and the
     * view is told to hide it. The value is passed on unchanged to checkout.
     */
    private var searchLocationCoordinates: CoordinatesModel? = null

    override fun init(quote: QuoteModel, searchLocationCoordinates: CoordinatesModel?) {
        this.quote = quote
        this.searchLocationCoordinates = searchLocationCoordinates
    }

    override fun start() {
        updateLocationData()
        loadSeller(quote.sellerId)

        // let returns the Unit from loadWalkingDistance, which is never null, so the hide branch
        // runs only when the coordinates are null.
        searchLocationCoordinates?.let {
            loadWalkingDistance(it)
        } ?: run {
            view?.hideWalkingDuration()
        }

        updateFacilitityChips()

        updateAmenities()
        updateRating()
        updateHours()
        updateAboutFacilityAndKnowBeforeYouGo()
        updateAirportDetails()
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()

        val location = quote.embedded.location
        // One map is shared by most impressions below. The star rating gets its own fresh map, so
        // its extra key does not leak into the others.
        val defaultProperties = defaultProperties()
        view?.trackPageView(defaultProperties)
        // This impression carries no properties, unlike the other content impressions in this
        // method.
        if (!location.hours.isNullOrEmpty()) {
            view?.trackContentImpression(HOURS_OF_OPERATION_CONTENT)
        }

        // Only the first purchase option's disclaimers count, the same list
        // updateAboutFacilityAndKnowBeforeYouGo shows. A null purchaseOptions or a null
        // disclaimers list skips the impression.
        val disclaimers = quote.purchaseOptions?.get(0)?.disclaimers
        if (!disclaimers.isNullOrEmpty()) {
            view?.trackContentImpression(KNOW_BEFORE_YOU_GO_CONTENT, properties = defaultProperties)
        }

        if (!location.description.isNullOrBlank()) {
            view?.trackContentImpression(ABOUT_THIS_FACILITY_CONTENT, properties = defaultProperties)
        }

        // A missing summary is reported as 0f, so the property reads "0.0". Unlike updateRating,
        // this impression is sent even when there are no ratings.
        val averageRating = (quote.embedded.location.ratingSummary?.averageRating ?: 0f).toString()
        val ratingProperties = defaultProperties().apply {
            put(STAR_RATING_PROPERTY, averageRating)
        }
        view?.trackContentImpression(STAR_RATING_CONTENT, properties = ratingProperties)

        // hasAirportContent checks the raw shuttle lists and instructions. It ignores the
        // time-window filtering and the hasShuttle flag that updateAirportDetails applies, so this
        // impression can be sent while the view hides the section.
        if (hasAirportContent(quote)) {
            view?.trackContentImpression(AIRPORT_DETAILS_CONTENT, properties = defaultProperties)
        }

        view?.trackButtonImpression(GO_TO_CHECKOUT_BUTTON, properties = defaultProperties)
        view?.trackButtonImpression(GET_DIRECTIONS_BUTTON, properties = defaultProperties)
    }

    override fun onGalleryListItemVisible(position: Int, photo: PhotoModel) {
        // Called for each gallery item that becomes visible; position is sent as the impression
        // index.
        view?.trackContentImpression(IMAGE_CONTENT, position, defaultProperties())
    }

    override fun onGalleryListItemClick(position: Int, photo: PhotoModel) {
        view?.trackContentClick(IMAGE_CONTENT, position, defaultProperties())
        // The viewer receives the whole photo list and opens at the clicked position.
        view?.showImageViewer(position, quote.embedded.location.photos)
    }

    override fun onShowLessButtonClick() {
        view?.collapseAirportDetails()
    }

    override fun onShowMoreButtonClick() {
        view?.expandAirportDetails()
    }

    override fun onDirectionsButtonClick() {
        view?.trackButtonClick(GET_DIRECTIONS_BUTTON)
        val location = quote.embedded.location
        // Uses only the first entrance. coordinates[0] and coordinates[1] are passed in the same
        // order that loadWalkingDistance uses to build a CoordinatesModel.
        val coordinates = location.entrances[0].coordinates
        view?.launchDirectionsApp(location.name, coordinates[0], coordinates[1])
    }

    override fun onContinueToBookButtonClick() {
        view?.trackButtonImpression(GO_TO_CHECKOUT_BUTTON, properties = defaultProperties())
        view?.navigateToCheckout(quote, searchLocationCoordinates)
    }

    private fun updateLocationData() {
        val location = quote.embedded.location
        view?.updateLocationDetails(location.address1, location.name)

        val currencySymbol = getCurrencySymbol(quote.embedded.location.currency, includeSpace = true)
        // Destructuring needs at least two parts, so the display price is expected to contain a
        // dot. For "12.50" the view gets "12" and "50"; any parts after a second dot are dropped.
        val (rawPrice, decimal) = quote.getDisplayPrice().split(".")
        view?.updatePrice(currencySymbol, rawPrice, decimal)

        // If view is null, view?. yields null and the elvis branch also runs. That is harmless,
        // because the hide call then does nothing either.
        quote.getLargeVehicleFee()?.run {
            view?.showLargeVehicleFeeMessage(this)
        } ?: run {
            view?.hideLargeVehicleFeeMessage()
        }

        // Both valet and obstructed parking show the keys message.
        if (quote.isValet() || quote.isObstructed()) {
            view?.showKeysMayBeHeldMessage()
        } else {
            view?.hideKeysMayBeHeldMessage()
        }

        // Visibility follows the location's booking-extension flag alone.
        if (location.isBookingExtensionSupported) {
            view?.showAllowsTimeExtensionMessage()
        } else {
            view?.hideAllowsTimeExtensionMessage()
        }

        view?.updateGallery(quote.embedded.location.photos)
    }

    /**
     * Chip keys are added in a fixed order: covered, uncovered, valet, self_park. A quote can
     * match several keys or none, and an empty list is still sent to the view.
     */
    private fun updateFacilitityChips() {
        val facilityTypes = ArrayList<String>()

        if (quote.isCovered()) {
            facilityTypes.add("covered")
        }

        if (quote.isUncovered()) {
            facilityTypes.add("uncovered")
        }

        if (quote.isValet()) {
            facilityTypes.add("valet")
        }

        if (quote.isSelfPark()) {
            facilityTypes.add("self_park")
        }

        view?.updateFacilityTypeChips(facilityTypes)
    }

    /**
     * Some amenity keys differ from the chip keys, such as self_parking here versus self_park for
     * chips. The order of the checks below is the order the view receives.
     */
    private fun updateAmenities() {
        val amenities = ArrayList<String>()

        if (quote.isVehicleCharging()) {
            amenities.add("electric_charging")
        }

        if (quote.isShuttleServiceAvailable()) {
            amenities.add("shuttle")
        }

        if (quote.isAttended()) {
            amenities.add("onsite_staff")
        }

        if (quote.isAccessibleSpaceAvailable()) {
            amenities.add("accessible")
        }

        if (quote.isUncovered()) {
            amenities.add("uncovered")
        }

        if (quote.isCovered()) {
            amenities.add("covered")
        }

        if (quote.isValet()) {
            amenities.add("valet")
        }

        if (quote.isSelfPark()) {
            amenities.add("self_parking")
        }

        if (quote.isTailgatingAllowed()) {
            amenities.add("tailgating")
        }

        if (quote.isExitAndReEntry()) {
            amenities.add("re_entry")
        }

        view?.updateAmenities(amenities)
    }

    /**
     * The count decides the result. With no summary or a ratingCount of 0, the view shows no
     * ratings even if an average is present.
     */
    private fun updateRating() {
        val dataObject = quote.embedded.location.ratingSummary
        val ratingCount = dataObject?.ratingCount ?: 0
        val rating = dataObject?.averageRating ?: 0f

        if (ratingCount == 0) {
            view?.showNoRatings()
        } else {
            view?.showRating(rating)
        }
    }

    private fun updateAboutFacilityAndKnowBeforeYouGo() {
        val location = quote.embedded.location
        // A null description is shown as an empty string rather than hidden.
        view?.showAboutThisFacility(location.description ?: "")

        val knowBeforeYouGo = StringBuilder()
        // Disclaimers are joined with a blank line, meaning two separators, between them. A
        // separator is added only after some non-blank text has been appended, so leading blank
        // disclaimers add no gaps. For example, ["A", "B"] becomes A, two line separators, then B.
        quote.purchaseOptions?.get(0)?.disclaimers?.forEach { line: String ->
            if (knowBeforeYouGo.isNotBlank()) {
                knowBeforeYouGo.append(System.lineSeparator())
                knowBeforeYouGo.append(System.lineSeparator())
            }
            knowBeforeYouGo.append(line)
        }

        // A result that is empty or entirely blank hides the section.
        if (knowBeforeYouGo.isNotBlank()) {
            view?.showKnowBeforeYouGo(knowBeforeYouGo.toString())
        } else {
            view?.hideKnowBeforeYouGo()
        }
    }

    private fun updateHours() {
        val location = quote.embedded.location
        val hoursOfOperations = StringBuilder()
        // Hours are joined one per line. Unlike the disclaimers, the check here is isNotEmpty, so
        // any earlier entry, even a blank one, triggers a separator.
        location.hours?.forEach {
            if (hoursOfOperations.isNotEmpty()) {
                hoursOfOperations.append(System.lineSeparator())
            }
            hoursOfOperations.append(it)
        }

        if (hoursOfOperations.isNotEmpty()) {
            view?.showHoursOfOperation(hoursOfOperations.toString())
        } else {
            view?.hideHoursOfOperation()
        }
    }

    /**
     * Builds the destination from the first entrance's first two coordinates and asks the
     * repository for a walking duration. The work runs on the io scheduler and the result is
     * observed on the main thread.
     */
    private fun loadWalkingDistance(fromCoordinates: CoordinatesModel) {
        val location = quote.embedded.location
        val facilityCoordinatesArray = location.entrances[0].coordinates
        val facilityCoordinates = CoordinatesModel(facilityCoordinatesArray[0], facilityCoordinatesArray[1])
        // Only Success updates the view. On Error nothing is shown or hidden, so the
        // walking-duration view keeps whatever state it had.
        directionsRepository.loadWalkingDuration(fromCoordinates, facilityCoordinates)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestState ->
                    when (requestState) {
                        is RequestState.Success -> view?.showWalkingDuration(requestState.data)
                        is RequestState.Error -> { /* do nothing */ }
                    }
                }.addTo(compositeDisposable)
    }

    /**
     * Once loaded, the seller's name is shown as the operator. Any state other than Success is
     * ignored.
     */
    private fun loadSeller(sellerId: Long) {
        sellerRepository.loadSeller(sellerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestState ->
                    when (requestState) {
                        is RequestState.Success -> view?.showOperatedBy(requestState.data.name)
                    }
                }.addTo(compositeDisposable)
    }

    /**
     * Sets the visibility of the two shuttle sections, the shuttle title, the drop-off and pick-up
     * instructions, and the whole airport block. A shuttle section counts as having content only
     * if at least one time range survives the window filter in getShuttleListItems; a non-empty
     * raw list is not enough.
     */
    private fun updateAirportDetails() {
        val quote = quote
        var hasFromAirportContent = false
        var hasToAirportContent = false

        val shuttleTimes = quote.getShuttleTimes()
        val fromAirportTimes = shuttleTimes?.fromVenue
        val toAirportTimes = shuttleTimes?.toVenue
        if (shuttleTimes == null || (fromAirportTimes.isNullOrEmpty() && toAirportTimes.isNullOrEmpty())) {
            hasFromAirportContent = false
            hasToAirportContent = false
        } else {
            if (!toAirportTimes.isNullOrEmpty()) {
                // The to-venue window runs from the quote start to six hours later. For example, a
                // start of 08:00 gives 08:00 to 14:00.
                val earliestDateTime: ZonedDateTime = ZonedDateTime.parse(quote.startTime)
                val latestDateTime: ZonedDateTime = earliestDateTime.plusHours(6)
                val toAirportTimeModels: List<ShuttleTimesAdapter.ShuttleListItemModel> =
                        getShuttleListItems(toAirportTimes, earliestDateTime, latestDateTime)
                if (toAirportTimeModels.isNotEmpty()) {
                    hasToAirportContent = true
                    val phoneNumber: String? = shuttleTimes.getToVenuePhoneNumber()
                    view?.showToAirportSection(toAirportTimeModels, phoneNumber)
                }
            }

            if (!fromAirportTimes.isNullOrEmpty()) {
                // The from-venue window runs from three hours before the quote end to six hours
                // after it. For example, an end of 18:00 gives 15:00 to 00:00 the next day.
                val earliestDateTime: ZonedDateTime = ZonedDateTime.parse(quote.endTime).minusHours(3)
                val latestDateTime: ZonedDateTime = ZonedDateTime.parse(quote.endTime).plusHours(6)
                val fromAirportTimeModels: List<ShuttleTimesAdapter.ShuttleListItemModel> =
                        getShuttleListItems(fromAirportTimes, earliestDateTime, latestDateTime)
                if (fromAirportTimeModels.isNotEmpty()) {
                    hasFromAirportContent = true
                    val phoneNumber: String? = shuttleTimes.getFromVenuePhoneNumber()
                    view?.showFromAirportSection(fromAirportTimeModels, phoneNumber)
                }
            }
        }

        // The title shows when either section has content, and each empty section is then hidden
        // on its own. When neither has content, all three are hidden.
        if (!hasToAirportContent && !hasFromAirportContent) {
            view?.hideShuttleTimesTitle()
            view?.hideToAirportSection()
            view?.hideFromAirportSection()
        } else {
            if (!hasToAirportContent) {
                view?.hideToAirportSection()
            }
            if (!hasFromAirportContent) {
                view?.hideFromAirportSection()
            }
            view?.showShuttleTimesTitle()
        }

        // These reads use the first purchase option and require purchaseOptions to be non-null,
        // unlike the safe calls in sendPageViewAnalytics.
        val hasDropOffContent: Boolean = !quote.purchaseOptions!![0].dropOffInstructions.isNullOrBlank()
        val hasPickUpContent: Boolean = !quote.purchaseOptions!![0].pickUpInstructions.isNullOrBlank()
        if (!hasDropOffContent && !hasPickUpContent) {
            view?.hideGettingToAndReturningInstructions()
        } else {
            // A blank instruction is passed to the view as null rather than as its blank text.
            val dropOffText: String? = if (hasDropOffContent) quote.purchaseOptions!![0].dropOffInstructions else null
            val pickUpText: String? = if (hasPickUpContent) quote.purchaseOptions!![0].pickUpInstructions else null
            view?.showGettingToAndReturningInstructions(dropOffText, pickUpText)
        }

        val hasAirportContent: Boolean =
                hasDropOffContent || hasPickUpContent || hasFromAirportContent || hasToAirportContent
        // The airport block needs both the first option's hasShuttle flag and some content.
        // Content without the flag still hides it.
        if (quote.purchaseOptions!![0].hasShuttle && hasAirportContent) {
            view?.showAirportDetails()
        } else {
            view?.hideAirportDetails()
        }
    }

    /**
     * Builds one display row per time entry that overlaps the window, cut to the window. Entries
     * outside the window are skipped.
     */
    private fun getShuttleListItems(
            times: List<TimeModel>,
            earliestDateTime: ZonedDateTime,
            latestDateTime: ZonedDateTime): List<ShuttleTimesAdapter.ShuttleListItemModel> {

        val timeModels: MutableList<ShuttleTimesAdapter.ShuttleListItemModel> = ArrayList()

        for (time: TimeModel in times) {
            var shuttleStartTime: ZonedDateTime = ZonedDateTime.parse(time.startTime)
            var shuttleEndTime: ZonedDateTime = ZonedDateTime.parse(time.endTime)

            // startsWithinRange is true when the window start is the same as or after the shuttle
            // start; endsWithinRange is true when the window end is the same as or before the
            // shuttle end. They are used below to cut the range to the window. For example, a
            // window of 15:00 to 00:00 and a shuttle of 14:00 to 22:00 gives a row of 15:00 to
            // 22:00.
            val startsWithinRange: Boolean = earliestDateTime.isSameOrAfter(shuttleStartTime)
            val endsWithinRange: Boolean = latestDateTime.isSameOrBefore(shuttleEndTime)
            // Only ranges lying wholly after or wholly before the window are skipped. A range
            // whose end equals the window start still counts.
            if (shuttleStartTime.isAfter(latestDateTime) || shuttleEndTime.isBefore(earliestDateTime)) {
                continue
            }

            if (startsWithinRange) {
                shuttleStartTime = earliestDateTime
            }
            if (endsWithinRange) {
                shuttleEndTime = latestDateTime
            }

            // A frequency bound of 0 is treated as absent and passed as null. A missing frequency
            // also gives null.
            val minimum: Int? = time.frequency?.minimum?.takeIf { it != 0 }
            val maximum: Int? = time.frequency?.maximum?.takeIf { it != 0 }

            val timeString: String = "${shuttleStartTime.getFormattedTime()} - ${shuttleEndTime.getFormattedTime()}"
            // The start and end day labels come from the cut times and are computed separately, so
            // a range crossing midnight carries two different days.
            val startDayString: String = shuttleStartTime.getFormattedDayOfWeek(true)
            val endDayString: String = shuttleEndTime.getFormattedDayOfWeek(true)
            val onDemand: Boolean = time.onDemand

            timeModels.add(
                    ShuttleTimesAdapter.ShuttleListItemModel(
                            timeRange = timeString,
                            startDay = startDayString,
                            endDay = endDayString,
                            isOnDemand = onDemand,
                            frequencyMin = minimum,
                            frequencyMax = maximum
                    )
            )
        }

        return timeModels
    }

    /**
     * Returns a new map on each call, so a caller can add keys without affecting other events.
     */
    private fun defaultProperties(): HashMap<String, String> {
        val properties = HashMap<String, String>()
        properties[LOCATION_ID_PROPERTY] = quote.locationId
        return properties
    }

    /**
     * Used only for the analytics impression. It requires purchaseOptions to be non-null and to
     * have a first entry.
     */
    private fun hasAirportContent(quote: QuoteModel):Boolean {
        val hasDropOff = quote.purchaseOptions!![0].dropOffInstructions.isNullOrBlank().not()
        val hasPickup = quote.purchaseOptions!![0].pickUpInstructions.isNullOrBlank().not()
        val shuttleTimes = quote.getShuttleTimes()
        val hasFromVenue = shuttleTimes?.fromVenue?.isNotEmpty() == true
        val hasToVenue = shuttleTimes?.toVenue?.isNotEmpty() == true

        return hasDropOff || hasPickup || hasFromVenue || hasToVenue
    }

    /**
     * Event and property names passed to the view's tracking calls. The string "StarRating" serves
     * both as a content name and as the key that carries the average rating.
     */
    object Analytics {
        const val LOCATION_ID_PROPERTY = "LocationId"

        const val ABOUT_THIS_FACILITY_CONTENT = "AboutThisFacility"
        const val AIRPORT_DETAILS_CONTENT = "AirportDetails"
        const val GET_DIRECTIONS_BUTTON = "GetDirections"
        const val HOURS_OF_OPERATION_CONTENT = "HoursOfOperations"
        const val KNOW_BEFORE_YOU_GO_CONTENT = "KnowBeforeYouGo"
        const val IMAGE_CONTENT = "Image"
        const val AMENITIES_CONTENT = "Amenities"
        const val STAR_RATING_CONTENT = "StarRating"

        const val GO_TO_CHECKOUT_BUTTON = "GoToCheckout"

        const val STAR_RATING_PROPERTY = "StarRating"
    }
}
