/*
 * Turns a purchase option into a list of amenity values, combining its shuttle flag with the
 * amenities from the API amenity mapper.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.eldezo.driverApp.core.util.AmenityEnum
import javax.inject.Inject

class PurchaseOptionsToAmenitiesMapper @Inject constructor(
    private val apiAmenitiesMapper: ApiAmenitiesToAmenitiesMapper
) : ModelMapper<PurchaseOption, List<AmenityEnum>> {
    override fun map(model: PurchaseOption): List<AmenityEnum> {
        val amenities = mutableListOf<AmenityEnum>()
        // SHUTTLE goes first, ahead of the mapped API amenities, and the combined list is not
        // deduplicated.
        if (model.hasShuttle) amenities.add(AmenityEnum.SHUTTLE)
        amenities.addAll(apiAmenitiesMapper.map(model.amenities))
        return amenities
    }
}
