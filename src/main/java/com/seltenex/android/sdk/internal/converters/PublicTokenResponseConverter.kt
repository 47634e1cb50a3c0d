/*
 * Retrofit converter that decodes a PublicToken through a delegate and records its bearer token
 * and expiry in the public token manager.
 */
package com.seltenex.android.sdk.internal.converters

import com.seltenex.android.sdk.auth.PublicTokenManager
import com.seltenex.android.sdk.auth.token.PublicToken
import okhttp3.ResponseBody
import retrofit2.Converter

internal class PublicTokenResponseConverter(
    val publicTokenManager: PublicTokenManager,
    val delegateConverter: Converter<ResponseBody, PublicToken>,
) : Converter<ResponseBody, PublicToken> {

    override fun convert(value: ResponseBody): PublicToken? = delegateConverter.convert(value)?.also {
        store(it)
    }

    private fun store(token: PublicToken) {
        // Expiry is stored as an absolute value, for example createdAt 1000 plus expiresIn 3600
        // gives 4600.
        val expiresAt = token.createdAt + token.expiresIn
        publicTokenManager.update(bearerToken = token.bearerToken, expirationInSeconds = expiresAt)
    }
}
