/*
 * Checks that buildKey joins the user ID and exception parts with underscores, that a second code
 * for the same context replaces the first, and that an empty token gives an empty key.
 */
package com.aldabex.mobile.fortersdk

import org.junit.Assert.assertEquals
import org.junit.Test

class SessionTokenTest {

    @Test
    fun keySkipsMissingPartsAndListsExceptions() {
        val token = SessionToken(userId = "u")
            .withExceptionCode(ExceptionContext.ATTESTATION, ExceptionStatus.TIMEOUT)
            .withExceptionCode(ExceptionContext.ATTESTATION, ExceptionStatus.REJECTED)

        assertEquals("u_ATTESTATION_REJECTED", token.buildKey())
        assertEquals("", SessionToken().buildKey())
    }
}
