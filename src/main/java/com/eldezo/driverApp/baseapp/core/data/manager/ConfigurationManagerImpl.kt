/*
 * Holds app configuration flags and URLs and builds the EnvironmentUrls used for production. The
 * API and STP URLs both come from the "eldezo.server.url" system property, through
 * defaultBaseApiUrl.
 */
package com.eldezo.driverApp.baseapp.core.data.manager

import android.content.Context
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.seltenex.android.sdk.Environment
import com.seltenex.android.sdk.EnvironmentUrls
import javax.inject.Inject

class ConfigurationManagerImpl @Inject constructor(context: Context) : ConfigurationManager {
    override var isNightMode: Boolean = false

    override var isDebugMode: Boolean = false

    override var showNetworkError: Boolean = false

    override var baseUrl: String = "https://www.web.example"

    // The getter always returns the API host of the "eldezo.server.url" setting; assigned values
    // are stored but not read back.
    override var defaultBaseApiUrl = ""
        get() = System.getProperty("eldezo.server.url", "http://127.0.0.1:8777/")
    /**
     * Reads always go through defaultBaseApiUrl, so this returns the same system-property value.
     */
    override var baseApiUrl = ""
        get() = defaultBaseApiUrl

    override val defaultBaseSTPUrl: String
        get() = defaultBaseApiUrl

    /**
     * Evaluated once at construction, so it keeps the property value from that moment until
     * something assigns it.
     */
    override var baseSTPEnvUrl: String = defaultBaseSTPUrl

    override fun getEnvironment(): Environment = Environment.PRODUCTION

    /**
     * A new EnvironmentUrls is built on each call, pairing the current system-property URL with
     * the current baseSTPEnvUrl.
     */
    override fun getEnvironmentUrls(): EnvironmentUrls = EnvironmentUrls(getEnvironment()).apply {
        baseUrl = baseApiUrl
        baseSTPUrl = baseSTPEnvUrl
    }
}
