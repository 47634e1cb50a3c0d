/*
 * Drives a screen where the user picks an end date and time after a fixed start time at a given
 * location, and shows the estimated price for that window. The location and start time come from
 * the saved state. start() sets a default end, and each accepted date or time change rebuilds the
 * display model and reloads the quote, cancelling any earlier request. The view reads one-shot
 * actions from an event StateFlow and must call resetEvent after handling each one. Quote results
 * update the loading flag, the estimate text or an error resource on the shared display state.
 */
package com.eldezo.driverApp.frictionfree.estimate

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isSameOrBefore
import com.eldezo.driverApp.core.util.getFormattedRelativeDate
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getUTCDay
import com.eldezo.driverApp.data.usecase.GetEstimatePriceUseCase
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.estimate.uimodel.DurationUIModel
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalDisplayState
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalEvent
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalUIModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EstimateTotalViewModel @Inject constructor(
    private val getEstimatePriceUseCase: GetEstimatePriceUseCase,
    private val dispatcher: CoroutineDispatcher,
    @Named("today") private val today: String,
    @Named("tomorrow") private val tomorrow: String,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), EstimateTotalViewModelContract {

    /**
     * This holds the default EstimateTotalDisplayState until start() builds the first model.
     */
    private val _estimateTotalDisplayState = MutableStateFlow(EstimateTotalDisplayState())
    override val estimateTotalDisplayState: StateFlow<EstimateTotalDisplayState> = _estimateTotalDisplayState

    /**
     * A StateFlow skips a value equal to the current one, so the same event could not fire twice
     * in a row without resetEvent clearing it to EmptyEvent in between.
     */
    private val _estimateTotalEvent = MutableStateFlow<EstimateTotalEvent>(EstimateTotalEvent.EmptyEvent)
    override val estimateTotalEvent: StateFlow<EstimateTotalEvent> = _estimateTotalEvent.asStateFlow()

    /**
     * The !! throws when the ViewModel is created without a Location under "extra_location".
     */
    private val location = savedStateHandle.get<Location>("extra_location")!!

    override var pageName: String = "EstimateTotal"
    override var pageType: String = "Scan"

    /**
     * The start time is parsed from the saved ISO zoned string and is not reassigned in this
     * class.
     */
    private var startDateTime: ZonedDateTime = ZonedDateTime.parse(savedStateHandle.get<String>("extra_start_time"))
    /**
     * This is set in start(). Callbacks that read it before start() runs throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var endDateTime: ZonedDateTime
    /**
     * This holds the running quote collection so that the next loadQuote can cancel it.
     */
    private var quoteJob: Job? = null

    /**
     * The impression names match the names used when these buttons are clicked.
     */
    override fun sendPageViewAnalytics() {
        trackPageView()
        trackButtonImpression("DateOut")
        trackButtonImpression("Close")
        trackButtonImpression("TimeOut")
    }

    override fun start() {
        // A view created again (rotation, back stack) keeps the end time already set
        if (::endDateTime.isInitialized) return
        // Default to a three-hour stay from the start time
        endDateTime = startDateTime.plusHours(3L)
        updatedDisplay()
    }

    override fun resetEvent() {
        _estimateTotalEvent.update {
            EstimateTotalEvent.EmptyEvent
        }
    }

    override fun onBackToolbarClick() {
        trackButtonClick("Close")
        _estimateTotalEvent.update { EstimateTotalEvent.CloseActivityEvent }
    }

    /**
     * Only the date part changes; the hour and minute are kept. withMonth clamps the day when
     * needed, for example from the 31st to 30, before withDayOfMonth sets the chosen day. A month
     * outside 1 to 12 or a day invalid for that month throws DateTimeException.
     */
    override fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val newDate = endDateTime
            .withYear(year)
            .withMonth(monthOfYear)
            .withDayOfMonth(dayOfMonth)

        // An end equal to or before the start is rejected. The error goes out on the base error
        // flow, while endDateTime and the quote stay unchanged.
        if (newDate.isSameOrBefore(startDateTime)) {
            viewModelScope.launch(dispatcher) {
                _showError.emit(AppError.ShowEndMustBePostStartError)
            }
            return
        }

        endDateTime = newDate
        updatedDisplay()
    }

    override fun onTimeSelected(hourOfDay: Int, minute: Int) {
        // Only the hour and minute change; the date, seconds and nanos are kept. With the start at
        // 10:00 on the same day, picking 09:30 or 10:00 is rejected below.
        val newTime = endDateTime
            .withHour(hourOfDay)
            .withMinute(minute)

        if (newTime.isSameOrBefore(startDateTime)) {
            viewModelScope.launch(dispatcher) {
                _showError.emit(AppError.ShowEndMustBePostStartError)
            }
            return
        }

        endDateTime = newTime
        updatedDisplay()
    }

    override fun onEndDateClick() {
        trackButtonClick("DateOut")
        _estimateTotalEvent.update {
            // The picker opens on the current end date, and its lower bound is derived from the
            // start.
            EstimateTotalEvent.ShowEndDatePickerEvent(
                year = endDateTime.year,
                month = endDateTime.monthValue,
                day = endDateTime.dayOfMonth,
                minDate = startDateTime.getUTCDay()
            )
        }
    }

    override fun onEndTimeClick() {
        trackButtonClick("TimeOut")
        _estimateTotalEvent.update {
            EstimateTotalEvent.ShowEndTimePickerEvent(
                hour = endDateTime.hour,
                minute = endDateTime.minute
            )
        }
    }

    private fun updatedDisplay() {
        // Fields not passed here, such as estimate, estimateError and the loading flag, take their
        // constructor defaults. The previous quote is therefore dropped until loadQuote fills it
        // again.
        val updatedEstimateModel = EstimateTotalUIModel(
            startDate = startDateTime.getFormattedRelativeDate(today, tomorrow),
            startTime = startDateTime.getFormattedTime(),
            endDate = endDateTime.getFormattedRelativeDate(today, tomorrow),
            endTime = endDateTime.getFormattedTime(),
            duration = getDurationUIModel(),
            onEndDateClicked = ::onEndDateClick,
            onEndTimeClicked = ::onEndTimeClick,
        )
        _estimateTotalDisplayState.update {
            EstimateTotalDisplayState(
                estimateTotalUIModel = updatedEstimateModel,
            )
        }
        // Every display refresh starts a new quote request. Earlier requests are cancelled, so
        // only the latest window's result updates the fields.
        loadQuote()
    }

    private fun getDurationUIModel(): DurationUIModel {
        // Each unit counts whole units and truncates. A 27h45m span gives 1 day, 27 % 24 = 3 hours
        // and 1665 % 60 = 45 minutes.
        return DurationUIModel(
            days = ChronoUnit.DAYS.between(startDateTime, endDateTime).toInt(),
            hours = ChronoUnit.HOURS.between(startDateTime, endDateTime).toInt() % 24,
            minutes = ChronoUnit.MINUTES.between(startDateTime, endDateTime).toInt() % 60
        )
    }

    private fun loadQuote() {
        // The params are captured before launching, so the request uses the window as it was at
        // call time.
        val params = GetEstimatePriceUseCase.Params(location.id, startDateTime, endDateTime)
        quoteJob?.cancel()
        quoteJob = viewModelScope.launch(dispatcher) {
            getEstimatePriceUseCase.execute(params)
                .collect { requestState: RequestState<Money> ->
                    when (requestState) {
                        is RequestState.Loading -> {
                            setEstimateLoading(true)
                        }

                        is RequestState.Error -> {
                            // On failure the estimate text is left as is, and the not-available
                            // string resource is shown as the error.
                            updateEstimateError(R.string.msg_na)
                            setEstimateLoading(false)
                            // Connection failures get their own error; any other throwable falls
                            // back to the default error.
                            if (requestState.throwable.isNetworkConnectionError) {
                                _showError.emit(AppError.NetworkError)
                            } else {
                                _showError.emit(AppError.DefaultError)
                            }
                        }

                        is RequestState.Success -> {
                            val data = requestState.data
                            // Analytics receive the raw Money string, while the screen shows the
                            // formatted value.
                            val custom = hashMapOf("EstimatedTotal" to data.toString())
                            trackContentImpression("EstimatedTotal", properties = custom)
                            updateEstimate(data.format())
                            setEstimateLoading(false)
                        }
                    }
                }
        }
    }

    private fun setEstimateLoading(loading: Boolean) {
        // copy keeps the other fields. update retries its function until the compare-and-set
        // succeeds, so concurrent updates from the dispatcher do not overwrite each other's
        // changes.
        _estimateTotalDisplayState.update {
            it.copy(
                isEstimateLoading = loading
            )
        }
    }

    private fun updateEstimate(estimate: String) {
        // Only the estimate text inside the UI model changes; the loading flag and error are kept.
        _estimateTotalDisplayState.update {
            it.copy(
                estimateTotalUIModel = it.estimateTotalUIModel.copy(
                    estimate = estimate
                )

            )
        }
    }

    private fun updateEstimateError(@StringRes estimateError: Int?) {
        // Only the error resource changes. A null value here would clear the error.
        _estimateTotalDisplayState.update {
            it.copy(
                estimateTotalUIModel = it.estimateTotalUIModel.copy(
                    estimateError = estimateError
                )

            )
        }
    }
}
