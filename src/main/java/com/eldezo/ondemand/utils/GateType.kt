/*
 * Internal enum naming the two gate directions, ENTER and EXIT.
 */
package com.eldezo.ondemand.utils

internal enum class GateType {
    ENTER,
    EXIT
}
