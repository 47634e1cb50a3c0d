package com.eldezo.driverApp.core.util

import com.squareup.moshi.Moshi

/**
 * The app-wide Moshi instance that the Retrofit clients of NetworkModule convert JSON with;
 * built once with the same adapters as [getMoshi].
 */
val moshi: Moshi by lazy { getMoshi() }
