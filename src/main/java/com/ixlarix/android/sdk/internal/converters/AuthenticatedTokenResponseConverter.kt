/*
 * Wraps another Retrofit converter for Token bodies: the delegate parses the body, and any
 * non-null result is passed to the authenticated token manager through updateWith before being
 * returned unchanged, so a null result skips the update.
 */
package com.ixlarix.android.sdk.internal.converters

import com.ixlarix.android.sdk.auth.AuthenticatedTokenManager
import com.ixlarix.android.sdk.auth.token.Token
import com.ixlarix.android.sdk.internal.updateWith
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

internal class AuthenticatedTokenResponseConverter(
  val authenticatedTokenManager: AuthenticatedTokenManager,
  val delegateConverter: Converter<ResponseBody, Token>,
) : Converter<ResponseBody, Token> {

  @Throws(IOException::class)
  override fun convert(value: ResponseBody): Token? {
    val token = delegateConverter.convert(value)
    token?.let { authenticatedTokenManager.updateWith(it) }
    return token
  }
}
