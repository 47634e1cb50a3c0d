/*
 * Marks values that Moshi converts through FeeTypeAdapter's qualified methods.
 */
package com.seltenex.android.sdk.internal.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@kotlin.annotation.Retention
internal annotation class FeeTypeQualifier
