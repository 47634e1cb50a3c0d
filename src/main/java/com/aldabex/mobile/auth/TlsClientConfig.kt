/*
 * Holds the configurator's socket factory, created once on first access and reused afterwards, so
 * later configurator changes are not seen.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.network.MTLSConfigurator
import javax.net.ssl.SSLSocketFactory

/**
 * TLS settings of the authenticator's HTTP client: the socket factory that presents the client
 * certificate, built on first use.
 */
class TlsClientConfig(private val configurator: MTLSConfigurator) {
    val socketFactory: SSLSocketFactory by lazy { configurator.socketFactory() }
}
