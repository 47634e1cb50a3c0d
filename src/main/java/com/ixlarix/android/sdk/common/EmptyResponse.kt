package com.ixlarix.android.sdk.common

/**
 * Represents a response without a body.
 */
class EmptyResponse
