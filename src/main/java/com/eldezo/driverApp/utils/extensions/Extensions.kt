/*
 * Shared helpers for the app version string, for turning Retrofit HTTP failures into an ErrorModel
 * through a Moshi instance with custom adapters, and for dp-to-pixel conversion.
 */
package com.eldezo.driverApp.utils.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.util.TypedValue

import com.eldezo.driverApp.network.adapters.DefaultOnDataMismatchAdapter
import com.eldezo.driverApp.network.adapters.IgnoreArrayForObject
import com.eldezo.driverApp.network.adapters.IgnoreObjectForArray
import com.eldezo.driverApp.network.model.ErrorModel
import com.eldezo.driverApp.network.model.validation.ValidationModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException

import retrofit2.HttpException

/**
 * Combines name and code, for example version name 1.2.3 and code 45 give "1.2.3 (45)".
 */
fun Context.getFormattedAppVersion(): String = "${getAppVersionName()} (${getAppVersionCode()})"

fun Context.getAppVersionName(): String {
    return try {
        // Only NameNotFoundException is caught, which yields an empty string.
        packageManager.getPackageInfo(packageName, 0).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

fun Context.getAppVersionCode(): Long {
    return try {
        // Returns -1 when the package info lookup fails.
        packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        -1
    }
}

fun Throwable.getError(): ErrorModel? {
    return if (this is HttpException) {
        // The smart cast makes this call resolve to the HttpException overload below, not back to
        // this function.
        this.getError()
    } else {
        null
    }
}

fun HttpException.getError(): ErrorModel? {
    // A new Moshi instance is built on every call.
    val adapter: JsonAdapter<ErrorModel> = getMoshi().adapter(ErrorModel::class.java)
    // A missing error body returns null before any parsing.
    val body = response()!!.errorBody() ?: return null
    return try {
        adapter.fromJson(body.string())
    } catch (ignored: Exception) {
        // An error body that can't be parsed yields no model.
        null
    }
}

fun Throwable.isNetworkConnectionError(): Boolean {
    // Any IOException counts as a connection failure, whatever its subtype.
    return this is IOException
}

fun getMoshi(): Moshi {
    // Moshi consults added factories in the order they are added, ahead of its built-in adapters.
    return Moshi.Builder()
        .add(DefaultOnDataMismatchAdapter.newFactory(ValidationModel::class.java, null))
        .add(IgnoreArrayForObject())
        .add(IgnoreObjectForArray())
        .build()
}

fun Context.dpToPixels(dp: Int): Float {
    // Scales by display density, for example 8 dp at density 2.0 gives 16.0 pixels.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    )
}
