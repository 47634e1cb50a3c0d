/*
 * Builds a new Moshi on each call that applies fallbacks for FallbackOnNull-annotated nulls and
 * turns mismatched Validation data into null instead of failing.
 */
package com.eldezo.driverApp.core.util

import com.seltenex.android.sdk.validation.Validation
import com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter
import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.Moshi

fun getMoshi(): Moshi {
    return Moshi.Builder()
            .add(FallbackOnNull.ADAPTER_FACTORY)
            .add(DefaultOnDataMismatchAdapter.newFactory(Validation::class.java, null))
            .build()
}
