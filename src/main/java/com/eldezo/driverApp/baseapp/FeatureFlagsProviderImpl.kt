/*
 * Flag store in a private preferences file: each flag has an in-app key equal to its own key and
 * an external key with a prefix, and reads take the first of the two that is present.
 */
package com.eldezo.driverApp.baseapp

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.eldezo.driverApp.core.util.featureflags.FeatureFlag
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import javax.inject.Inject

/**
 * Keeps feature flag values in shared preferences. Values from outside (the feature flag
 * endpoint, isExternal = true) and values set in the app itself (dev settings) are kept apart:
 * a value set in the app wins over the external one, and a flag with neither uses its default.
 */
class FeatureFlagsProviderImpl @Inject constructor(context: Context) : FeatureFlagsProvider {

    companion object {
        private const val PREFERENCE_FILE = "feature_flags"
        private const val EXTERNAL_PREFIX = "external_"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    override fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean {
        // Example: flag key "x" with "x" stored false and "external_x" stored true reads false;
        // with only "external_x" true it reads true; with neither it reads the flag's default.
        val externalKey = EXTERNAL_PREFIX + featureFlag.key
        return when {
            sharedPreferences.contains(featureFlag.key) ->
                sharedPreferences.getBoolean(featureFlag.key, featureFlag.defaultValue)
            sharedPreferences.contains(externalKey) ->
                sharedPreferences.getBoolean(externalKey, featureFlag.defaultValue)
            else -> featureFlag.defaultValue
        }
    }

    override fun setFeatureEnabled(featureFlag: FeatureFlag, enabled: Boolean, isExternal: Boolean) {
        val key = if (isExternal) EXTERNAL_PREFIX + featureFlag.key else featureFlag.key
        // edit with no arguments applies the change: the in-memory value is seen by the next read
        // at once, and the disk write happens in the background.
        sharedPreferences.edit {
            putBoolean(key, enabled)
        }
    }
}
