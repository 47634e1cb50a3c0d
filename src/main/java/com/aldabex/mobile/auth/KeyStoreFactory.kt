/*
 * Creates the key store over a file-based CertificateStore and keeps one shared instance, checking
 * it again under the factory's lock.
 */
package com.aldabex.mobile.auth

import android.content.Context
import com.aldabex.mobile.auth.keystores.FTRKeyStore

class KeyStoreFactory {

    /**
     * Using the application context makes every caller share the same files directory, whichever
     * activity asks.
     */
    fun create(context: Context): FTRKeyStore = FTRKeyStore(CertificateStore(context.applicationContext))

    /**
     * One key store per process.
     */
    fun getOrCreate(context: Context): FTRKeyStore =
        FTRKeyStore.instance ?: synchronized(this) {
            FTRKeyStore.instance ?: create(context).also { FTRKeyStore.instance = it }
        }
}
