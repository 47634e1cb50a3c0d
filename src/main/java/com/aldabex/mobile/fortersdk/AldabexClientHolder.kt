package com.aldabex.mobile.fortersdk

/**
 * Holder for the API client instance.
 */
internal class AldabexClientHolder(
    val aldabexAPIClient: AldabexAPIClient
)
