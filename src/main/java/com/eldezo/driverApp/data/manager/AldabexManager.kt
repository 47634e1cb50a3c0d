/*
 * Declares init, device and nullable account identifiers, and action and navigation tracking keyed
 * by an ordinal.
 */
package com.eldezo.driverApp.data.manager

import java.util.HashMap

interface AldabexManager {
    fun init()
    fun getDeviceId(): String
    fun getAccountUid(): String?
    fun trackAction(ordinal: Int, properties: HashMap<Any, Any>? = null)
    fun trackNavigation(ordinal: Int, properties: HashMap<Any, Any>)
}
