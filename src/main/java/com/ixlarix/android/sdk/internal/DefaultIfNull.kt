package com.ixlarix.android.sdk.internal

/**
 * Marks a class whose null properties should fall back to their default values.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultIfNull
