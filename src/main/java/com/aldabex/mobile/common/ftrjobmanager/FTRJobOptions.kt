/*
 * Immutable settings of one job, made through a two-step builder. Builder collects the tag, scope,
 * retries and options, and setSuspendedExecutable turns it into a TypedBuilder that can still
 * change the scope before it builds.
 */
package com.aldabex.mobile.common.ftrjobmanager

import kotlinx.coroutines.CoroutineScope

/**
 * What a job runs, where, and how: its tag, the scope it is launched on, how often a failed run
 * is retried, and how long it may wait on the network.
 */
class FTRJobOptions<T> internal constructor(
    val tag: String?,
    val scope: CoroutineScope?,
    val retryCount: Int,
    val options: Map<String, Any>,
    val executable: suspend (CoroutineScope) -> T
) {

    /**
     * Collects the options; [setSuspendedExecutable] fixes the job's result type.
     */
    class Builder {
        internal var tag: String? = null
        internal var scope: CoroutineScope? = null
        internal var retryCount: Int = 0
        internal val options = HashMap<String, Any>()

        fun setTag(tag: String): Builder = apply { this.tag = tag }

        fun launchOn(scope: CoroutineScope): Builder = apply { this.scope = scope }

        fun setRetryCount(count: Int): Builder = apply { retryCount = count }

        fun setOption(key: String, value: Any): Builder = apply { options[key] = value }

        fun <T> setSuspendedExecutable(executable: suspend (CoroutineScope) -> T): TypedBuilder<T> =
            TypedBuilder(this, executable)
    }

    /**
     * Shares the Builder rather than copying it, so calls on either one before build affect the
     * result.
     */
    class TypedBuilder<T> internal constructor(
        private val builder: Builder,
        private val executable: suspend (CoroutineScope) -> T
    ) {
        fun launchOn(scope: CoroutineScope): TypedBuilder<T> = apply { builder.launchOn(scope) }

        /**
         * The options map is copied, so setOption calls after build do not reach the built
         * options. A scope that was never set stays null.
         */
        fun build(): FTRJobOptions<T> =
            FTRJobOptions(builder.tag, builder.scope, builder.retryCount, HashMap(builder.options), executable)
    }

    companion object {
        /**
         * Key of the entry in options that carries the connectivity wait limit in milliseconds.
         */
        const val REQUIRE_CONNECTIVITY_TIMEOUT = "requireConnectivityTimeoutMillis"
    }
}
