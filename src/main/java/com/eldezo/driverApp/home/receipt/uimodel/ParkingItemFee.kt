/*
 * One fee row whose isSubtracting defaults to false, titleId to 0, and texts to empty.
 */
package com.eldezo.driverApp.home.receipt.uimodel

class ParkingItemFee(
    val isSubtracting: Boolean = false,
    val titleId: Int = 0,
    val name: String = "",
    val description: String = ""
)
