/*
 * Holds the SDK's base URLs and picks one per Environment. It also registers this package's JSON
 * adapter objects, then DefaultIfNullFactory, on a receiver. It builds a User-Agent string from
 * the host app's package metadata and the device's Build fields.
 */
package com.ixlarix.android.sdk.internal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.ixlarix.android.sdk.Environment
import com.ixlarix.android.sdk.internal.adapters.AvailabilityStatusAdapter
import com.ixlarix.android.sdk.internal.adapters.DisplayStatusAdapter
import com.ixlarix.android.sdk.internal.adapters.FeeTypeAdapter
import com.ixlarix.android.sdk.internal.adapters.StringIdsListAdapter
import com.ixlarix.android.sdk.validation.Validation
import com.serjltt.moshi.adapters.FallbackOnNull
import com.serjltt.moshi.adapters.a_2
import com.squareup.moshi.t

const val SANDBOX_STP_URL = "https://pay-sandbox.vendor.example/"
const val PRODUCTION_STP_URL = "https://pay.vendor.example"
const val SANDBOX_URL = "https://api-sandbox.vendor.example"
const val PRODUCTION_URL = "https://api.vendor.example"

/**
 * Returns the receiver after passing it each adapter object of this package plus
 * DefaultIfNullFactory, so the result can be chained further.
 */
fun t.a_2.addDefaultAdapters(): t.a_2 {
    return this.b(StringIdsListAdapter)
        .b(DisplayStatusAdapter)
        .b(AvailabilityStatusAdapter)
        .b(FeeTypeAdapter)
        .a(FallbackOnNull.c_3)
        .a(a_2.a(Validation::class.java, null))
        .c(DefaultIfNullFactory())
}

/**
 * With version name 1.2, code 12 and label Shop, this yields "Vendor-SDK/1.2 - 12(Maker Model,
 * Android 13) Shop/1.2"; both versions come from the host app.
 */
internal fun Context.defaultUserAgent() =
    "Vendor-SDK/${appVersionName} - $appVersionCode(${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}) $applicationName/$appVersionName"

private val Context.appVersionCode: Long
    get() = try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // Below API 28 only the int versionCode exists; from API 28 on, longVersionCode is read. A
        // missing package gives -1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) packageInfo.versionCode.toLong() else packageInfo.longVersionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        -1
    }

private val Context.appVersionName: String
    get() = try {
        // A missing package gives an empty name, so the User-Agent can still be built.
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

private val Context.applicationName: String
    get() {
        val labelRes = applicationInfo.labelRes

        // A labelRes of 0 means the label was set as literal text rather than a resource, so the
        // non-localized label is used instead of a string lookup.
        return if (labelRes == 0)
            applicationInfo.nonLocalizedLabel.toString()
        else
            getString(labelRes)
    }

/**
 * Every environment other than PRODUCTION maps to sandbox, here and in url below, so any new
 * environment value also lands on sandbox.
 */
val Environment.STPUrl
    get() = when (this) {
        Environment.PRODUCTION -> PRODUCTION_STP_URL
        else -> SANDBOX_STP_URL
    }

val Environment.url
    get() = when (this) {
        Environment.PRODUCTION -> PRODUCTION_URL
        else -> SANDBOX_URL
    }
