/*
 * A named precondition, checked against the job's options before the job runs.
 */
package com.aldabex.mobile.common.ftrjobmanager

/**
 * A condition that a job waits for before it runs.
 */
interface Dependable {
    val identifier: String

    suspend fun isSatisfied(options: Map<String, Any>): Boolean
}
