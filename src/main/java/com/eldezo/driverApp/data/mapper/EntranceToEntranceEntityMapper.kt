/*
 * Builds the stored EntranceEntity for an SDK Entrance, copying its coordinates unchanged as the
 * only field.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.Entrance
import com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity
import javax.inject.Inject

class EntranceToEntranceEntityMapper @Inject constructor(): ModelMapper<Entrance, EntranceEntity> {
    override fun map(model: Entrance): EntranceEntity = EntranceEntity(
        coordinates = model.coordinates
    )
}
