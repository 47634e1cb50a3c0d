// Stand-in for Google's id tokens (the signed JWTs that Google sign-in hands the app and that the app's
// server checks): the stand-in Google sign-in issues them here, and the stand-in API server checks them here.
// Signed with HMAC-SHA256 under a fixed stand-in key instead of Google's RSA keys.
package com.eldezo.standin.google

import com.squareup.moshi.Moshi
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object GoogleIdTokens {
    private val key = SecretKeySpec("stand-in Google sign-in key".toByteArray(), "HmacSHA256")
    private val json = Moshi.Builder().build().adapter(Map::class.java)
    private val base64 = Base64.getUrlEncoder().withoutPadding()

    /** The subject (Google's account id) of [email]: the same for the same address. */
    fun subject(email: String): String = (email.trim().lowercase().hashCode().toLong() and 0xffffffffL).toString()

    /** An id token for [email], for the server client [audience] the app asked it for. */
    fun issue(email: String, audience: String): String {
        val header = base64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        // The claims carry no iat or exp, unlike Google's id tokens, so these tokens never expire.
        val claims = mapOf("iss" to "https://accounts.google.com", "aud" to audience, "sub" to subject(email),
            "email" to email.trim().lowercase(), "email_verified" to true)
        val payload = base64.encodeToString(json.toJson(claims).toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** Whether [token] is one this stand-in issued, for [email]. */
    fun isFor(token: String, email: String): Boolean {
        val parts = token.split('.')
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return false
        val claims = runCatching { json.fromJson(String(Base64.getUrlDecoder().decode(parts[1]))) }.getOrNull()
        // Only the signature and email are checked, with no check of aud, iss or expiry as
        // Google's verifiers make.
        return claims?.get("email") == email.trim().lowercase()
    }

    private fun sign(data: String): String =
        base64.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(data.toByteArray()))
}
