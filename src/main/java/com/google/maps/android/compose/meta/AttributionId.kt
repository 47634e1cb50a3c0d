/*
 * Exposes a fixed attribution identifier string as a public compile-time constant.
 */
package com.google.maps.android.compose.meta

/**
 * @suppress
 */
public object AttributionId {
    public const val VALUE: String = "gmp_git_androidmapscompose_v6.6.0"
}
