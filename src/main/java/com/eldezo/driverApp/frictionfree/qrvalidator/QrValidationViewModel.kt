/*
 * Classifies a scanned barcode as a valid, warning or invalid QR code and publishes a display
 * model for it. onTicketScanned runs in viewModelScope and checks the scanned value against the
 * injected trusted and beacon URL lists using matchesUrl. For a beacon URL it takes a beacon from
 * getBeacon and asks TapToPayQuotesUseCase for TapToPayInfo. createStatus turns the outcome into a
 * QrStatus, which is published on qrStatus until clearState resets it to null.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator

import android.net.Uri
import android.webkit.URLUtil

import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope

import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModel
import com.eldezo.driverApp.baseapp.utils.getBarcodeType
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.usecase.TapToPayQuotesUseCase
import com.eldezo.driverApp.frictionfree.R
import com.seltenex.android.sdk.taptopay.TapToPayInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QrValidationViewModel @Inject constructor(
    private val tapToPayQuotesUseCase: TapToPayQuotesUseCase,
    @Named("trustedUrls") private val trustedUrls: Array<String>,
    @Named("beaconUrls") private val beaconUrls: Array<String>,
) : BaseScannerViewModel(), QrValidationViewModelContract {
    /**
     * Null means nothing has been scanned since creation or since the last clearState.
     */
    private val _qrStatus = MutableStateFlow<QrStatus?>(null)
    override val qrStatus: StateFlow<QrStatus?> = _qrStatus

    override fun onTicketScanned(format: Int, value: String) {
        viewModelScope.launch {
            // Starts as INVALID, so a wrong barcode type, a non-network URL, an untrusted host or
            // an early exception all end as INVALID.
            var receivedStatus = QrStatusType.INVALID
            var tapToPayInfo: TapToPayInfo? = null
            var beacon: String? = null
            try {
                val type = format.getBarcodeType()
                // Only values that have a recognised barcode type and an http or https URL are
                // examined further.
                if (type != null && URLUtil.isNetworkUrl(value)) {
                    // parse the url
                    val parsedUrl = Uri.parse(value)
                    // we need to check if the url is trusted
                    trusted@ for (url in trustedUrls) {
                        // The first trusted entry that matches decides the result, so the order of
                        // trustedUrls matters only when several entries match.
                        if (matchesUrl(parsedUrl, url)) {
                            // check if is a payment qr
                            for (contractUrl in beaconUrls) {
                                if (matchesUrl(parsedUrl, contractUrl)) {
                                    // try to obtain beacon
                                    beacon = getBeacon(parsedUrl)
                                    // try to get TapToPayInfo
                                    tapToPayInfo = getTapToPayInfoFromUri(parsedUrl)
                                    // A beacon URL is VALID only when TapToPayInfo is found; a
                                    // missing beacon or a failed lookup gives WARNING.
                                    receivedStatus = if (tapToPayInfo != null) QrStatusType.VALID else QrStatusType.WARNING
                                    break@trusted
                                }
                            }
                            // Reached only when the URL is trusted but matches no beacon URL, so
                            // it counts as VALID without any beacon or TapToPayInfo.
                            receivedStatus = QrStatusType.VALID
                            break
                        }
                    }
                }
            } catch (err: Exception) {
                // keep the status determined so far
            }
            // Runs after the try block, so an exception still publishes a status built from
            // whatever values were set before it was thrown.
            _qrStatus.update { createStatus(receivedStatus, tapToPayInfo, beacon) }
        }
    }

    /**
     * The reset is launched in viewModelScope, so it does not happen before this method returns.
     */
    override fun clearState() {
        viewModelScope.launch {
            _qrStatus.value = null
        }
    }

    private fun matchesUrl(uri: Uri, pattern: String): Boolean {
        val host = uri.host?.lowercase() ?: return false
        // If the pattern has no "://", substringAfter returns the whole pattern, so a bare
        // "host/path" pattern also works.
        val expected = pattern.substringAfter("://").lowercase()
        val expectedHost = expected.substringBefore('/')
        if (expectedHost.isEmpty()) return false
        val expectedPath = expected.substring(expectedHost.length)
        // The leading dot in the suffix check means only true subdomains match, not hosts that
        // merely end in the same characters.
        val hostMatches = host == expectedHost || host.endsWith(".$expectedHost")
        return hostMatches && (uri.path ?: "").lowercase().startsWith(expectedPath)
    }

    /**
     * VALID is the only status that carries seller and location details. INVALID carries no
     * beacon.
     */
    private fun createStatus(statusType: QrStatusType, tapToPayInfo: TapToPayInfo?, beacon: String?): QrStatus {
        return when (statusType) {
            QrStatusType.VALID -> {
                // locationName is the location's name, but it is filled only when the seller also
                // has a name.
                QrStatus(
                    status = statusType,
                    image = R.drawable.ic_icon_valid,
                    clientImageUrl = tapToPayInfo?.location?.embedded?.pwSeller?.logo?.sizes?.logo?.url,
                    locationName = tapToPayInfo?.location?.embedded?.pwSeller?.name?.let { tapToPayInfo?.location?.name },
                    locationId = tapToPayInfo?.location?.embedded?.pwSeller?.id?.toString(),
                    beaconNumber = beacon,
                    result = R.string.title_validQrCode,
                    description = R.string.msg_qrCodeIsSafe,
                )
            }
            QrStatusType.WARNING -> {
                QrStatus(
                    status = statusType,
                    image = R.drawable.ic_icon_unknown_location,
                    beaconNumber = beacon,
                    result = R.string.title_unknownLocation,
                    description = R.string.msg_qrCodeUnknownLocation,
                )
            }
            QrStatusType.INVALID -> {
                QrStatus(
                    status = statusType,
                    image = R.drawable.ic_icon_high_risk,
                    result = R.string.title_unknownQrCode,
                    description = R.string.msg_qrCodeIsNotRecognized,
                )
            }
        }
    }

    @WorkerThread
    private suspend fun getTapToPayInfoFromUri(uri: Uri): TapToPayInfo? {
        // The beacon is read from the URI again here, using the same rules as getBeacon.
        val beacon = getBeacon(uri) ?: return null
        // Error and Loading both count as no info, which the caller reports as WARNING.
        return when (val tapToPayInfoState = tapToPayQuotesUseCase.getTapToPayInfo(beacon)) {
            is RequestState.Error -> {
                null
            }
            is RequestState.Loading -> {
                null
            }
            is RequestState.Success -> {
                tapToPayInfoState.data
            }
        }
    }

    private fun getBeacon(uri: Uri): String? {
        when {
            // For this host the beacon is the "beacon" query parameter. Host checks ignore case
            // and match substrings anywhere in the host.
            uri.host?.contains("lot-operator.example", true) == true -> {
                return uri.getQueryParameter("beacon")
            }
            // For these hosts the beacon is the last path segment. A URL matching none of these
            // host rules has no beacon.
            uri.host?.contains("taptopay", true) == true ||
                uri.host?.contains("appclip", true) == true -> {
                return uri.lastPathSegment
            }
            else -> {
                return null
            }
        }
    }
}
