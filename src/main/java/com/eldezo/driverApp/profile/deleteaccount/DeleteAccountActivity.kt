/*
 * Passes the id from its own extra key to DeleteAccountFragment on first creation; getStringExtra
 * gives null if the caller left the extra out, and that null goes to newInstance unchanged.
 */
package com.eldezo.driverApp.profile.deleteaccount

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the delete account screen for the account id given under [EXTRA_ACCOUNT_ID]; the
 * fragment sets RESULT_OK once the account is deleted.
 */
@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    companion object {
        const val EXTRA_ACCOUNT_ID = "delete_account_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showFragment(DeleteAccountFragment.newInstance(intent.getStringExtra(EXTRA_ACCOUNT_ID)))
        }
    }
}
