/*
 * Stamps every outgoing request with two headers: X-Android-Package carries the app's package name
 * and X-Android-Cert carries the SHA-1 of its first signing certificate as uppercase hex without
 * separators. The fingerprint is recomputed from PackageManager on every request. Any lookup or
 * hashing failure yields an empty header value instead of an exception.
 */
package com.eldezo.driverApp.baseapp.network.interceptor

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import okhttp3.Interceptor
import okhttp3.Response

class GoogleRoutesHeadersInterceptor(
    private val context: Context
) : Interceptor {

    /**
     * Returns an empty string, never throws, if package info, the signer or the digest is
     * unavailable.
     */
    private fun Context.signingCertSha1HexNoColons(): String {
        return try {
            // From API 28 (P) the signing-certificate flag is used, and older levels ask for the
            // legacy signatures. From API 33 (TIRAMISU) the PackageInfoFlags overload replaces the
            // int-flag one.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(
                            PackageManager.GET_SIGNING_CERTIFICATES.toLong()
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(
                            PackageManager.GET_SIGNATURES.toLong()
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                    )
                }
            }

            // Only the first signer is hashed, so any further signers are ignored. A missing
            // signer makes the whole function return an empty string.
            val signature = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                    packageInfo.signingInfo?.apkContentsSigners?.firstOrNull()

                else -> {
                    @Suppress("DEPRECATION")
                    packageInfo.signatures?.firstOrNull()
                }
            } ?: return ""

            val sha1 = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
            // Each byte becomes two uppercase hex digits, so a 20-byte SHA-1 gives 40 characters.
            // A byte of -1 formats as FF.
            sha1.joinToString("") { "%02X".format(it) }
        } catch (_: Exception) {
            ""
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val packageName = context.packageName
        // Recomputed per request with no caching, so every call repeats the PackageManager lookup
        // and the hash.
        val cert = context.signingCertSha1HexNoColons()
        return chain.proceed(
            chain.request().newBuilder()
                .header("X-Android-Package", packageName)
                .header("X-Android-Cert", cert)
                .build()
        )
    }
}
