/*
 * Typed keys for client settings, each carrying its string name.
 */
package com.eldezo.driverApp.core.util.clientsettings

sealed class ClientSettingName(val name: String) {
    data object AllInPricing : ClientSettingName("allInPricing")
}
