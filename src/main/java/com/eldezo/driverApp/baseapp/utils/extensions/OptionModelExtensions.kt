/*
 * Formats, filters and orders add-on options from a quote.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.seltenex.android.sdk.quote.addon.Option

/**
 * Example: name Wash with items A and B gives "Wash (A, B)".
 */
fun Option.getFormattedAddOnName() = if (items.isEmpty()) name else "$name (${items.joinToString(", ")})"

fun Option.isAvailable() = availability.status != AvailabilityStatus.UNAVAILABLE

fun List<Option>.sortByDescendingPrice(currencyCode: String) = sortedBy { it.price.getValue(currencyCode).toFloat() }
