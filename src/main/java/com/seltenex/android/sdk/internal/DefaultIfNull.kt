/*
 * Runtime-visible marker annotation that can be applied only to classes.
 */
package com.seltenex.android.sdk.internal

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultIfNull
