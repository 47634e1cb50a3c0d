/*
 * A suspending load of client settings, plus a synchronous lookup that may return null.
 */
package com.eldezo.driverApp.core.util.clientsettings

interface ClientSettingsProvider {
    suspend fun loadClientSettings()
    fun getClientSetting(setting: ClientSettingName): Map<String, Set<String>>?
}
