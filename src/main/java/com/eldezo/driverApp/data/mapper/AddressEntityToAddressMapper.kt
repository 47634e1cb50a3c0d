/*
 * Rebuilds an SDK Address from a stored AddressEntity, passing nine fields through unchanged.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.eldezo.driverApp.data.local.database.commonentities.AddressEntity

import javax.inject.Inject

class AddressEntityToAddressMapper @Inject constructor() : ModelMapper<AddressEntity, Address> {
    override fun map(model: AddressEntity): Address {
        // Positional arguments: this sequence must track the Address constructor's parameter
        // order.
        return Address(
            model.address1,
            model.address2,
            model.types,
            model.city,
            model.state,
            model.postalCode,
            model.country,
            model.coordinates,
            model.timezone
        )
    }
}
