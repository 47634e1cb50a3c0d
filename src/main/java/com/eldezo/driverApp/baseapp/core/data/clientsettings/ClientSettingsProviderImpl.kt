/*
 * Keeps the settings JSON in memory and mirrors it in a private preferences file.
 * loadClientSettings replaces both only on a successful response with a body; any failure goes to
 * the crash reporter and leaves the previous settings in place. getClientSetting reads the memory
 * copy, else parses and caches the stored copy, and turns the named setting into a map of sets.
 */
package com.eldezo.driverApp.baseapp.core.data.clientsettings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingName
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider
import com.eldezo.driverApp.internalapi.api.ClientSettingsApiService
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONObject

/**
 * Loads the client settings document from the client settings endpoint. The document is a JSON
 * object keyed by setting name; each setting is an object whose values are lists of strings, e.g.
 * `{"allInPricing": {"US": ["CA", "NY"]}}`. The last document loaded is kept in shared
 * preferences, so settings are available at the next start before loading again.
 */
class ClientSettingsProviderImpl @Inject constructor(
    context: Context,
    private val crashReporter: CrashReporter,
    @Named("clientSettingsEndpoint") private val clientSettingsEndpoint: String,
    private val clientSettingsApiService: ClientSettingsApiService
) : ClientSettingsProvider {

    companion object {
        private const val PREFERENCE_FILE = "client_settings"
        private const val CLIENT_SETTINGS = "client_settings_json"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    /**
     * Volatile, so a value written by loadClientSettings on one thread is seen by getClientSetting
     * on another; null until loaded or read back from preferences.
     */
    @Volatile
    private var settings: JSONObject? = null

    override suspend fun loadClientSettings() {
        try {
            val response = clientSettingsApiService.getClientSettings(clientSettingsEndpoint)
            // A response without a body counts as failed, even with a success code.
            val body = response.body()?.string()
            if (response.isSuccessful && body != null) {
                // Parsing comes before storing, so malformed JSON throws into the catch and
                // neither copy changes.
                settings = JSONObject(body)
                sharedPreferences.edit {
                    putString(CLIENT_SETTINGS, body)
                }
            } else {
                crashReporter.logMessage("Client settings request failed with code ${response.code()}")
            }
        } catch (e: Exception) {
            crashReporter.logException(e)
        }
    }

    override fun getClientSetting(setting: ClientSettingName): Map<String, Set<String>>? {
        val json = settings ?: readStoredSettings() ?: return null
        val value = json.optJSONObject(setting.name) ?: return null
        // Example: {"US": ["CA", "NY"], "MX": 5} maps US to {CA, NY} and MX to an empty set, since
        // a value that is not an array yields no list; duplicates within a list collapse.
        return value.keys().asSequence().associateWith { key ->
            val list = value.optJSONArray(key)
            if (list == null) {
                emptySet()
            } else {
                (0 until list.length()).map { list.getString(it) }.toSet()
            }
        }
    }

    private fun readStoredSettings(): JSONObject? {
        val stored = sharedPreferences.getString(CLIENT_SETTINGS, null) ?: return null
        return try {
            // A parsed copy is cached so later calls skip preferences; a corrupt one is logged and
            // read again on every call.
            JSONObject(stored).also { settings = it }
        } catch (e: Exception) {
            crashReporter.logException(e)
            null
        }
    }
}
