package com.aldabex.mobile.common

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob

/**
 * Scope for the SDK's background work; a failing child does not cancel the others.
 */
val backgroundCoroutineScope: CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("AldabexBackground"))

/**
 * A scope whose coroutines run one at a time, in the order they were dispatched.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun serialScope(name: String): CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1) + CoroutineName(name))
