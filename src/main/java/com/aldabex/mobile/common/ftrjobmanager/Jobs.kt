/*
 * Runs a job's suspending block with optional per-run timeout and retries, and turns its outcome
 * into a Result. The connectivity option stores a timeout in the options map, and asyncJob reads
 * it back on every attempt. The retry loop runs inside the job's own scope when one is set,
 * otherwise inside the caller's.
 */
package com.aldabex.mobile.common.ftrjobmanager

import com.aldabex.mobile.common.SDKLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

/**
 * The job needs the network: each run may take at most [timeoutMillis] before it fails with a
 * timeout.
 */
fun FTRJobOptions.Builder.setRequireConnectivity(timeoutMillis: Long): FTRJobOptions.Builder =
    setOption(FTRJobOptions.REQUIRE_CONNECTIVITY_TIMEOUT, timeoutMillis)

/**
 * Runs the job on its scope (the caller's when none was set), retrying a failed run up to the
 * retry count, and returns the last run's outcome.
 */
suspend fun <T> FTRJobOptions<T>.asyncJob(): Result<T> {
    val job = this
    val run: suspend CoroutineScope.() -> Result<T> = {
        var result: Result<T>
        var attempt = 0
        while (true) {
            result = try {
                // Read on every attempt, so the timeout limits each run separately, not all
                // retries together.
                val timeout = job.options[FTRJobOptions.REQUIRE_CONNECTIVITY_TIMEOUT] as? Long
                Result.success(
                    if (timeout != null) withTimeout(timeout) { job.executable(this) } else job.executable(this)
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: Throwable) {
                // Rethrows if the surrounding coroutine was cancelled, so cancellation ends the
                // job instead of being stored as a failure and retried.
                ensureActive()
                Result.failure(e)
            }
            // With retryCount 2 the block runs at most three times, with attempt at 0, 1 and then
            // 2, where the loop stops on the third failure.
            if (result.isSuccess || attempt >= job.retryCount) break
            attempt++
            SDKLogger.d("FTRJob", "retrying ${job.tag}, attempt $attempt")
        }
        result
    }
    // Await returns a non-null Result, so the elvis branch is taken only when no scope was set.
    return job.scope?.async(block = run)?.await() ?: coroutineScope(run)
}
