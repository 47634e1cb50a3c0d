/*
 * Rebuilds the SDK's TicketAddOnOption from a stored entity, copying id, name and items one to
 * one.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.ticket.TicketAddOnOption
import com.eldezo.driverApp.data.local.database.commonentities.TicketAddOnOptionEntity
import javax.inject.Inject

class TicketAddOnOptionEntityToTicketAddOnOptionMapper @Inject constructor() :
    ModelMapper<TicketAddOnOptionEntity, TicketAddOnOption> {
    /**
     * This mirrors TicketAddOnOptionToTicketAddOnOptionEntityMapper, so a new field must be added
     * to both.
     */
    override fun map(model: TicketAddOnOptionEntity) = TicketAddOnOption(
        id = model.id,
        name = model.name,
        items = model.items
    )
}
