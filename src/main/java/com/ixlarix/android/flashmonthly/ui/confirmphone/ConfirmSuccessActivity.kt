/*
 * Shows a success dialog and then moves to the main screen. On first creation it needs a non-blank
 * customer id extra and closes at once without one. When the dialog's delay finishes, the activity
 * closes itself and opens MainActivity.
 */
package com.ixlarix.android.flashmonthly.ui.confirmphone

import android.content.Intent
import android.os.Bundle
import com.ixlarix.android.flashmonthly.FlashMonthlyLayouts
import com.ixlarix.android.flashmonthly.FlashMonthlyStrings
import com.eldezo.driverApp.core.ActivityComponentProvider
import com.eldezo.driverApp.core.SuccessDialogFragment
import com.eldezo.driverApp.main.MainActivity
import java.util.UUID

internal class ConfirmSuccessActivity : ActivityComponentProvider() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FlashMonthlyLayouts.activityConfirmSuccess)

        // This runs only on first creation, so a recreated activity does not add a second dialog.
        savedInstanceState ?: run {
            // Only works if we have the customer id
            intent.getStringExtra(EXTRA_CUSTOMER_ID)?.takeIf { it.isNotBlank() } ?: run {
                finish()
                return
            }
            SuccessDialogFragment.newInstance(
                UUID.randomUUID().toString(),
                title = "Success",
                subtitle = "Landing",
                description = getString(FlashMonthlyStrings.successMessage),
                enableAnimation = true
            ).apply {
                // Finishing before starting MainActivity keeps this screen off the back stack.
                onSuccessDelayFinished = {
                    this@ConfirmSuccessActivity.finish()
                    this@ConfirmSuccessActivity.startActivity(Intent(this@ConfirmSuccessActivity, MainActivity::class.java))
                }
            }.show(supportFragmentManager, "")
        }
    }

    companion object {
        /**
         * onCreate reads this intent extra key, and only a non-blank value lets the dialog show.
         */
        private const val EXTRA_CUSTOMER_ID = "extra_customer_id"
    }
}
