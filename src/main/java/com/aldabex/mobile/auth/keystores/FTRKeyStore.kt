/*
 * Holds the device attestation key pair and certificate, preferring the Android keystore and
 * falling back to the file-based CertificateStore when keystore calls throw. The useLegacy flag
 * records that fallback: generateKeyPair and storeCertificate set it on failure, and reading
 * certificate sets it whenever the file store has one. Once it is set, storeCertificate writes to
 * the file store, and nothing in this class clears it. Both the certificate getter and
 * getSignature check the file store first, so a certificate saved there takes precedence over
 * keystore entries. cleanup clears both stores.
 */
package com.aldabex.mobile.auth.keystores

import android.content.Context
import com.aldabex.mobile.auth.AndroidKeyStoreHolder
import com.aldabex.mobile.auth.CertificateChain
import com.aldabex.mobile.auth.CertificateConverter
import com.aldabex.mobile.auth.CertificateStore
import com.aldabex.mobile.auth.KeyStoreFactory
import com.aldabex.mobile.common.SDKLogger
import java.security.KeyPair
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.X509Certificate

class FTRKeyStore(private val certificateStore: CertificateStore) {

    // Set once the Android keystore failed and the file-based store is used instead
    private var useLegacy = false

    companion object {
        /**
         * Alias of the certificate entry, written by storeCertificate and read by the certificate
         * getter.
         */
        private const val CERT_ALIAS = "m_aldabex_att_cert"
        /**
         * Alias of the key entry, whose chain loadCertificateChain reads and whose private key
         * getSignature uses.
         */
        private const val USER_KEY_ALIAS = "m_aldabex_att_kp"

        /**
         * Volatile makes writes visible across threads, and this class only declares the field
         * without assigning it.
         */
        @Volatile
        @JvmField
        var instance: FTRKeyStore? = null

        internal val factory = KeyStoreFactory()

        @JvmStatic
        fun getInstance(context: Context): FTRKeyStore = factory.getOrCreate(context)
    }

    private val androidKeyStore = AndroidKeyStoreHolder

    /**
     * Any exception from the keystore switches to the file store's key pair and sets useLegacy, so
     * later certificate writes go to the file.
     */
    fun generateKeyPair(challenge: ByteArray): KeyPair {
        return runCatching {
            androidKeyStore.createKeyPair(challenge, true, 1)
        }.getOrElse {
            KeyPair(certificateStore.publicKey,certificateStore.privateKey).also {
                useLegacy = true
            }
        }
    }

    /**
     * A missing chain makes toList throw, and that exception, like any other, becomes null.
     * Entries that are not X509 are dropped before conversion.
     */
    fun loadCertificateChain(): CertificateChain? {
        return runCatching {
            androidKeyStore.keyStore.getCertificateChain(USER_KEY_ALIAS)
                .toList()
                .filterIsInstance<X509Certificate>()
                .let {
                    CertificateChain(it.map { certificate -> CertificateConverter.convert(certificate)  })
                }
        }.getOrElse { null }
    }

    /**
     * Writes to whichever store useLegacy selects, and if that write throws, it saves to the file
     * store and sets useLegacy.
     */
    fun storeCertificate(certificate: X509Certificate) = runCatching {
        if(useLegacy) certificateStore.saveCertificate(certificate)
        else  androidKeyStore.keyStore.setCertificateEntry(CERT_ALIAS, certificate)
    }.getOrElse {
        certificateStore.saveCertificate(certificate)
        useLegacy = true
    }

    fun cleanup() {
        // The inner runCatching lets the cached certificate be cleared even when checking or
        // deleting the file throws.
        runCatching {
            runCatching {
                if(certificateStore.certificateFile().exists())
                    certificateStore.certificateFile().delete()
            }
            certificateStore.cachedCertificate = null
        }
        runCatching {
            runCatching {
                val keystore = (androidKeyStore.keyStore)
                // If deleting the certificate entry throws, the key entry is left in place.
                keystore.deleteEntry(CERT_ALIAS)
                keystore.deleteEntry(USER_KEY_ALIAS)
            }
        }

    }

    /**
     * A certificate in the file store is returned and sets useLegacy. Otherwise the keystore entry
     * is read, keystore errors are logged and turned into null, and an entry that is not X509 also
     * yields null.
     */
    val certificate: X509Certificate? get() {
        certificateStore.loadCertificate()?.apply {
            useLegacy = true
            return this
        }
        return runCatching{
            (androidKeyStore.keyStore.getCertificate(CERT_ALIAS) as? X509Certificate)
        }.getOrElse {
            SDKLogger.e("FTRAndroidKeyStore",it.message,it)
            null
        }
    }

    /**
     * Returns a SHA256withECDSA signer that is initialised with the file store's private key if
     * that store holds a certificate, and otherwise with the key under USER_KEY_ALIAS. It returns
     * null if that key is missing or is not a PrivateKey, and keystore exceptions here are not
     * caught.
     */
    fun getSignature(): Signature? {
        return when {
            certificateStore.loadCertificate() != null -> {
                Signature.getInstance("SHA256withECDSA").apply {
                    initSign(certificateStore.privateKey)
                }
            }

            else -> {
                androidKeyStore.keyStore.getKey(USER_KEY_ALIAS, null)
                    ?.let { key ->
                    if (key !is PrivateKey) return@let null
                    // This non-local return leaves getSignature with the signer, so the null below
                    // is reached only when no usable key was found.
                    return@getSignature Signature.getInstance("SHA256withECDSA").apply {
                        initSign(key)
                    }
                }
                null
            }
        }
    }
}
