/*
 * Contract for asynchronously turning a URL string into a deep link model.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.deeplink.DeepLinkModel
import io.reactivex.Single

interface DeepLinkUseCase {

    fun parse(url: String): Single<DeepLinkModel>

}
