/*
 * Derives booking, amenity, price and shuttle facts for a quote from its purchase options. Amenity
 * checks share one private scan over all purchase options, and prices are read in the location's
 * currency and passed to currency helpers for rounding or formatting.
 */
package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.shuttle.ShuttleTimesModel
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.getRoundedCurrency
import com.eldezo.driverApp.utils.isAmountZero
import com.eldezo.driverApp.utils.isFuture
import org.threeten.bp.ZonedDateTime

fun QuoteModel.isCancellable(): Boolean {
  // Throws when startTime is null or cannot be parsed as a zoned date-time.
  val startTimeLocal = ZonedDateTime.parse(startTime!!)
  return startTimeLocal.isFuture()
}

fun QuoteModel.getCurrencyCode(): String = embedded.location.currency

fun QuoteModel.isBookable(): Boolean {
  return !purchaseOptions.isNullOrEmpty()
}

fun QuoteModel.isShuttleServiceAvailable(): Boolean {
  purchaseOptions?.forEach {
    if (it.hasShuttle) {
      return true
    }
  }

  return false
}

/**
 * The false-valued checks are not negations: a missing amenity key makes both isCovered and
 * isUncovered false.
 */
fun QuoteModel.isObstructed(): Boolean = isAmenityEnabled("unobstructed", false)

fun QuoteModel.isCovered(): Boolean = isAmenityEnabled("indoor")

fun QuoteModel.isUncovered(): Boolean = isAmenityEnabled("indoor", false)

fun QuoteModel.isSelfPark(): Boolean = isAmenityEnabled("valet", false)

fun QuoteModel.isValet(): Boolean = isAmenityEnabled("valet")

fun QuoteModel.isAccessibleSpaceAvailable(): Boolean {
  return isAmenityEnabled("handicap")
}

fun QuoteModel.isAttended(): Boolean {
  return isAmenityEnabled("attended")
}

fun QuoteModel.isVehicleCharging(): Boolean {
  return isAmenityEnabled("vehicle_charging")
}

fun QuoteModel.isExitAndReEntry(): Boolean {
  return isAmenityEnabled("reentry")
}

fun QuoteModel.isTailgatingAllowed(): Boolean {
  return isAmenityEnabled("tailgate")
}

fun QuoteModel.isSecurityOnSite(): Boolean = isAmenityEnabled("security")

/**
 * True once any option's first amenity with this key has isEnabled equal to the wanted flag.
 */
private fun QuoteModel.isAmenityEnabled(key: String, isEnabled: Boolean = true): Boolean {

  purchaseOptions?.forEach {
    val amenityModel = it.amenities.firstOrNull { it.key == key }

    if (amenityModel != null && amenityModel.isEnabled == isEnabled) {
      return true
    }
  }

  return false
}

fun QuoteModel.getRoundedDisplayPrice(): String {
  val currency = embedded.location.currency
  // Throws if the chosen list is empty or lacks a price in that currency.
  val displayPrice: String = if (this.isBookable()) {
    purchaseOptions!![0].price[currency]!!
  } else {
    nonBookableOptions!![0].price[currency]!!
  }

  return getRoundedCurrency(currency, displayPrice)
}

fun QuoteModel.getDisplayPrice(): String {
  val currency = embedded.location.currency
  val displayPrice: String = if (this.isBookable()) {
    purchaseOptions!![0].price[currency]!!
  } else {
    nonBookableOptions!![0].price[currency]!!
  }

  return getFormattedCurrency(currency, displayPrice)
}

fun QuoteModel.getLargeVehicleFee(): String? {
  if (!this.isBookable()) {
    return null
  }

  val currency = embedded.location.currency
  val addOnsModel = purchaseOptions!![0].addOns
  val vehicleSizeOptions = addOnsModel?.vehicleSize?.options

  // No fee without size options or when size is not required.
  if (vehicleSizeOptions == null || !addOnsModel!!.vehicleSize!!.isRequired) {
    return null
  }

  // Zero-priced options are dropped; any option lacking a price in the currency throws.
  val sortedOptions = vehicleSizeOptions
      .sortByDescendingPrice(currency)
      .filter { !it.price[currency]!!.isAmountZero() }

  val currencySymbol = getCurrencySymbol(currency)

  if (sortedOptions.isNotEmpty()) {
    val min = getRoundedCurrency(currency, sortedOptions[0].price[currency]!!)

    // Three or more remaining options give the symbol, then the first and last rounded prices
    // joined by a hyphen; one or two give the first only.
    return if (sortedOptions.size > 2) {
      val max = getRoundedCurrency(currency, sortedOptions.last().price[currency]!!)
      "$currencySymbol$min-$max"
    } else {
      "$currencySymbol$min"
    }
  }

  return null
}

fun QuoteModel.getShuttleTimes(): ShuttleTimesModel? {
  // Returns the first non-null shuttle times across options, or null when no option has any.
  purchaseOptions?.forEach {
    if (it.shuttleTimesModel != null) {
      return it.shuttleTimesModel
    }
  }

  return null
}
