/*
 * Turns the SDK's TicketAddOnOption into a TicketAddOnOptionEntity for local storage, copying
 * fields one to one.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.ticket.TicketAddOnOption
import com.eldezo.driverApp.data.local.database.commonentities.TicketAddOnOptionEntity
import javax.inject.Inject

class TicketAddOnOptionToTicketAddOnOptionEntityMapper @Inject constructor(): ModelMapper<TicketAddOnOption, TicketAddOnOptionEntity> {
    /**
     * This is the inverse of TicketAddOnOptionEntityToTicketAddOnOptionMapper, so a round trip
     * keeps id, name and items.
     */
    override fun map(model: TicketAddOnOption) = TicketAddOnOptionEntity(
        id = model.id,
        name = model.name,
        items = model.items
    )
}
