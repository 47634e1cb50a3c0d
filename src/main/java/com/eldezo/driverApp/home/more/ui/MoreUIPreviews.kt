/*
 * Fixed sample data for previews: full and reduced option maps with the same short keys, and a
 * MoreState built from the full maps.
 */
package com.eldezo.driverApp.home.more.ui

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.PrimaryOption

internal var primaryOptionsPreview = mapOf(
    "Rate" to PrimaryOption(icon = R.drawable.ic_rate, title = R.string.title_rateTheApp),
    "Help" to PrimaryOption(icon = R.drawable.ic_help_new, title = R.string.title_help),
    "SPG" to PrimaryOption(icon = R.drawable.ic_scan_camera, title = R.string.title_scanDigitalTicket),
    "Monthly" to PrimaryOption(icon = R.drawable.ic_calendar, title = R.string.title_activateFlashMonthly)
)

/**
 * Same four entries as the full map, but all except Help set isVisible = false.
 */
internal var primaryOptionsOnlyHelpPreview = mapOf(
    "Rate" to PrimaryOption(icon = R.drawable.ic_rate, title = R.string.title_rateTheApp, isVisible = false),
    "Help" to PrimaryOption(icon = R.drawable.ic_help_new, title = R.string.title_help),
    "SPG" to PrimaryOption(icon = R.drawable.ic_scan_camera, title = R.string.title_scanDigitalTicket, isVisible = false),
    "Monthly" to PrimaryOption(icon = R.drawable.ic_calendar, title = R.string.title_activateFlashMonthly, isVisible = false)
)

/**
 * Relies on SecondaryOption defaults, so all three entries are visible and their clicks do
 * nothing.
 */
internal val secondaryOptionsPreview = mapOf(
    "Email" to SecondaryOption(title = R.string.action_emailUs),
    "QR" to SecondaryOption(title = R.string.action_qrValidator),
    "Dev" to SecondaryOption(title = R.string.title_devSettings)
)

/**
 * Only Email keeps the default visibility; QR and Dev are hidden.
 */
internal val secondaryOptionsOnlyEmailPreview = mapOf(
    "Email" to SecondaryOption(title = R.string.action_emailUs),
    "QR" to SecondaryOption(title = R.string.action_qrValidator, isVisible = false),
    "Dev" to SecondaryOption(title = R.string.title_devSettings, isVisible = false)
)

/**
 * Uses only the full maps; the reduced maps are not part of this state.
 */
internal val moreStatePreview = MoreState(
    primaryOptions = primaryOptionsPreview,
    secondaryOptions = secondaryOptionsPreview
)
