/*
 * Hosts the pass-transfer screen, passing the launching intent's booking id to a new fragment.
 */
package com.eldezo.driverApp.home.transferpass

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferPassActivity : Hilt_TransferPassActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs only on first creation; a missing extra reads as 0.
    if (savedInstanceState == null) {
      val bookingId = intent.getLongExtra(TransferPassFragment.BOOKING_ID_TAG, 0L)
      showFragment(TransferPassFragment.newInstance(bookingId))
    }
  }
}
