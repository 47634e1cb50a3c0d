/*
 * Marks values that Moshi converts through AvailabilityStatusAdapter's qualified methods.
 */
package com.seltenex.android.sdk.internal.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@kotlin.annotation.Retention
internal annotation class AvailabilityStatusQualifier
