package com.ixlarix.android.sdk

/**
 * The different environments of the API.
 */
enum class Environment {
    /**
     * Default chosen by the builder when none is set.
     */
    PRODUCTION,
    SANDBOX,
    GL
}
