/*
 * Vehicle paths; listing and adding share one path, updating and deleting share the other.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object VehicleEndpoints {
  const val GET_AND_ADD_VEHICLES = "v4/accounts/me/vehicles"
  const val UPDATE_AND_DELETE_VEHICLE = "v4/accounts/me/vehicles/{id}"
}
