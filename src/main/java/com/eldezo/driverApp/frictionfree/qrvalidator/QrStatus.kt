/*
 * Describes one QR check outcome: a status type, Int image, result and description values, and
 * optional client image, location and beacon details.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator

data class QrStatus(
    val status: QrStatusType,
    val image: Int,
    val clientImageUrl: String? = null,
    val locationName: String? = null,
    val locationId: String? = null,
    val beaconNumber: String? = null,
    val result: Int,
    val description: Int
)
