/*
 * Builds the email-verification deep-link string: the injected auth base URL, the fixed path, "?"
 * and then each non-null argument in the order email, new_user, phone.
 */
package com.eldezo.driverApp.login.utils

import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Named

class UriGenerator @Inject constructor(@Named("authBaseUrl") private val baseUrl: String) {
    fun generateEmailVerificationUri(
        email: String? = null,
        isNewUser: Boolean? = null,
        phone: String? = null
    ): String {
        return buildString {
            append(baseUrl)
            append("$DEEPLINK_PATH?")
            append(if (email != null) "$QUERY_PARAM_EMAIL=${URLEncoder.encode(email, "UTF-8")}" else "")
            append(if (isNewUser != null) "&$QUERY_PARAM_NEW_USER=$isNewUser" else "")
            append(if (phone != null) "&$QUERY_PARAM_PHONE=${URLEncoder.encode(phone, "UTF-8")}" else "")
        }
    }

    companion object {
        const val DEEPLINK_PATH = "/mobile-app/email-verification"
        const val QUERY_PARAM_EMAIL = "email"
        const val QUERY_PARAM_PHONE = "phone_number"
        const val QUERY_PARAM_VERIFICATION_CODE = "verification_code"
        const val QUERY_PARAM_NEW_USER = "new_user"
    }
}
