/*
 * Reads the app's own package info to give its version code, version name and a combined "name
 * (code)" string, and classifies throwables as network, Moshi-parsing or specific network-cause
 * errors. The version helpers catch NameNotFoundException, print its trace and return -1 or an
 * empty string, so the combined string can still read like "1.2 (-1)".
 */
package com.eldezo.driverApp.core.util

import android.accounts.NetworkErrorException
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.UnknownHostException

fun Context.getAppVersionCode(): Long {

    return try {
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        -1
    }
}

fun Context.getAppVersionName(): String {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

fun Context.getFormattedAppVersion(): String {
    return "${getAppVersionName()} (${getAppVersionCode()})"
}

/**
 * Any IOException subtype counts, whereas the cause-based checks below look only one level down,
 * at the throwable's cause.
 */
val Throwable.isNetworkConnectionError get() = this is IOException

// Most callers ask it as a call, isNetworkConnectionError(); both forms give the same answer.
@JvmName("isNetworkConnectionErrorCall")
fun Throwable.isNetworkConnectionError(): Boolean = isNetworkConnectionError

/**
 * Distinct JVM names keep this function, the property getter and the extension call from compiling
 * to the same static signature.
 */
@JvmName("isNetworkConnectionErrorOf")
fun isNetworkConnectionError(throwable: Throwable): Boolean = throwable.isNetworkConnectionError

val Throwable.isMoshiParsingError get() = (this is JsonDataException)

val Throwable.isNetworkErrorException get() = (this.cause is NetworkErrorException)

val Throwable.isUnknownHostException get() = (this.cause is UnknownHostException)

val Throwable.isConnectException get() = (this.cause is ConnectException)

val Throwable.isMalformedURLException get() = (this.cause is MalformedURLException)
