/*
 * Creates a hardware-backed EC signing key under one fixed alias in the Android keystore. The
 * server's challenge is set as the attestation challenge, so the key's certificate chain carries
 * it. The keystore is opened lazily on first use and shared by every call.
 */
package com.aldabex.mobile.auth

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec
import java.util.Calendar

/**
 * The Android keystore, where the attested key pair is made so that its certificate chain carries
 * the server's challenge.
 */
object AndroidKeyStoreHolder {
    private const val PROVIDER = "AndroidKeyStore"
    private const val USER_KEY_ALIAS = "m_aldabex_att_kp"

    /**
     * The Android keystore must be loaded, with a null parameter, before aliases can be queried or
     * deleted.
     */
    val keyStore: KeyStore by lazy { KeyStore.getInstance(PROVIDER).apply { load(null) } }

    /**
     * Makes an EC P-256 signing key bound to [challenge], valid for [validityYears] years;
     * [replaceExisting] deletes a key already stored under the alias first.
     */
    fun createKeyPair(challenge: ByteArray, replaceExisting: Boolean, validityYears: Int): KeyPair {
        if (replaceExisting && keyStore.containsAlias(USER_KEY_ALIAS)) {
            keyStore.deleteEntry(USER_KEY_ALIAS)
        }
        // The end date counts from the current time, e.g. validityYears = 2 gives an end two
        // calendar years after now.
        val validityEnd = Calendar.getInstance().apply { add(Calendar.YEAR, validityYears) }.time
        val spec = KeyGenParameterSpec.Builder(USER_KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setKeyValidityEnd(validityEnd)
            .setAttestationChallenge(challenge)
            .build()
        // Generating through the keystore provider keeps the private key inside the keystore. The
        // returned pair is used for signing, not for exporting key bytes.
        return KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PROVIDER).run {
            initialize(spec)
            generateKeyPair()
        }
    }
}
