/*
 * Describes one labelled price line whose info text is optional and whose click and visibility
 * callbacks do nothing unless supplied.
 */
package com.eldezo.driverApp.home.receipt.uimodel

data class FeeConcept(
    val label: String,
    val price: String,
    val requiresInfo: Boolean = false,
    val description: String? = null,
    val onFeeClick: () -> Unit = {},
    val onFeeVisible: () -> Unit = {},
) {
    companion object {
        const val SUB_TOTAL = "Subtotal"
        const val CREDITS = "Credits"
    }
}
