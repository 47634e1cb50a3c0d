/*
 * Builds an SSL socket factory that presents a client certificate. The PKCS#12 bytes are loaded
 * into a key store, turned into key managers and placed into a new TLS context.
 */
package com.aldabex.mobile.common.network

import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

/**
 * Mutual TLS: the client presents the certificate and key held in [clientCertificate], a PKCS#12
 * bundle without a password.
 */
class MTLSConfigurator(private val clientCertificate: ByteArray) {

    /**
     * Parses the bundle again on every call, and bad bytes throw from the key store load.
     */
    fun socketFactory(): SSLSocketFactory {
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            load(ByteArrayInputStream(clientCertificate), CharArray(0))
        }
        // The key store's password must match the one used to load the bundle, or init throws.
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore, CharArray(0))
        }.keyManagers
        return SSLContext.getInstance("TLS").apply {
            // Null trust managers leave server verification to the platform's default trust store.
            init(keyManagers, null, SecureRandom())
        }.socketFactory
    }
}
