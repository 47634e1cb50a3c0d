/*
 * Reads a nested link from the af_dp query parameter of a URL and builds a DeepLinkModel from that
 * inner URI's authority and query values. The work runs inside Single.fromCallable, so parsing and
 * the coupon side effect happen only on subscription, on whatever scheduler the caller applies.
 * The private helpers each read one query value and turn unparseable numbers into null instead of
 * failing. A coupon in the link overwrites the shared SessionCoupon code before the model is
 * emitted. A link without an inner action fails the Single with InvalidDeepLinkException.
 */
package com.eldezo.driverApp.data.usecase.impl

import android.net.Uri
import com.eldezo.driverApp.core.deeplink.DeepLinkModel
import com.eldezo.driverApp.core.deeplink.InvalidDeepLinkException
import com.eldezo.driverApp.data.SessionCoupon
import com.eldezo.driverApp.data.usecase.DeepLinkUseCase
import io.reactivex.Single
import javax.inject.Inject

class DeepLinkUseCaseImpl @Inject constructor() : DeepLinkUseCase {

    override fun parse(url: String): Single<DeepLinkModel> {
        // Any exception thrown in this block, including the final throw, reaches subscribers as
        // onError.
        return Single.fromCallable {
            // the actual deep link is carried in the "af_dp" query parameter
            val appsFlyerAction = Uri.parse(url).getQueryParameter("af_dp")
            // A missing, empty or whitespace-only af_dp leaves the model null, which ends in the
            // exception below.
            val model: DeepLinkModel? = if (!appsFlyerAction.isNullOrBlank()) {
                val sublinkUri = Uri.parse(appsFlyerAction)
                val actionName = sublinkUri.authority
                if (actionName != null) {
                    DeepLinkModel(
                        actionName = actionName,
                        id = getStringParameter(sublinkUri, ID),
                        sellerId = getLongParameter(sublinkUri, SELLER_ID),
                        coupon = getStringParameter(sublinkUri, COUPON),
                        latitude = getDoubleParameter(sublinkUri, LATITUDE),
                        longitude = getDoubleParameter(sublinkUri, LONGITUDE),
                        start = getStringParameter(sublinkUri, START_TIME),
                        end = getStringParameter(sublinkUri, END_TIME),
                        email = getStringParameter(sublinkUri, EMAIL),
                        resetToken = getStringParameter(sublinkUri, RESET_TOKEN),
                        utmCampaign = getStringParameter(sublinkUri, UTM_CAMPAIGN),
                        utmSource = getStringParameter(sublinkUri, UTM_SOURCE),
                        utmMedium = getStringParameter(sublinkUri, UTM_MEDIUM),
                        utmContent = getStringParameter(sublinkUri, UTM_CONTENT)
                    )
                } else {
                    null
                }
            } else {
                null
            }

            // if an appsflyer coupon has been specified, override the session coupon.
            if (model?.coupon != null) {
                // This runs before the result is returned, so the session coupon changes even if
                // the subscriber ignores the model.
                SessionCoupon.setCode(model.coupon)
            }

            // At this point, if we have a distinct failure, throw an exception. Otherwise return
            // the model.
            model ?: throw InvalidDeepLinkException("")
        }
    }

    private fun getStringParameter(uri: Uri, parameter: String): String? {
        return uri.getQueryParameter(parameter)
    }

    /**
     * Both a missing key and a bad value give null. For example, "seller_id=abc" or
     * "seller_id=12.5" makes toLong throw, and the catch returns null.
     */
    private fun getLongParameter(uri: Uri, parameter: String): Long? {
        return try {
            uri.getQueryParameter(parameter)?.toLong()
        } catch (exc: NumberFormatException) {
            null
        }
    }

    /**
     * "lat=52.52" gives 52.52, and "lat=north" gives null through the caught
     * NumberFormatException.
     */
    private fun getDoubleParameter(uri: Uri, parameter: String): Double? {
        return try {
            uri.getQueryParameter(parameter)?.toDouble()
        } catch (exc: NumberFormatException) {
            null
        }
    }

    /**
     * Query keys looked up on the inner af_dp URI, not on the outer URL.
     */
    companion object {
        const val ID = "id"
        const val SELLER_ID = "seller_id"
        const val COUPON = "coupon"
        const val LATITUDE = "lat"
        const val LONGITUDE = "lng"
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        const val EMAIL = "email"
        const val RESET_TOKEN = "resettoken"

        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CONTENT = "utm_content"
    }

}
