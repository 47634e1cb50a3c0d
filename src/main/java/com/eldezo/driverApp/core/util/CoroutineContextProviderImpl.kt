/*
 * Supplies the standard kotlinx Dispatchers for each context; each getter reads Dispatchers.Main,
 * IO or Default on every access.
 */
package com.eldezo.driverApp.core.util

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class CoroutineContextProviderImpl : CoroutineContextProvider {
    override val main: CoroutineContext
        get() = Dispatchers.Main
    override val io: CoroutineContext
        get() = Dispatchers.IO
    override val default: CoroutineContext
        get() = Dispatchers.Default

}
