/*
 * Backs the error screen: the back and try-again clicks each set a Boolean StateFlow to true for
 * the UI to observe, and the try-again click also records a button-click event. Nothing in this
 * class sets either flow back to false, so each stays true once set.
 */
package com.eldezo.driverApp.checkout.error

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LoadingErrorViewModel @Inject constructor() : BaseViewModel(), LoadingErrorViewmodelContract {
  override var pageType: String = "Error"
  override var pageName: String = "DeepLinkError"

  /**
   * Stays true after the first back click, and a StateFlow does not re-emit an equal value, so
   * repeat clicks produce no new emission.
   */
  val _closeActivityEvent = MutableStateFlow(false)
  override val closeActivityEvent: StateFlow<Boolean> = _closeActivityEvent
  val _tryAgainEvent = MutableStateFlow(false)
  override val tryAgainEvent: StateFlow<Boolean> = _tryAgainEvent

  override fun onBackButtonClick() {
    _closeActivityEvent.value = true
  }

  override fun onTryAgainClick() {
    trackButtonClick("TryAgain")
    _tryAgainEvent.value = true
  }

  /**
   * Sends the page view first, then an impression for the same "TryAgain" button that
   * onTryAgainClick reports clicks for.
   */
  override fun sendPageViewAnalytics() {
    trackPageView()
    trackButtonImpression("TryAgain")
  }
}
