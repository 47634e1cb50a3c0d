/*
 * Gives the SDK two coroutine scopes: the shared background scope, reused for collection work, and
 * a scope of its own for long-lived flows.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.backgroundCoroutineScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Scope of event collection work.
 */
internal object SdkScopes {
    val backgroundScope: CoroutineScope = backgroundCoroutineScope
}

/**
 * Scope of the SDK's long-lived flows (configuration, lifecycle); lives as long as the process.
 */
internal object SdkScope {
    /**
     * SupervisorJob stops one failed child from cancelling its siblings or the scope; nothing
     * shown here ever cancels this scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName("AldabexSdk"))
}
