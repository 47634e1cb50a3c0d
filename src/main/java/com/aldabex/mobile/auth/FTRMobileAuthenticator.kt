/*
 * Ties the attestation flow to a key store and a server client, and holds the switches that steer
 * it. The public constructors build the network stack either from a client certificate or from a
 * NetworkHelper. By default they use a serial coroutine scope that is also handed to the
 * AttestationClient. authenticate runs AuthenticateBlock in that scope's context.
 * launchAuthenticate runs LaunchAuthenticateCoroutine on a background scope and reports through
 * callbacks.
 */
package com.aldabex.mobile.auth

import android.content.Context
import com.aldabex.mobile.auth.keystores.FTRKeyStore
import com.aldabex.mobile.common.BuildUtils
import com.aldabex.mobile.common.MutableListenable
import com.aldabex.mobile.common.backgroundCoroutineScope
import com.aldabex.mobile.common.serialScope
import com.aldabex.mobile.common.network.HttpRestfulClient
import com.aldabex.mobile.common.network.MTLSConfigurator
import com.aldabex.mobile.common.network.NetworkConfiguration
import com.aldabex.mobile.common.network.NetworkHelper
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FTRMobileAuthenticator internal constructor(
    private val authenticatorSerialScope: CoroutineScope,
    internal val authServerClient: AttestationClient,
    internal val keysStore: FTRKeyStore
) : MobileAuthenticator {

    /**
     * Wraps the client certificate in an mTLS configurator and an HTTP client, then defers to the
     * NetworkHelper constructor with its default scope.
     */
    constructor(
        context: Context,
        networkConfiguration: NetworkConfiguration,
        clientCertificate: ByteArray
    ) : this(
        context,
        NetworkHelper(
            networkConfiguration,
            HttpRestfulClient(
                TlsClientConfig(
                    MTLSConfigurator(
                        clientCertificate
                    )
                )
            )
        )
    )

    constructor(
        context: Context,
        networkHelper: NetworkHelper,
        coroutineScope: CoroutineScope = serialScope("FTRMobileAuthenticator")
    ) : this(
        coroutineScope,
        AttestationClient(networkHelper, coroutineScope),
        FTRKeyStore.factory.create(context)
    )

    /**
     * While this stays false, attest throws AttestationDisabled.
     */
    override var isAttestationEnabled: Boolean = false
    override var isAuthTokenEnabled: Boolean = false
    override var shouldSendAuthErrors: Boolean = false
    override val authToken: MutableListenable<String?> = MutableListenable(null)
    /**
     * Support requires OS version 23 or later.
     */
    override var isOSSupported: Boolean = BuildUtils.runningOSVersion() >= 23
    override var challengeTTLMillis = TimeUnit.MINUTES.toMillis(5L)
    /**
     * AttestationSuspendLambda returns null on a timeout while its retry count is below this
     * value, and a failure once the count reaches it.
     */
    override var timeoutRetryCount = 2

    /**
     * AuthenticateBlock is the suspend block, run in the serial scope's coroutine context rather
     * than the caller's.
     */
    override suspend fun authenticate(params: AuthenticationParams): Result<X509Certificate> =
        withContext(
            authenticatorSerialScope.coroutineContext,
            AuthenticateBlock(this@FTRMobileAuthenticator, params)
        )

    /**
     * Nothing in this class assigns it, and reading it before it is set throws.
     */
    internal lateinit var job: Deferred<Result<X509Certificate>>

    override fun launchAuthenticate(
        params: AuthenticationParams,
        onSuccess: (X509Certificate) -> Unit,
        onFailure: (Throwable) -> Unit,
        finally: () -> Unit
    ) {
        // Returns at once; the outcome reaches the caller only through onSuccess, onFailure and
        // finally.
        backgroundCoroutineScope.launch(
            block = LaunchAuthenticateCoroutine(
                this@FTRMobileAuthenticator,
                params,
                onSuccess,
                onFailure,
                finally
            )
        )
    }

    companion object {
        const val TAG = "FTRMobileAuthenticator"
    }
}
