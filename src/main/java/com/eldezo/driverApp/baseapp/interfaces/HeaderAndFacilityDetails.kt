/*
 * Keeps a screen's header state as one HeaderUI value that the implementer stores in a mutable
 * property, and replaces it with a copy on every change instead of mutating it. initializeHeaderUI
 * builds that value first from the implementer's header information, photos and facility details,
 * together with the click and section callbacks. The map, walking-distance and dialog updates each
 * copy the current headerUI, so they rely on initializeHeaderUI having set it. Nested facility
 * details are updated through safe calls, so when facilityDetailsUI is null it stays null.
 */
package com.eldezo.driverApp.baseapp.interfaces

import android.graphics.Bitmap
import com.eldezo.driverApp.baseapp.compose.models.AirportUI
import com.eldezo.driverApp.baseapp.compose.models.Amenity
import com.eldezo.driverApp.baseapp.compose.models.FacilityDetailsUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.ShuttleInfoUI
import com.eldezo.driverApp.core.model.QuoteModel

interface HeaderAndFacilityDetails {
    val headerInformationUI: HeaderInformationUI
    /**
     * Defaults to null, so by default the header carries no facility details and the facility
     * updates below leave that field null.
     */
    val facilityDetailsUI: FacilityDetailsUI? get() = null
    fun getAirportDetails(quote: QuoteModel?): AirportUI? = null
    fun getAmenities(quote: QuoteModel?): List<Amenity> = emptyList()
    val locationPhotos: List<String>
    fun getFacilityChips(quote: QuoteModel): List<Int>? = null
    var headerUI: HeaderUI
    /**
     * Builds the header with the dialog hidden, stores it in headerUI and returns that same value
     * to the caller.
     */
    fun initializeHeaderUI(
        onFacilityDetailsClick: (Boolean) -> Unit,
        onSectionShow: (String) -> Unit,
        onMenuItemClick: () -> Unit,
    ): HeaderUI {
        headerUI =
            HeaderUI(
                headerInformationUI = headerInformationUI,
                locationPhotos = locationPhotos,
                facilityDetailsUI = facilityDetailsUI,
                onFacilityDetailsClick = onFacilityDetailsClick,
                showFacilityDetailsDialog = false,
                onMenuItemClick = onMenuItemClick,
                onSectionShow = onSectionShow,
            )

        return headerUI
    }

    fun onAirportMapDownloaded(
        map: Bitmap,
        onDisplayUpdate: () -> Unit,
    ) {
        // When airport details exist, only the map inside the existing shuttle info is replaced.
        // If that airport has no shuttleInfoUI, the safe call keeps it null and the map is not
        // stored.
        headerUI =
            if (headerUI.facilityDetailsUI?.airportUI != null) {
                headerUI.copy(
                    facilityDetailsUI =
                        headerUI.facilityDetailsUI?.copy(
                            airportUI =
                                headerUI.facilityDetailsUI?.airportUI?.copy(
                                    shuttleInfoUI =
                                        headerUI.facilityDetailsUI?.airportUI?.shuttleInfoUI?.copy(map = map),
                                ),
                        ),
                )
            } else {
                // With no airport details, a fresh AirportUI is built holding only the map, and
                // the nested header shows no facility details button. If facilityDetailsUI is null, the
                // result stays null.
                headerUI.copy(
                    facilityDetailsUI =
                        headerUI.facilityDetailsUI?.copy(
                            headerInformationUI =
                                headerUI.headerInformationUI.copy(
                                    showFacilityDetailsButton = false,
                                ),
                            airportUI =
                                AirportUI(
                                    shuttleInfoUI =
                                        ShuttleInfoUI(
                                            map = map,
                                        ),
                                ),
                        ),
                )
            }
        // Runs after headerUI is reassigned, so the callback sees the header that includes the
        // map.
        onDisplayUpdate()
    }

    /**
     * Writes the distance to both the top-level header information and the copy nested in facility
     * details so the two stay equal, and a null distance clears both.
     */
    fun onWalkingDistanceFetched(distance: String?) {
        headerUI =
            headerUI.copy(
                headerInformationUI =
                    headerUI.headerInformationUI.copy(
                        walkingDistance = distance,
                    ),
                facilityDetailsUI =
                    headerUI.facilityDetailsUI?.copy(
                        headerInformationUI =
                            headerUI.facilityDetailsUI?.headerInformationUI?.copy(
                                walkingDistance = distance,
                            ),
                    ),
            )
    }

    /**
     * Changes only the dialog flag and keeps every other header field.
     */
    fun showFacilityDialog(isVisible: Boolean) {
        headerUI = headerUI.copy(showFacilityDetailsDialog = isVisible)
    }
}
