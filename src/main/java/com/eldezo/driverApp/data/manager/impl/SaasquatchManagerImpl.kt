/*
 * Registers an account with the Saasquatch referral service and keeps the returned share links in
 * memory. registerUser builds, as soon as it is called, a referral code from an MD5 of the email,
 * a user JSON object and an HS256-signed token. On subscription it emits the cached links or calls
 * Saasquatch.registerUser, falling back to getUser on a 4xx status. A status of 0 becomes an
 * IOException and other failures a SaasquatchException; success calls onNext but never onComplete.
 */
package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import android.content.res.Configuration
import com.auth0.jwt.Algorithm
import com.auth0.jwt.JWTSigner
import com.eldezo.driverApp.R
import com.eldezo.driverApp.data.manager.SaasquatchManager
import com.eldezo.driverApp.model.SaasquatchLinksModel
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.utils.exceptions.SaasquatchException
import com.eldezo.driverApp.utils.extensions.moshi
import com.wholepunk.saasquatch.Saasquatch
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class SaasquatchManagerImpl @Inject constructor(
    private val context: Context
) : SaasquatchManager {

    /**
     * Shared cache written by both the register and get callbacks; once set, later subscriptions
     * skip the network.
     */
    private var links: SaasquatchLinksModel? = null

    /**
     * Read from resources on every access.
     */
    private val saasquatchTenant: String
        get() = context.getString(R.string.saasquatch_tenant)
    private val apiKey: String
        get() = context.getString(R.string.saasquatch_api_key)

    override fun registerUser(account: AccountModel): Observable<SaasquatchLinksModel> {
        val referralCode = getReferralCode(account.email)
        val userInfo = createUser(account, referralCode)

        return Observable.create { emitter ->
            val existingLinks = this.links
            if (existingLinks == null) {
                // The account id is passed as both user and account id, matching the id fields in
                // the user data and the token.
                Saasquatch.registerUser(saasquatchTenant, account.id.toString(), account.id.toString(), getToken(account, referralCode), userInfo, context, Saasquatch.TaskCompleteListener { jsonObject, _, statusCode ->
                    val links = parseLinks(jsonObject)
                    if (links != null) {
                        this.links = links
                        emitter.onNext(links)
                    } else if (statusCode != null && statusCode in (400..499)) {
                        // user already registered, fetch the existing one
                        getUser(account, emitter)
                    } else if (statusCode != null && statusCode == 0) {
                        // Status 0 is reported as an IOException, apart from service errors.
                        emitter.onError(IOException(""))
                    } else {
                        emitter.onError(SaasquatchException(""))
                    }
                })
            } else {
                emitter.onNext(existingLinks)
            }
        }
    }

    private fun getUser(account: AccountModel, emitter: ObservableEmitter<SaasquatchLinksModel>) {
        // Recomputes the referral code from the email; MD5 is deterministic, so it matches the one
        // sent at registration.
        Saasquatch.getUser(saasquatchTenant, account.id.toString(), account.id.toString(), getToken(account, getReferralCode(account.email)), context, Saasquatch.TaskCompleteListener { jsonObject, _, statusCode ->
            val links = parseLinks(jsonObject)
            if (links != null) {
                this.links = links
                emitter.onNext(links)
            } else if (statusCode != null && statusCode == 0) {
                emitter.onError(IOException(""))
            } else {
                emitter.onError(SaasquatchException(""))
            }
        })
    }

    /**
     * A JSONException from put is swallowed, returning whatever fields were added before it.
     */
    private fun createUser(account: AccountModel, referralCode: String): JSONObject {
        val userInfo = JSONObject()
        try {
            userInfo.put(ID, account.id)
            userInfo.put(ACCOUNT_ID, account.id)
            userInfo.put(EMAIL, account.email)
            userInfo.put(FIRST_NAME, account.firstName)
            userInfo.put(LAST_NAME, account.lastName)
            // The locale comes from a newly constructed Configuration, not from the context's
            // resources.
            userInfo.put(LOCALE, Configuration().locale)
            userInfo.put(REFERRAL_CODE, referralCode)
        } catch (ignore: JSONException) {
        }
        return userInfo
    }

    private fun getReferralCode(email: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0a prints 31 hex
            // characters until padded to 32.
            var result = BigInteger(1, md.digest(email.toByteArray())).toString(16)

            // left-pad the hex digest to 32 characters
            while (result.length < 32)
                result = "0$result"

            result
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    private fun getToken(account: AccountModel, referralCode: String): String {
        // The apiKey string is the HMAC key that signs the token.
        val signer = JWTSigner(apiKey)
        val claims = HashMap<String, Any>()

        val user = HashMap<String, Any?>()
        user[ID] = account.id
        user[ACCOUNT_ID] = account.id
        user[EMAIL] = account.email
        user[FIRST_NAME] = account.firstName
        user[LAST_NAME] = account.lastName
        user[REFERRAL_CODE] = referralCode

        // The nested user claim carries the same fields as createUser except the locale.
        claims["user"] = user

        return signer.sign(claims, JWTSigner.Options().also { it.algorithm = Algorithm.HS256 })
    }

    private fun parseLinks(json: JSONObject?): SaasquatchLinksModel? {

        // org.json's getJSONObject throws JSONException when shareLinks is absent, so this returns
        // null only when json itself is null.
        json?.getJSONObject("shareLinks")?.let {
            val adapter = moshi.adapter(SaasquatchLinksModel::class.java)
            return@parseLinks adapter.fromJson(it.toString())
        }

        return null
    }

    companion object {
        /**
         * Key names shared by the user JSON and the token claims.
         */
        val ID = "id"
        val ACCOUNT_ID = "accountId"
        val EMAIL = "email"
        val FIRST_NAME = "firstName"
        val LAST_NAME = "lastName"
        val SECRET = "secret"
        val LOCALE = "locale"
        val REFERRAL_CODE = "referralCode"
    }
}
