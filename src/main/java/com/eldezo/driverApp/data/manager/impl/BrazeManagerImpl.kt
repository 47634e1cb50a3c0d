/*
 * Identifies the signed-in account to the Appboy SDK, using the account id as the user id and
 * adding the email.
 */
package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import com.appboy.Appboy
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.network.model.AccountModel
import javax.inject.Inject

class BrazeManagerImpl @Inject constructor(context: Context) : BrazeManager {
  private val appboy = Appboy.getInstance(context)

    override fun registerUser(account: AccountModel) {
        appboy.changeUser(account.id.toString())
        // Runs after changeUser so the email goes to the new user. A null currentUser skips the
        // email.
        appboy.currentUser?.setEmail(account.email)
    }
}
