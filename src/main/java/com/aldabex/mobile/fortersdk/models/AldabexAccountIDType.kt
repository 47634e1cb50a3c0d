/*
 * Holds one kind of account id, paired with its lowercase type name.
 */
package com.aldabex.mobile.fortersdk.models

/**
 * Kinds of account ids that can be attached to the device's events.
 */
enum class AldabexAccountIDType(val typeName: String) {
    MERCHANT_ACCOUNT_ID("merchant_account_id")
}
