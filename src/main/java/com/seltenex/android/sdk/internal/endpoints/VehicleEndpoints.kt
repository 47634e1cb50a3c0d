package com.seltenex.android.sdk.internal.endpoints

/**
 * Paths are relative; {id} must be replaced with the vehicle id before use.
 */
internal object VehicleEndpoints {
    /**
     * GET or add a new vehicle.
     */
    const val GET_AND_ADD_VEHICLES =
        "v4/accounts/me/vehicles?fields=:default,auto_pay_authorized"

    /**
     * Update or delete a vehicle.
     */
    const val UPDATE_AND_DELETE_VEHICLE =
        "v4/accounts/me/vehicles/{id}?fields=:default,auto_pay_authorized"

}
