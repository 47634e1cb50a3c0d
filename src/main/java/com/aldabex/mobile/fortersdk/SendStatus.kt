/*
 * The three states of a send: none, succeeded or failed.
 */
package com.aldabex.mobile.fortersdk

internal enum class SendStatus {
    NONE,
    SUCCEEDED,
    FAILED
}
