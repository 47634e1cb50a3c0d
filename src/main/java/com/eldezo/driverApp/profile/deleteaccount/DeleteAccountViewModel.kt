/*
 * Runs the delete-account screen: on creation it loads the user's active and upcoming bookings and
 * shows a notice list that depends on whether any exist. A delete click calls the delete use case,
 * then logs out and shows a success state, or re-enables the button and asks for an error dialog.
 * Screen state lives in a StateFlow, and one-off navigation and dialog requests go out through a
 * SharedFlow. Analytics page properties are built from the bookings gathered during loading.
 */
package com.eldezo.driverApp.profile.deleteaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isUpcoming
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.usecase.DeleteUserDataUseCase
import com.eldezo.driverApp.data.usecase.GetActiveAndUpcomingBookingsUseCase
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountEvent
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountState
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountUiModel
import com.eldezo.driverApp.profile.deleteaccount.ui.getNoticeItemList
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val deleteUserDataUseCase: DeleteUserDataUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getActiveAndUpcomingBookingsUseCase: GetActiveAndUpcomingBookingsUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), DeleteAccountViewModelContract {

    /**
     * Filled only by the bookings collector in init; each non-empty emission is appended, so the
     * list never shrinks.
     */
    private var bookings: ArrayList<Booking>? = ArrayList()

    /**
     * Created with no replay or buffer, so emit waits for current collectors and an event sent
     * with no collector is lost.
     */
    private val _deleteAccountEvent = MutableSharedFlow<DeleteAccountEvent>()
    override val deleteAccountEvent: SharedFlow<DeleteAccountEvent> get() = _deleteAccountEvent

    /**
     * Starts empty and becomes Loading, then DeleteAccount, then Success; only DeleteAccount
     * carries the button flag.
     */
    private val _deleteAccountState =
        MutableStateFlow<DeleteAccountState>(DeleteAccountState.EmptyState)
    override val deleteAccountState: StateFlow<DeleteAccountState> get() = _deleteAccountState

    /**
     * Read once from saved state under "delete_account_id"; it may be null and is passed to the
     * delete use case as is.
     */
    private var accountId: String?

    init {
        accountId = savedStateHandle.get<String>("delete_account_id")
        viewModelScope.launch(dispatcher) {
            _deleteAccountState.update { DeleteAccountState.LoadingState }
            // Every emission replaces the state, so a later empty list resets the notice to false
            // while bookings keeps earlier items.
            getActiveAndUpcomingBookingsUseCase.execute().collect {
                if (it.isEmpty()) {
                    _deleteAccountState.update {
                        DeleteAccountState.DeleteAccount(
                            DeleteAccountUiModel(
                                getNoticeItemList(false),
                            ),
                        )
                    }
                } else {
                    bookings?.addAll(it)
                    _deleteAccountState.update {
                        DeleteAccountState.DeleteAccount(
                            DeleteAccountUiModel(
                                getNoticeItemList(true),
                            ),
                        )
                    }
                }
            }
        }
    }

    override fun navigateToHomeFragment() {
        trackButtonClick("Done")
        viewModelScope.launch {
            // Disables the button before the event is sent, so it is already off when the screen
            // changes.
            onDeleteButtonEnabled(false)
            _deleteAccountEvent.emit(DeleteAccountEvent.LaunchSignUpFragment)
        }
    }

    override fun onDeleteButtonEnabled(isEnabled: Boolean) {
        // Only a DeleteAccount state carries the flag; in Loading, Empty or Success the call does
        // nothing.
        _deleteAccountState.update { state ->
            if (state is DeleteAccountState.DeleteAccount) {
                state.copy(
                    state.deleteAccountUiModel.copy(
                        isDeleteBtnEnabled = isEnabled,
                    ),
                )
            } else {
                state
            }
        }
    }

    override fun onDeleteClick() {
        // Turns the button off at once, before the request starts; only the Error branch turns it
        // back on.
        onDeleteButtonEnabled(false)
        trackButtonClick("DeleteAccount")
        viewModelScope.launch(dispatcher) {
            when (
                deleteUserDataUseCase.invoke(DeleteUserDataUseCase.DeleteUserDataUseCaseParams(accountId))
            ) {
                is RequestState.Success -> {
                    // Logs out before the state becomes Success.
                    logoutUseCase.execute()
                    // Must come before sendPageViewAnalytics, which branches on the current state
                    // and would otherwise take a different branch.
                    _deleteAccountState.update { DeleteAccountState.SuccessState }
                    // Changed here so the page view sent next is reported under the success page
                    // name.
                    pageName = "DeleteAccountSuccess"
                    sendPageViewAnalytics()
                }

                is RequestState.Error -> {
                    onDeleteButtonEnabled(true)
                    trackContentImpression("ErrorDeletionDialog")
                    _deleteAccountEvent.emit(
                        DeleteAccountEvent.ShowErrorDialog,
                    )
                }
                is RequestState.Loading -> {
                }
            }
        }
    }

    override fun onTopBarIconClick() {
        viewModelScope.launch {
            _deleteAccountEvent.emit(DeleteAccountEvent.CloseEvent)
        }
    }

    override var pageName: String = "DeleteAccount"
    override var pageType: String = "Account"

    override fun sendPageViewAnalytics() {
        // Branches on the current state: Success sends a page view and one impression,
        // DeleteAccount sends two impressions, and any other state sends nothing.
        when (_deleteAccountState.value) {
            DeleteAccountState.SuccessState -> {
                trackPageView(getDeleteAccountPageProperties())
                trackButtonImpression("Done")
            }
            is DeleteAccountState.DeleteAccount -> {
                trackButtonImpression("KeepAccount")
                trackButtonImpression("DeleteAccount")
            }
            else -> {
                // NO segment of analytics, intentionally left blank
            }
        }
    }

    private fun getDeleteAccountPageProperties(): HashMap<String, String> {
        // Both results are null only when bookings is null; == true below treats null and false
        // alike.
        val hasActiveBooking = bookings?.any { booking -> booking.isActive() }
        val hasUpcomingBooking = bookings?.any { booking -> booking.isUpcoming() }
        val propertiesMap = HashMap<String, String>()

        // Example: one active and no upcoming booking gives "Active"; no bookings, or none active
        // or upcoming, leaves the map empty.
        if (bookings != null) {
            if (hasActiveBooking == true && hasUpcomingBooking == true) {
                propertiesMap["user_booking_status"] = "ActiveAndUpcoming"
            } else {
                if (hasActiveBooking == true) {
                    propertiesMap["user_booking_status"] = "Active"
                } else if (hasUpcomingBooking == true) {
                    propertiesMap["user_booking_status"] = "Upcoming"
                }
            }
        }
        return propertiesMap
    }

    override fun showDeleteAccountDialog() {
        // The dialog event carries two callbacks that only record analytics; they change no state
        // here.
        viewModelScope.launch {
            _deleteAccountEvent.emit(
                DeleteAccountEvent.ShowDeleteAccountDialog(
                    onConfirmDeleteClick = {
                        trackButtonImpression("ConfirmDeletionDialog")
                        trackButtonClick("ConfirmDeletionDialog")
                    },
                    onKeepAccountClick = {
                        trackButtonImpression("KeepAccountDialog")
                        trackButtonClick("KeepAccountDialog")
                    },
                ),
            )
        }
    }
}
