/*
 * Moshi qualifier selecting StringIdsListAdapter; runtime retention lets Moshi find it
 * reflectively.
 */
package com.seltenex.android.sdk.internal.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringIdsListQualifier
