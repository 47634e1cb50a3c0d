/*
 * Converts the SDK's RatingSummary into its database entity, the inverse of the entity-to-model
 * mapper: averageRating goes to average and ratingCount goes to count.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.RatingSummary
import com.eldezo.driverApp.data.local.database.commonentities.RatingSummaryEntity

import javax.inject.Inject

class RatingSummaryToRatingSummaryEntityMapper @Inject constructor() : ModelMapper<RatingSummary, RatingSummaryEntity> {

    override fun map(model: RatingSummary): RatingSummaryEntity =
        model.run {
            RatingSummaryEntity(
                average = averageRating,
                count = ratingCount
            )
        }
}
