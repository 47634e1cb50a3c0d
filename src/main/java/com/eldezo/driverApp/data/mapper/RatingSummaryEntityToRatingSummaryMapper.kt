/*
 * Converts a stored rating summary entity into the SDK's RatingSummary, copying average into
 * averageRating and count into ratingCount with no other change.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.RatingSummary
import com.eldezo.driverApp.data.local.database.commonentities.RatingSummaryEntity

import javax.inject.Inject

class RatingSummaryEntityToRatingSummaryMapper @Inject constructor() :
    ModelMapper<RatingSummaryEntity, RatingSummary> {

    override fun map(model: RatingSummaryEntity): RatingSummary =
        model.run {
            RatingSummary(
                averageRating = average,
                ratingCount = count
            )
        }
}
