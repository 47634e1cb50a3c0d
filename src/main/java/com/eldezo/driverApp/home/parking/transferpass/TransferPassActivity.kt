package com.eldezo.driverApp.home.parking.transferpass

import android.os.Bundle
import com.ixlarix.android.baseapp.core.base.BaseActivity

class TransferPassActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Only on first creation; after recreation the fragment manager restores the existing
    // fragment, and adding another would stack a duplicate.
    if (savedInstanceState == null) {
      val bookingId = intent.getLongExtra(TransferPassFragment.INTENT_BOOKING_ID, 0L)
      showFragment(TransferPassFragment.newInstance(bookingId))
    }
  }
}
