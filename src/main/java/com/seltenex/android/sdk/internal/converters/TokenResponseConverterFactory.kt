package com.seltenex.android.sdk.internal.converters

import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.auth.PublicTokenManager
import com.seltenex.android.sdk.auth.token.PublicToken
import com.seltenex.android.sdk.auth.token.Token
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Register this factory ahead of the body converter it delegates to. Retrofit asks factories in
 * order, so a factory placed after that one would never be reached for these types.
 */
internal class TokenResponseConverterFactory(
    private val publicTokenManager: PublicTokenManager,
    private val authenticatedTokenManager: AuthenticatedTokenManager,
) : Converter.Factory() {

    /**
     * Intercepts token API responses so that each returned token is stored
     * in the matching token manager.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        /* Reflect on the Java type of the response to see if it is a class we care about */
        val rawType: Class<*> = Converter.Factory.getRawType(type)

        // Check for public token exchange
        if (rawType == PublicToken::class.java) {
            // Passing this factory as the skip point makes Retrofit find the next converter after
            // it. That avoids handing the type back here in a loop.
            val delegateConverter = retrofit.nextResponseBodyConverter<PublicToken>(this, type, annotations)
            return PublicTokenResponseConverter(publicTokenManager, delegateConverter)
        }

        // Check for token response
        if (rawType == Token::class.java) {
            // The match is on the exact raw class, so a subclass of Token would not be
            // intercepted.
            val delegateConverter = retrofit.nextResponseBodyConverter<Token>(this, type, annotations)
            return AuthenticatedTokenResponseConverter(authenticatedTokenManager, delegateConverter)
        }
        // Returning null lets Retrofit try the remaining factories for every other response type.
        return null
    }
}
