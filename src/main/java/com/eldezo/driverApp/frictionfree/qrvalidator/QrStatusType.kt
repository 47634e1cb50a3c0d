/*
 * Lists three QR outcome kinds, each paired with a lowercase colour name.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator

enum class QrStatusType(val color: String) {
    VALID("green"),
    INVALID("red"),
    WARNING("yellow")
}
