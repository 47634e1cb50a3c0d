package com.seltenex.android.sdk.internal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.seltenex.android.sdk.Environment
import com.seltenex.android.sdk.internal.adapters.AvailabilityStatusAdapter
import com.seltenex.android.sdk.internal.adapters.DisplayStatusAdapter
import com.seltenex.android.sdk.internal.adapters.FeeTypeAdapter
import com.seltenex.android.sdk.internal.adapters.StringIdsListAdapter
import com.seltenex.android.sdk.validation.Validation
import com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter
import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.Moshi

internal const val SANDBOX_URL = "https://api-sandbox.eldezo.com"
internal const val PRODUCTION_URL = "https://api.eldezo.com"

internal const val SANDBOX_STP_URL = "https://taptopaysandbox.ixlarix.com/"
internal const val PRODUCTION_STP_URL = "https://taptopay.ixlarix.com"

/**
 * Every environment other than PRODUCTION resolves to the sandbox host.
 */
internal val Environment.url
    get() =
        when (this) {
            Environment.PRODUCTION -> PRODUCTION_URL
            else -> SANDBOX_URL
        }

/**
 * The sandbox URL ends with a slash and the production URL does not, so paths joined onto either
 * must tolerate both forms.
 */
internal val Environment.STPUrl
    get() =
        when (this) {
            Environment.PRODUCTION -> PRODUCTION_STP_URL
            else -> SANDBOX_STP_URL
        }

/** System property that names the server base URL; a run or a test points the SDK there. */
internal const val SERVER_URL_PROPERTY = "eldezo.server.url"

/** Used when [SERVER_URL_PROPERTY] is unset: the stand-in server on this machine. */
internal const val DEFAULT_SERVER_URL = "http://127.0.0.1:8777/"

/**
 * Base URL of the REST API for [environment]: the server named by [SERVER_URL_PROPERTY], so no
 * run reaches a host that the setting does not name. The JVM name differs from the getter of
 * [Environment.url], which would otherwise have the same signature.
 */
@JvmName("serverUrl")
internal fun getUrl(environment: Environment): String =
    System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_SERVER_URL

/** Base URL of the tap-to-pay API for [environment], read from the same setting as [getUrl]. */
@JvmName("serverSTPUrl")
internal fun getSTPUrl(environment: Environment): String =
    System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_SERVER_URL

/**
 * Moshi tries adapters in the order added, so the custom enum adapters win over the fallback
 * factories, and DefaultIfNullFactory, added last, is consulted only after all others.
 */
internal fun Moshi.Builder.addDefaultAdapters() = this
    .add(StringIdsListAdapter)
    .add(DisplayStatusAdapter)
    .add(AvailabilityStatusAdapter)
    .add(FeeTypeAdapter)
    .add(FallbackOnNull.ADAPTER_FACTORY)
    .add(DefaultOnDataMismatchAdapter.newFactory(Validation::class.java, null))
    .addLast(DefaultIfNullFactory())

/**
 * Shape is "Flash-SDK/<versionName> - <versionCode>(<manufacturer> <model>, Android <release>)
 * <appName>/<versionName>"; there is no space before the device part.
 */
internal fun Context.defaultUserAgent(): String {
    // The version read here is the host package's, since it comes from context.packageName.
    val sdkVersionName = "Flash-SDK/${getAppVersionName(this@defaultUserAgent)}"
    val sdkVersionCode = " - ${getAppVersionCode(this@defaultUserAgent)}"

    val deviceInfo = "(${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE})"
    val applicationInfo = "${getApplicationName(this@defaultUserAgent)}/${getAppVersionName(this@defaultUserAgent)}"

    return "$sdkVersionName$sdkVersionCode$deviceInfo $applicationInfo"
}

@Suppress("DEPRECATION")
private fun getAppVersionCode(context: Context): Long = try {
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // longVersionCode exists only from API 28; older releases fall back to the deprecated int
    // versionCode.
    if (Build.VERSION.SDK_INT < 28) packageInfo.versionCode.toLong() else packageInfo.longVersionCode
} catch (e: PackageManager.NameNotFoundException) {
    // A missing package yields -1 in the user agent instead of failing.
    e.printStackTrace()
    -1L
}

private fun getAppVersionName(context: Context): String = try {
    context.packageManager.getPackageInfo(context.packageName, 0).versionName
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    ""
} ?: ""

private fun getApplicationName(context: Context): String {
    val applicationInfo = context.applicationInfo
    val stringId = applicationInfo.labelRes

    // A labelRes of 0 means no resource label, so the plain label is used; a null label becomes
    // the text "null".
    return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
        stringId
    )
}
