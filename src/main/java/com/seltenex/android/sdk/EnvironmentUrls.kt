package com.seltenex.android.sdk

import com.seltenex.android.sdk.internal.getSTPUrl
import com.seltenex.android.sdk.internal.getUrl

/**
 * A class representing base URLs for different environments.
 *
 * @property baseUrl The base URL for the current environment.
 * @property baseSTPUrl The base STP URL for the current environment.
 */
class EnvironmentUrls(environment: Environment) {
    /**
     * Both URLs are resolved once, when the object is built. Being var, either can be replaced
     * later without touching the environment.
     */
    var baseUrl: String = getUrl(environment)
    /**
     * Derived from the same environment as baseUrl, so the pair stays consistent unless one is
     * reassigned.
     */
    var baseSTPUrl: String = getSTPUrl(environment)
}
