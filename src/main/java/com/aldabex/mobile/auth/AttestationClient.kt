/*
 * Wraps three device-attestation server calls as one-shot jobs: fetching a challenge, sending an
 * attestation statement with an optional certificate chain, and requesting an auth token for a
 * client certificate. Each method builds its job the same way through FTRJobOptions, with a tag,
 * the shared coroutine scope, the shared connectivity timeout and zero retries, then suspends on
 * asyncJob and returns what getOrThrow yields. Each job object is handed this client, and because
 * networkHelper is public, the jobs can reach it.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.ftrjobmanager.FTRJobOptions
import com.aldabex.mobile.common.ftrjobmanager.asyncJob
import com.aldabex.mobile.common.ftrjobmanager.setRequireConnectivity
import com.aldabex.mobile.common.network.NetworkHelper
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class AttestationClient(
    val networkHelper: NetworkHelper,
    private val coroutineScope: CoroutineScope
) {

    companion object {
        /**
         * Five seconds becomes 5000 ms, and all three calls pass it to setRequireConnectivity.
         */
        private  val timeoutMillis = TimeUnit.SECONDS.toMillis(5)
    }

    
    /**
     * DispatchAttestationJob takes deviceId before siteId, so the argument order must follow that
     * constructor and not the method's parameters.
     */
    suspend fun dispatchAttestation(
        siteId: String,
        deviceId: String,
        attestStatement: AttestationPayload,
        certificateChain: CertificateChain?
    ) = FTRJobOptions.Builder()
        .setTag("dispatchAttestation")
        .launchOn(coroutineScope)
        .setRequireConnectivity(timeoutMillis)
        .setRetryCount(0)
        .setSuspendedExecutable(DispatchAttestationJob(this@AttestationClient,deviceId,siteId,attestStatement,certificateChain))
        .build()
        .asyncJob()
        .getOrThrow()
    

    /**
     * GetChallengeJob takes siteId first and this client last, which is the reverse of the other
     * two jobs.
     */
    suspend fun getAttestationChallenge(
        siteId: String,
        deviceId: String
    ) = FTRJobOptions.Builder()
        .setTag("getAttestationChallenge")
        .setRequireConnectivity(timeoutMillis)
        .setRetryCount(0)
        .setSuspendedExecutable(GetChallengeJob(siteId,deviceId,this@AttestationClient))
        .launchOn(coroutineScope)
        .build()
        .asyncJob()
        .getOrThrow()

    /**
     * The client certificate is sent with the device and site ids, and a failed attempt is not
     * retried because the retry count is 0.
     */
    suspend fun getAuthToken(
        siteId: String,
        deviceId: String,
        clientCertificate: X509Certificate
    ) = FTRJobOptions.Builder()
        .setTag("getAuthToken")
        .setRequireConnectivity(timeoutMillis)
        .setRetryCount(0)
        .setSuspendedExecutable(GetAuthTokenJob(this@AttestationClient, deviceId,siteId,clientCertificate))
        .launchOn(coroutineScope)
        .build()
        .asyncJob()
        .getOrThrow()
}
