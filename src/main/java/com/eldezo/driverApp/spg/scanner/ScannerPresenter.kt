/*
 * Drives the ticket scanner screen by gating the camera on permission, passing taps to the view,
 * and turning a scanned barcode into a ticket preview request. A scan first maps the barcode
 * format to an API type name, and unsupported formats show the not-accepted error without a
 * request. The repository stream runs on the IO scheduler and is observed on the main thread. Its
 * Loading, Error and Success states drive the loader, error messages, analytics and the returned
 * result. The flag stored by the declined-permission callback decides what the snackbar action
 * does later.
 */
package com.eldezo.driverApp.spg.scanner

import com.google.zxing.BarcodeFormat
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.network.model.ErrorModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ScannerPresenter @Inject constructor(
    private val ticketsRepository: TicketsRepository
) : PagePresenter<ScannerContract.View>(), ScannerContract.Presenter {

    /**
     * Set only by the one-argument decline callback. When true, the snackbar action opens the
     * app's permission settings instead of asking for the permission again.
     */
    private var isPermissionDialogDisabled = false

    override fun start() {
        // The `!= true` check also treats a null view as lacking permission, though the calls
        // after it then do nothing.
        if (view?.hasCameraPermission() != true) {
            view?.hideTapToFocus()
            view?.requestCameraPermission()
        } else {
            view?.showTapToFocus()
        }
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackButtonImpression(Analytics.BACK_BUTTON)
        view?.trackButtonImpression(Analytics.FLASH_BUTTON)
    }

    override fun onCameraPermissionDeclined(isPermissionDialogDisabled: Boolean) {
        this.isPermissionDialogDisabled = isPermissionDialogDisabled
        view?.showPermissionSnackbar()
    }

    /**
     * Leaves the stored flag as it was, so the snackbar action keeps whatever behaviour the last
     * flagged decline chose.
     */
    override fun onCameraPermissionDeclined() {
        view?.showPermissionSnackbar()
    }

    override fun onCameraPermissionGranted() {
        view?.showTapToFocus()
    }

    override fun onCameraViewClick() {
        view?.focusCamera()
    }

    override fun onSnackbarPermissionActionClick() {
        if (isPermissionDialogDisabled) {
            view?.launchAppPermissionSettings()
        } else {
            view?.requestCameraPermission()
        }
    }

    override fun onErrorCloseButtonClick() {
        view?.trackButtonClick(Analytics.CLOSE_ERROR_BUTTON)
        view?.clearError()
    }

    override fun onErrorContainerClick() {
        view?.trackButtonClick(Analytics.CLOSE_ERROR_OVERLAY_BUTTON)
        view?.clearError()
    }

    override fun onBackButtonClick() {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
        view?.closeActivity()
    }

    override fun onFlashClick() {
        view?.trackButtonClick(Analytics.FLASH_BUTTON)
        view?.toggleFlash()
    }

    override fun onTicketScanned(ticketCode: String, barcodeFormat: BarcodeFormat) {
        // getBarcodeType returns null for anything but QR, Code 39 and ITF, so the elvis branch
        // below shows the not-accepted error and no request is sent. The let block itself never
        // yields null, because addTo returns the disposable.
        getBarcodeType(barcodeFormat)?.let { barcodeType ->

            ticketsRepository.getTicketPreview(ticketId = ticketCode, barcodeType = barcodeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->

                    when (result) {
                        is RequestState.Loading -> view?.showLoader()

                        is RequestState.Error -> {
                            view?.hideLoader()

                             // Network failures get their own message whether or not an error
                             // model came with them.
                             if (result.throwable.isNetworkConnectionError()) {
                                 view?.showNetworkError()
                             } else {
                                 // The error model is expected on any non-network failure; a
                                 // missing one falls back to the not-accepted message.
                                 val error = result.error
                                 if (error != null) {
                                     onError(error)
                                 } else {
                                     view?.showTicketNotAcceptedError()
                                 }
                             }
                        }

                        is RequestState.Success -> {
                            view?.hideLoader()
                            // Success is tracked with the raw scanned code as the ticket id
                            // property before the screen closes.
                            view?.trackEvent(
                                category = "",
                                label = "Submit",
                                action = Analytics.SCAN_EVENT,
                                type = "AnalyticsEvent",
                                extras = hashMapOf(Analytics.TICKET_ID_PROPERTY to ticketCode)
                            )
                            // Returns the preview data, the raw code and the API type name to
                            // whoever opened the scanner.
                            view?.closeActivityAndReturnResult(result.data, ticketCode, barcodeType)
                        }
                    }
                }
                .addTo(compositeDisposable)
        } ?: view?.showTicketNotAcceptedError()
    }

    /**
     * Records an error impression with the error's uuid (an empty string when null) and its code,
     * then picks the message by code. Every branch hides the loader first. For example,
     * "ticket_paid" shows the already-paid message, while an unlisted code falls back to
     * not-accepted.
     */
    private fun onError(error: ErrorModel) {
        val errorParams = hashMapOf(
            Analytics.ERROR_ID_PROPERTY to (error.uuid ?: ""),
            Analytics.ERROR_NAME_PROPERTY to error.code
        )
        view?.trackContentImpression(Analytics.SCAN_ERROR_CONTENT, 0, errorParams)
        view?.trackButtonImpression(Analytics.CLOSE_ERROR_OVERLAY_BUTTON)
        view?.trackButtonImpression(Analytics.CLOSE_ERROR_BUTTON)

        when (error.code) {
            "invalid_pw_location", "parking_lot_not_found" -> {
                view?.hideLoader()
                view?.showTicketNotAcceptedError()
            }
            "ticket_open" -> {
                view?.hideLoader()
                view?.showTicketAlreadyScannedError()
            }
            "ticket_paid" -> {
                view?.hideLoader()
                view?.showTicketAlreadyPaidError()
            }
            "active_ticket" -> {
                view?.hideLoader()
                view?.showOnlyTwoActiveTicketsError()
            }
            else -> {
                view?.hideLoader()
                view?.showTicketNotAcceptedError()
            }
        }
    }

    // Maps a scanned barcode format to the type name the API expects; null for unsupported formats
    private fun getBarcodeType(barcodeFormat: BarcodeFormat): String? {
        // For example, CODE_128 maps to null, which onTicketScanned treats as an unsupported
        // ticket.
        return when (barcodeFormat) {
            BarcodeFormat.QR_CODE -> "QR-Code"
            BarcodeFormat.CODE_39 -> "Code-39"
            BarcodeFormat.ITF -> "I2/5"
            else -> null
        }
    }

    object Analytics {
        const val BACK_BUTTON = "Close"
        const val FLASH_BUTTON = "ScannerFlash"
        const val CLOSE_ERROR_BUTTON = "CloseError"
        const val CLOSE_ERROR_OVERLAY_BUTTON = "CloseErrorOverlay"
        const val SCAN_EVENT = "ScanSuccess"
        const val TICKET_ID_PROPERTY = "ticketId"
        const val SCAN_ERROR_CONTENT = "ScanError"
        const val ERROR_ID_PROPERTY = "ErrorId"
        const val ERROR_NAME_PROPERTY = "ErrorName"
    }
}
