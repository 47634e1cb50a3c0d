/*
 * Enumerates the two gate kinds, ENTER and EXIT.
 */
package com.seltenex.android.sdk.ble.internal

internal enum class GateType {
    ENTER,
    EXIT;
}
