/*
 * Holds, as one immutable value, what an active session screen shows: photos, header, vehicle and
 * promo sections, start and end times, pricing rows, notification and alarm flags, banners, an
 * optional error dialog and a back-click callback. Being a data class, it compares by value and is
 * updated through copy with changed fields.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import com.eldezo.driverApp.baseapp.compose.components.EnableBannerModel
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui.OSLHeaderAndTimerSectionUI
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui.OSLVehicleSectionUI
import com.eldezo.driverApp.frictionfree.osl.common.ui.OslBannerUIModel
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OSLPromoCodeSectionUI

/**
 * Four parameters have no default and must be passed when constructing: pricingListItems, total,
 * ticketId and disclaimers, which may be null but cannot be omitted. The rest have defaults, such
 * as a no-op back handler and both alarm and notification flags switched on.
 */
data class OSLActiveSessionState(
    val locationPhotos: List<String> = emptyList(),
    val onBackClick: () -> Unit = {},
    val oslHeaderAndTimerSectionUI: OSLHeaderAndTimerSectionUI = OSLHeaderAndTimerSectionUI(),
    val oslVehicleSectionUI: OSLVehicleSectionUI = OSLVehicleSectionUI(),
    val oslPromoCodeSectionUI: OSLPromoCodeSectionUI = OSLPromoCodeSectionUI(),
    val startDateTimeString: String? = null,
    val endDateTimeString: String? = null,
    val pricingListItems: List<PricingListItemModel>, // List to display pricing information
    val total: String,
    val ticketId: String,
    val areNotificationEnabled: Boolean = true,
    val areAlarmsEnabled: Boolean = true,
    val disclaimers: String?,
    val showEndingParkingLoadingDialog: Boolean = false,
    val validationErrorSection: String? = null,
    val scrollTrigger: Long = 0L,
    val banners: List<OslBannerUIModel> = emptyList(),
    val permissionBanners: List<EnableBannerModel> = emptyList(),
    val errorDialogUI: OSLActiveSessionErrorUI? = null
)
