/*
 * Derives display and eligibility facts from a QuoteModel by reading its purchase, on-demand and
 * non-bookable option lists and its location. A quote counts as bookable when it has any purchase
 * option. The price helpers choose a list by checking bookable first, then the location's
 * merchandise or on-demand support, and otherwise fall back to non-bookable options. They read
 * element 0 of whichever list they choose. The all-in filter maps a country to a set of states and
 * decides whether a final price or a base price is shown, for both purchase and on-demand options.
 */
package com.eldezo.driverApp.core.util.extensions

import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.NonBookableOptionModel
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.Money

/**
 * True when any purchase or on-demand option lists VALET, otherwise when any purchase option is
 * obstructed; a quote with no options yields false.
 */
fun QuoteModel.areKeysHeld(): Boolean {
    return if (this.hasAmenity(AmenityEnum.VALET)) {
        true
    } else {
        this.purchaseOptions.find { it.isObstructed } != null
    }
}

fun QuoteModel.displayBasePrice(): Money {
    return when {
        // Each branch reads the first element of its list, so the chosen list must be non-empty or
        // indexing throws.
        this.isBookable() -> this.purchaseOptions[0].basePrice
        this.location.isSupportedOnDemand() -> this.onDemandOptions[0].price
        this.location.isSupportedLocationMerchandise() -> this.onDemandOptions[0].price
        else -> this.nonBookableOptions[0].price
    }
}

fun OnDemandOptionModel.displayOnDemandPrice(
    allInFilter: Map<String, Set<String>>?,
    location: LocationModel
): Money {
    // A null or empty filter gives price. A country absent from the filter gives basePrice. A
    // country mapped to an empty set covers the whole country and gives price. Otherwise price is
    // used only for a listed state. Example: {US=[CA]} returns basePrice for a US/NY location and
    // price for US/CA.
    return if (allInFilter?.isNotEmpty() == true) {
        if (allInFilter.containsKey(location.country)) {
            val states = allInFilter[location.country]

            if (states?.isNotEmpty() == true) {
                if (states.contains(location.state)) {
                    this.price
                } else {
                    this.basePrice
                }
            } else {
                this.price
            }
        } else {
            this.basePrice
        }
    } else {
        this.price
    }
}

fun QuoteModel.displayPrice(
    allInFilter: Map<String, Set<String>>?,
): Money {
    return when {
        this.isBookable() -> {
            // Same country and state decision as displayOnDemandPrice, using finalPrice where the
            // filter applies and basePrice elsewhere.
            if (allInFilter?.isNotEmpty() == true) {
                if (allInFilter.containsKey(this.location.country)) {
                    val states = allInFilter[this.location.country]

                    if (states?.isNotEmpty() == true) {
                        if (states.contains(this.location.state)) {
                            this.purchaseOptions[0].finalPrice
                        } else {
                            this.purchaseOptions[0].basePrice
                        }
                    } else {
                        this.purchaseOptions[0].finalPrice
                    }
                } else {
                    this.purchaseOptions[0].basePrice
                }
            } else {
                this.purchaseOptions[0].finalPrice
            }
        }

        this.location.isSupportedLocationMerchandise() ->
            this.onDemandOptions[0].displayOnDemandPrice(
                allInFilter,
                this.location
            )

        this.location.isSupportedOnDemand() ->
            this.onDemandOptions[0].displayOnDemandPrice(
                allInFilter,
                this.location
            )

        else -> this.nonBookableOptions[0].price
    }
}

fun QuoteModel.hasAmenity(amenity: AmenityEnum): Boolean {
    // The return inside the inline forEach exits hasAmenity itself, so the first matching option
    // ends the search.
    this.purchaseOptions.forEach { option ->
        if (option.amenities.contains(amenity)) {
            return true
        }
    }

    this.onDemandOptions.forEach { option ->
        if (option.amenities.contains(amenity)) {
            return true
        }
    }

    return false
}

fun QuoteModel.hasOnDemandOptions(): Boolean {
    return this.onDemandOptions.isNotEmpty()
}

fun QuoteModel.hasSellerWithLogo(): String? {
    return this.sellerModel?.logo
}

fun QuoteModel.isAutoBookable(): Boolean {
    val stp = this.location.onDemandIntegrations.stp
    // Needs at least one purchase option. True only when no space identifier is required and the
    // first option has no vehicle-size add-ons.
    return stp.configData?.requireSpaceIdentifierForPurchase == null && this.purchaseOptions[0].vehicleSizeAddOns.isEmpty()
}

fun QuoteModel.isBookable(): Boolean {
    return this.purchaseOptions.isNotEmpty()
}

fun QuoteModel.isEventSearch(): Boolean {
    return this.event != null
}

fun QuoteModel.isSavingsVsDriveUp(): Boolean {
    if (this.isBookable() && this.nonBookableOptions.isNotEmpty()) {
        val basePrice: Money = this.purchaseOptions[0].basePrice
        val potentialDriveupOrBookandride: Money = this.nonBookableOptions[0].price
        return potentialDriveupOrBookandride.isGreaterThan(basePrice)
    }
    return false
}

fun QuoteModel.isSupported(
    isNonBookableSupported: Boolean,
    isFrictionFreeEnabled: Boolean,
    isLocationMerchandiseEnabled: Boolean
): Boolean {
    return when {
        // Bookable quotes are supported whatever the flags. Merchandise is checked before
        // on-demand, so a location supporting both depends only on isLocationMerchandiseEnabled.
        this.isBookable() -> true
        this.location.isSupportedLocationMerchandise() -> isLocationMerchandiseEnabled
        this.location.isSupportedOnDemand() -> isFrictionFreeEnabled
        this.nonBookableOptions.isNotEmpty() -> isNonBookableSupported
        else -> false
    }
}

fun QuoteModel.largeVehicleFee(): String? {
    if (!this.isBookable()) return null
    val addOnsPricesList = this.purchaseOptions.map { option ->
        option.vehicleSizeAddOns.filter { !it.price.isZero() }.map { it.price.round() }
    }
    // Zero prices were dropped and the rest rounded, so equal rounded fees collapse here. Example:
    // rounded fees 15, 10, 10 become 10 and 15, shown as the symbol, then 10, then " - 15", with
    // the symbol written once.
    val uniqueFees = addOnsPricesList.flatten().distinct().sortedBy { it }
    return when (uniqueFees.size) {
        0 -> null
        1 -> uniqueFees.first().symbol() + uniqueFees.first().integerDigits()
        else -> uniqueFees.first().symbol() + uniqueFees.first()
            .integerDigits() + " - " + uniqueFees.last().integerDigits()
    }
}
