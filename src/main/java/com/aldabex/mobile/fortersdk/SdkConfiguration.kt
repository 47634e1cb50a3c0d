/*
 * Holds the SDK's settings and builds them from the server's JSON by laying it over built-in
 * defaults. Every feature check goes through FeatureStates, so only the text "enabled", in any
 * letter case, turns a feature on.
 */
package com.aldabex.mobile.fortersdk

import org.json.JSONObject

/**
 * One feature's setting, e.g. "eventApi": enabled.
 */
internal class FeatureConfig(val name: String, val state: String?)

internal object FeatureStates {
    const val ENABLED = "enabled"
    const val DISABLED = "disabled"

    /**
     * The match ignores case, so "Enabled" is on, while "disabled", any other text, or null is
     * off.
     */
    fun isEnabled(state: String?): Boolean = state.equals(ENABLED, ignoreCase = true)
}

/**
 * The SDK's settings: its features, the limits on events and the data keys not to collect.
 */
internal class SdkConfiguration(
    private val features: Map<String, FeatureConfig>,
    val eventMaxAgeSeconds: Long,
    val maxEventSize: Int,
    private val excludedKeys: Set<String>
) {
    fun feature(name: String): FeatureConfig? = features[name]

    /**
     * A name with no entry has a null state and so reads as disabled; this covers a name the
     * server never sent that the defaults also lack.
     */
    fun isEnabled(name: String): Boolean = FeatureStates.isEnabled(feature(name)?.state)

    /**
     * Whether a data key may be collected.
     */
    fun shouldCollect(key: String): Boolean = key !in excludedKeys

    companion object {
        /**
         * The fallback settings: the three known features enabled, an age limit of 3600 seconds
         * (one hour), a size limit of 65536, and no excluded keys.
         */
        val DEFAULT = SdkConfiguration(
            features = listOf("eventApi", "referralEvent", "hasManufacturerFeatures")
                .associateWith { FeatureConfig(it, FeatureStates.ENABLED) },
            eventMaxAgeSeconds = 3600,
            maxEventSize = 64 * 1024,
            excludedKeys = emptySet()
        )

        /**
         * Reads the server's form: {"features": {"name": "enabled"|"disabled"}, "eventMaxAgeSeconds",
         * "maxEventSize", "excludedKeys": [...]}; absent values keep the defaults.
         */
        fun fromJson(json: JSONObject): SdkConfiguration {
            val features = HashMap<String, FeatureConfig>()
            // Starting from the defaults means that a feature the server map leaves out stays
            // enabled. For example, {"referralEvent":"disabled","x":"enabled"} gives eventApi on,
            // referralEvent off, hasManufacturerFeatures on and x on.
            DEFAULT.features.forEach { (name, config) -> features[name] = config }
            json.optJSONObject("features")?.let { featuresJson ->
                featuresJson.keys().forEach { name -> features[name] = FeatureConfig(name, featuresJson.optString(name)) }
            }
            // Excluded keys are not merged with the defaults. If the array is missing, the set is
            // empty and every key is collected.
            val excluded = HashSet<String>()
            json.optJSONArray("excludedKeys")?.let { keys ->
                for (i in 0 until keys.length()) excluded.add(keys.getString(i))
            }
            return SdkConfiguration(
                features,
                json.optLong("eventMaxAgeSeconds", DEFAULT.eventMaxAgeSeconds),
                json.optInt("maxEventSize", DEFAULT.maxEventSize),
                excluded
            )
        }
    }
}
