/*
 * Coroutine contexts for tests: io runs on Dispatchers.Unconfined, so it starts immediately in the
 * calling thread, while default and main keep the standard dispatchers.
 */
package com.eldezo.driverApp.core.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class TestCoroutineContextProvider : CoroutineContextProvider {

    override val default: CoroutineContext get() = Dispatchers.Default
    override val io: CoroutineContext get() = Dispatchers.Unconfined
    override val main: CoroutineContext get() = Dispatchers.Main
}
