/*
 * Retrofit converter that decodes a Token through a delegate converter and hands each decoded
 * token to the authenticated token manager.
 */
package com.seltenex.android.sdk.internal.converters

import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.internal.updateWith
import okhttp3.ResponseBody
import retrofit2.Converter

internal class AuthenticatedTokenResponseConverter(
    val authenticatedTokenManager: AuthenticatedTokenManager,
    val delegateConverter: Converter<ResponseBody, Token>,
) : Converter<ResponseBody, Token> {
    /**
     * A null result from the delegate skips the manager update.
     */
    override fun convert(value: ResponseBody): Token? =
        delegateConverter.convert(value)?.also { authenticatedTokenManager.updateWith(it) }
}
