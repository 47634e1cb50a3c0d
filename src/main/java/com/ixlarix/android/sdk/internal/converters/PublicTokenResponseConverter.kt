/*
 * Wraps another Retrofit converter for PublicToken bodies so that each parsed token is also stored
 * in the public token manager; a null result from the delegate skips storage and is returned as
 * is.
 */
package com.ixlarix.android.sdk.internal.converters

import com.ixlarix.android.sdk.auth.PublicTokenManager
import com.ixlarix.android.sdk.auth.token.PublicToken
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

internal class PublicTokenResponseConverter(
  val publicTokenManager: PublicTokenManager,
  val delegateConverter: Converter<ResponseBody, PublicToken>,
) : Converter<ResponseBody, PublicToken> {

  @Throws(IOException::class)
  override fun convert(value: ResponseBody): PublicToken? {
    val publicToken = delegateConverter.convert(value)
    publicToken?.store()
    return publicToken
  }

  private fun PublicToken.store() {
    // Expiry is derived from the token's creation time plus its lifetime.
    val expiresAt = createdAt + expiresIn
    // The manager receives the absolute expiry computed above, not the relative lifetime.
    publicTokenManager.update(bearerToken, expiresAt)
  }
}
