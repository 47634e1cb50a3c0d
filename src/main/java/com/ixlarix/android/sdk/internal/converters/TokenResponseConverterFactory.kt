/*
 * Retrofit converter factory that handles only response types whose raw class is PublicToken or
 * Token. For those, it wraps the next converter in Retrofit's chain in a converter that records
 * the parsed token in the matching manager. For any other type it returns null, so Retrofit goes
 * on to its remaining factories.
 */
package com.ixlarix.android.sdk.internal.converters

import com.ixlarix.android.sdk.auth.AuthenticatedTokenManager
import com.ixlarix.android.sdk.auth.PublicTokenManager
import com.ixlarix.android.sdk.auth.token.PublicToken
import com.ixlarix.android.sdk.auth.token.Token
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class TokenResponseConverterFactory(
  private val publicTokenManager: PublicTokenManager,
  private val authenticatedTokenManager: AuthenticatedTokenManager,
) : Converter.Factory() {

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    // Matching compares exact raw classes, so a subtype of Token or PublicToken falls through to
    // the null branch.
    return when (getRawType(type)) {
      PublicToken::class.java -> PublicTokenResponseConverter(
        publicTokenManager,
        retrofit.nextResponseBodyConverter(this, type, annotations)
      )
      Token::class.java -> AuthenticatedTokenResponseConverter(
        authenticatedTokenManager,
        retrofit.nextResponseBodyConverter(this, type, annotations)
      )
      else -> null
    }
  }
}
