/*
 * Holds compile-time string keys for beacon number, location id and QR status.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator

object Property {

    const val BEACON_NUMBER = "BeaconNumber"

    const val LOCATION_ID = "LocationId"

    const val QR_STATUS = "QRStatus"

}
