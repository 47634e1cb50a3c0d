/*
 * Runs a background job that sends every stored BLE gate payload through the shared FlashOnDemand
 * repository. enqueueWorkRequest schedules one run under a fixed unique name and only when a
 * network is connected. cancelWorkRequest cancels work under that same name. doWork succeeds when
 * the repository reports the send worked, and otherwise asks WorkManager to retry.
 */
package com.eldezo.ondemand.internal

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.eldezo.ondemand.FlashOnDemand

internal class SendBleGatePayloadsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams){

    override suspend fun doWork(): Result {
        val onDemandRepository = FlashOnDemand.getInstance().onDemandRepository
        val gatePayloadSent = onDemandRepository.sendAllBlePayloads()
        return if (gatePayloadSent) {
            Result.success()
        } else {
            // The request sets no backoff, so WorkManager's default backoff applies between
            // retries.
            Result.retry()
        }
    }

    companion object {
        /**
         * Both enqueue and cancel use this unique name, so they act on the same job.
         */
        private const val TASK_ID = "arrive_send_ble_gate_payloads_worker"

        fun cancelWorkRequest(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(TASK_ID)
        }

        fun enqueueWorkRequest(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(SendBleGatePayloadsWorker::class.java)
                .setConstraints(constraints)
                .build()
            // REPLACE cancels any pending or running job under TASK_ID, so repeated calls leave
            // only the newest request.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TASK_ID, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
