/*
 * Gives the wall-clock time in milliseconds through one static call.
 */
package com.aldabex.mobile.common

object CommonUtils {
    @JvmStatic
    fun systemTimeMillis(): Long = System.currentTimeMillis()
}
