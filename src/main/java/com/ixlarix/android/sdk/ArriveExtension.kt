package com.ixlarix.android.sdk

/**
 * An interface for SDK extensions.
 */
interface ArriveExtension {

    /**
     * Initialize an extension.
     */
    fun initialize()
}
