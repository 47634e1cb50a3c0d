/*
 * Marks the fields whose JSON strings AvailabilityStatusAdapter converts.
 */
package com.ixlarix.android.sdk.internal.adapters

import com.squareup.moshi.j

@j
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AvailabilityStatusQualifier
