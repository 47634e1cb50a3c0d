/*
 * Describes one A/B experiment: its request name, settings label, fallback option and allowed
 * options.
 */
package com.eldezo.driverApp.baseapp.abtest

data class Experiment(
    val name: String,
    val devSettingsDisplayName: String,
    val defaultOption: String,
    val options: List<String>
) {
    companion object {
        const val DEFAULT_DEBUG_OPTION = "API"
    }
}
