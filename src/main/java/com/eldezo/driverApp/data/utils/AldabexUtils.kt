/*
 * HashMap extensions that set an entry and then return the same map, so calls can be chained.
 */
package com.eldezo.driverApp.data.utils

fun HashMap<Any, Any>.add(key: String, value: Any): HashMap<Any, Any> {
    this[key] = value
    return this
}

/**
 * Writes under the fixed key "action" and overwrites any earlier value stored there.
 */
fun HashMap<Any, Any>.addAction(value: Any): HashMap<Any, Any> {
    this["action"] = value
    return this
}
