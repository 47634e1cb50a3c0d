/*
 * Turns an SDK Address into an AddressEntity for the local database, field for field with no
 * conversion.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.eldezo.driverApp.data.local.database.commonentities.AddressEntity

import javax.inject.Inject

class AddressToAddressEntityMapper @Inject constructor() : ModelMapper<Address, AddressEntity> {
    override fun map(model: Address): AddressEntity {
        // Arguments bind to AddressEntity's constructor by position; keep them in step with
        // AddressEntityToAddressMapper, which passes the same nine fields in the same sequence.
        return AddressEntity(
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
