package com.seltenex.android.sdk.payments.internal

/** Marks the payment classes that only the SDK itself uses. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
internal annotation class PaymentSdkInternalApi
