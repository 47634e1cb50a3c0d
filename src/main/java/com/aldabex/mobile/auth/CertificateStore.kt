/*
 * Keeps an EC key pair and the issued certificate as files under the app's private files
 * directory. The key pair is read, or created if that fails, on first access to either key. The
 * certificate is written as DER and cached in memory, so a load reads the file only while nothing
 * is cached.
 */
package com.aldabex.mobile.auth

import android.content.Context
import java.io.File
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/**
 * File-based key pair and certificate in the app's private files, for devices whose Android
 * keystore cannot be used. The key pair (EC P-256) is made once and kept.
 */
class CertificateStore(context: Context) {

    /**
     * The directory is created when the store is built, so later file writes need not create it.
     */
    private val directory = File(context.filesDir, "aldabex_att").apply { mkdirs() }
    private val publicKeyFile = File(directory, "kp.pub")
    private val privateKeyFile = File(directory, "kp.key")

    @Volatile
    var cachedCertificate: X509Certificate? = null

    private val keys: Pair<PublicKey, PrivateKey> by lazy { loadOrCreateKeys() }

    val publicKey: PublicKey get() = keys.first
    val privateKey: PrivateKey get() = keys.second

    fun certificateFile(): File = File(directory, "m_aldabex_att_cert.der")

    @Synchronized
    fun saveCertificate(certificate: X509Certificate) {
        certificateFile().writeBytes(certificate.encoded)
        cachedCertificate = certificate
    }

    @Synchronized
    fun loadCertificate(): X509Certificate? {
        cachedCertificate?.let { return it }
        val file = certificateFile()
        if (!file.exists()) return null
        // A file that cannot be parsed yields null and is not cached, so the next call reads it
        // again.
        return runCatching { CertificateConverter.parse(file.readBytes()) }
            .getOrNull()
            ?.also { cachedCertificate = it }
    }

    private fun loadOrCreateKeys(): Pair<PublicKey, PrivateKey> {
        val factory = KeyFactory.getInstance("EC")
        if (publicKeyFile.exists() && privateKeyFile.exists()) {
            // The return inside runCatching leaves the method with the stored pair. Any read or
            // parse failure falls through to making a new one.
            runCatching {
                return factory.generatePublic(X509EncodedKeySpec(publicKeyFile.readBytes())) to
                    factory.generatePrivate(PKCS8EncodedKeySpec(privateKeyFile.readBytes()))
            }
        }
        // This is reached when either key file is missing or unreadable. The new pair overwrites
        // both files.
        val pair = KeyPairGenerator.getInstance("EC").apply {
            initialize(ECGenParameterSpec("secp256r1"))
        }.generateKeyPair()
        publicKeyFile.writeBytes(pair.public.encoded)
        privateKeyFile.writeBytes(pair.private.encoded)
        return pair.public to pair.private
    }
}
