/*
 * Turns a stored EntranceEntity back into the SDK Entrance, carrying its coordinates across
 * unchanged as the only field.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.Entrance
import com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity
import javax.inject.Inject

class EntranceEntityToEntranceMapper @Inject constructor(): ModelMapper<EntranceEntity, Entrance> {
    override fun map(model: EntranceEntity): Entrance = Entrance(
        coordinates = model.coordinates
    )
}
