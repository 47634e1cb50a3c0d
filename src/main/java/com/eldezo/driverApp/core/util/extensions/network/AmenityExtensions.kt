/*
 * Answers yes/no amenity questions by finding one amenity key in the list and comparing its
 * enabled flag against an expected value. Every public check goes through isAmenityEnabled. The
 * pairs isCovered/isUncovered and isValet/isSelfPark read the same key with opposite expected
 * values.
 */
package com.eldezo.driverApp.core.util.extensions.network

import com.seltenex.android.sdk.common.Amenity

fun List<Amenity>.isAccessibleSpaceAvailable(): Boolean = isAmenityEnabled("handicap")

/**
 * Only the first entry with the key counts. A missing key makes find return null, so the result is
 * false for both expected values. A list without "indoor" is therefore neither covered nor
 * uncovered.
 */
private fun List<Amenity>.isAmenityEnabled(key: String, isEnabled: Boolean = true): Boolean =
        find { it.key == key }?.isEnabled == isEnabled

fun List<Amenity>.isAttended(): Boolean = isAmenityEnabled("attended")

fun List<Amenity>.isCovered(): Boolean = isAmenityEnabled("indoor")

fun List<Amenity>.isExitAndReEntry(): Boolean =
        isAmenityEnabled("reentry")

fun List<Amenity>.isObstructed(): Boolean =
        isAmenityEnabled("unobstructed", false)

fun List<Amenity>.isSecurityOnSite(): Boolean =
        isAmenityEnabled("security")

fun List<Amenity>.isSelfPark(): Boolean =
        isAmenityEnabled("valet", false)

fun List<Amenity>.isTailgatingAllowed(): Boolean =
        isAmenityEnabled("tailgate")

fun List<Amenity>.isUncovered(): Boolean =
        isAmenityEnabled("indoor", false)

fun List<Amenity>.isValet(): Boolean =
        isAmenityEnabled("valet")

fun List<Amenity>.isVehicleCharging(): Boolean =
        isAmenityEnabled("vehicle_charging")
