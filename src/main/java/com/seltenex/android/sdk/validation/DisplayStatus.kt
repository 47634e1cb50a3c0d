package com.seltenex.android.sdk.validation

/** See [Display] for description of how these values are used. */
enum class DisplayStatus { REQUIRED, OPTIONAL, HIDDEN }
