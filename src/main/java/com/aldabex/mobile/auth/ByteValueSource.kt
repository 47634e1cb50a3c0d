/*
 * Lets the request builder take any extension as ready-made DER bytes.
 */
package com.aldabex.mobile.auth

/**
 * Supplies DER bytes, e.g. one certificate extension.
 */
interface ByteValueSource {
    val value: ByteArray
}
