package com.ixlarix.android.sdk

import com.ixlarix.android.sdk.internal.getSTPUrl
import com.ixlarix.android.sdk.internal.getUrl

/**
 * Url values of the different environments.
 */
class EnvironmentUrls(environment: Environment) {
    /**
     * Both URLs are mutable and computed only at construction from the given environment.
     */
    var baseUrl = getUrl(environment)
    var baseSTPUrl = getSTPUrl(environment)
}
