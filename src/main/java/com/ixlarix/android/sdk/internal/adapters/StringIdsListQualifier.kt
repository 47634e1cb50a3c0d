/*
 * Marks the fields whose JSON strings StringIdsListAdapter converts.
 */
package com.ixlarix.android.sdk.internal.adapters

import com.squareup.moshi.j

@j
@Retention(AnnotationRetention.RUNTIME)
internal annotation class StringIdsListQualifier
