/*
 * Groups main, IO and default coroutine contexts behind one replaceable interface.
 */
package com.eldezo.driverApp.core.util

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {
    val main: CoroutineContext
    val io: CoroutineContext
    val default: CoroutineContext
}
