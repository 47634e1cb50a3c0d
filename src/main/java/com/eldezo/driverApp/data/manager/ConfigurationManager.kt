/*
 * Declares the base URL, mutable API and STP URLs beside read-only defaults, network-error, debug
 * and night-mode flags, and SDK environment accessors.
 */
package com.eldezo.driverApp.data.manager

import androidx.annotation.Keep

import com.seltenex.android.sdk.Environment
import com.seltenex.android.sdk.EnvironmentUrls

@Keep
interface ConfigurationManager {

    val baseUrl: String

    var baseApiUrl: String

    val defaultBaseApiUrl: String

    var baseSTPEnvUrl: String

    val defaultBaseSTPUrl: String

    var showNetworkError: Boolean

    var isDebugMode: Boolean

    var isNightMode: Boolean

    fun getEnvironment(): Environment
    fun getEnvironmentUrls(): EnvironmentUrls
}
