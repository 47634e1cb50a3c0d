package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import com.eldezo.driverApp.data.manager.ConfigurationManager
import javax.inject.Inject

class ConfigurationManagerImpl @Inject constructor(context: Context) : ConfigurationManager {
    override var isNightMode: Boolean = false

    override var isDebugMode: Boolean = false


    override var baseUrl: String = "https://www.web.example"

    // The getter always returns the fixed API host; assigned values are stored but not read back.
    override var defaultBaseApiUrl = ""
        get() = "https://api.web.example"
    /**
     * Always follows defaultBaseApiUrl, so both report the same host whatever is assigned.
     */
    override var baseApiUrl = ""
        get() = defaultBaseApiUrl
}
