/*
 * Drives a screen that loads a booking using the id kept in the saved state and lets the user
 * transfer its pass to an email address. start loads the booking on the injected dispatcher,
 * stores it in booking and builds the display state from its event name, location and formatted
 * times. onTransferPassButtonClicked checks the email, sets the loading flag and, when an id is
 * present, calls the share use case. The result of that call becomes an event. The screen reads
 * transferPassDisplayState and transferPassEvent, and should call resetEvent after handling an
 * event, because a StateFlow does not emit a value equal to the one it already holds.
 */
package com.eldezo.driverApp.home.transferpass

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.utils.extensions.getDefaultPhoto
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.getFormattedDayOfWeek
import com.eldezo.driverApp.core.util.getFormattedMonthDateTime
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.data.extensions.isEmailValid
import com.eldezo.driverApp.data.usecase.TransferPassUseCase
import com.eldezo.driverApp.home.transferpass.ui.LocationUIModel
import com.eldezo.driverApp.home.transferpass.ui.TransferPassDisplayState
import com.eldezo.driverApp.home.transferpass.ui.TransferPassEvent
import com.eldezo.driverApp.home.transferpass.ui.TransferPassUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransferPassViewModel @Inject constructor(
    private val transferPassUseCase: TransferPassUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), TransferPassViewModelContract {

    /**
     * Stays null until start finishes loading, and also when there is no id or the use case
     * returns no booking.
     */
    var booking: Booking? = null

    override var pageName: String = "TransferPass"
    override var pageType: String = "Pass"

    private val _transferPassDisplayState = MutableStateFlow(TransferPassDisplayState())
    override val transferPassDisplayState: StateFlow<TransferPassDisplayState> =
        _transferPassDisplayState

    private val _transferPassEvent = MutableStateFlow<TransferPassEvent>(TransferPassEvent.EmptyEvent)
    override val transferPassEvent: StateFlow<TransferPassEvent> =
        _transferPassEvent.asStateFlow()

    /**
     * Read once from the "booking_id" saved-state key. When the key is missing, start loads
     * nothing and no transfer is sent.
     */
    private var bookingId: Long? = savedStateHandle.get<Long>("booking_id")

    override fun start() {
        viewModelScope.launch(dispatcher) {
            // let returns null when there is no id, so also receives null and updateUI is skipped.
            bookingId?.let { bookingId ->
                transferPassUseCase.loadBooking(bookingId)
            }.also { booking ->
                this@TransferPassViewModel.booking = booking
                if (booking != null) updateUI()
            }
        }
    }

    /**
     * Expects both booking times as ISO zoned date-time strings, since ZonedDateTime.parse throws
     * on anything else. It is only reached from updateUI, after a booking has been loaded.
     */
    private fun getLocationUIModel(): LocationUIModel {
        val location = booking?.location
        // Passes that start and end on the same day show only the end time
        val isSameDay = getFormattedDayOfWeek(ZonedDateTime.parse(booking?.startTime)) ==
                getFormattedDayOfWeek(ZonedDateTime.parse(booking?.endTime))
        val startTime = getFormattedMonthDateTime(ZonedDateTime.parse(booking?.startTime))
        // For example, a pass from 9:00 to 17:00 on the same day shows the full month, date and
        // time at the start but only the time at the end.
        val endTime =
            if (isSameDay) getFormattedTime(ZonedDateTime.parse(booking?.endTime)) else
                getFormattedMonthDateTime(ZonedDateTime.parse(booking?.endTime))

        return LocationUIModel(
            photo = location?.getDefaultPhoto(),
            name = location?.name,
            address = location?.address1,
            startTime = startTime,
            endTime = endTime,
        )
    }

    /**
     * A null argument clears the email error. Any other value is a string resource id shown as the
     * error.
     */
    private fun setEmailError(error: Int?) {
        _transferPassDisplayState.update { currentState ->
            val transferPassUIState = currentState.transferPassUIState.copy(emailError = error)
            currentState.copy(transferPassUIState = transferPassUIState)
        }
    }

    private fun transferPass(bookingId: Long, email: String) {
        viewModelScope.launch(dispatcher) {
            // The use case returns a single RequestState, and each of the three branches turns it
            // into loading changes or an event.
            transferPassUseCase.bookingShare(bookingId, email).run {
                when (this) {
                    is RequestState.Loading -> {
                        setLoadingState(isLoading = true)
                    }
                    is RequestState.Error -> {
                        setLoadingState(isLoading = false)
                        // The "booking_not_shareable" API error code selects ShowStpError. Every
                        // other error, including one with no apiError, selects ShowDefaultError.
                        if (apiError?.code == "booking_not_shareable") {
                            _transferPassEvent.update {
                                TransferPassEvent.ShowStpError
                            }
                        } else {
                            _transferPassEvent.update {
                                TransferPassEvent.ShowDefaultError
                            }
                        }
                    }
                    is RequestState.Success -> {
                        setLoadingState(isLoading = false)
                        _transferPassEvent.update {
                            TransferPassEvent.OnTransferPassSuccess(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a whole new display state, so any fields other than eventName and locationUI go back
     * to their defaults rather than keeping their current values.
     */
    private fun updateUI() {
        val transferPassDisplayState = TransferPassDisplayState(
            transferPassUIState = TransferPassUIState(
                eventName = booking?.parkingPass?.event?.name,
                locationUI = getLocationUIModel(),
            )
        )
        _transferPassDisplayState.update { transferPassDisplayState }
    }

    override fun onBackPressed() {
        _transferPassEvent.update { TransferPassEvent.OnBackPressed }
    }

    override fun onTransferPassButtonClicked(email: String) {
        trackButtonClick("TransferPass")
        // Loading is turned on before validation, so an invalid email has to turn it off again. A
        // valid email leaves it on until transferPass receives a non-Loading result.
        setLoadingState(isLoading = true)
        setEmailError(error = null)

        if (email.isBlank() || !email.isEmailValid()) {
            setEmailError(error = R.string.error_invalidEmail)
            setLoadingState(isLoading = false)
        } else {
            bookingId?.let { bookingId ->
                transferPass(bookingId, email)
            }
            setEmailError(error = null)
        }
    }

    /**
     * Puts the event back to EmptyEvent so that the same event raised again is emitted.
     */
    override fun resetEvent() {
        _transferPassEvent.update { TransferPassEvent.EmptyEvent }
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView(hashMapOf("bookingID" to bookingId.toString()))
        trackButtonImpression("TransferPass")
    }

    /**
     * Changes only isLoading inside update, so emailError and the booking details in the current
     * state are kept.
     */
    override fun setLoadingState(isLoading: Boolean) {
        _transferPassDisplayState.update { currentState ->
            val transferPassUIState = currentState.transferPassUIState.copy(isLoading = isLoading)
            currentState.copy(transferPassUIState = transferPassUIState)
        }
    }
}
