package com.eldezo.driverApp.profile

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.home.account.AccountFragment
import com.eldezo.driverApp.home.account.AccountViewModel
import com.eldezo.driverApp.home.legal.LegalActivity
import com.eldezo.driverApp.home.legal.LegalViewModel
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.accountoverview.AccountOverviewActivity
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewViewModel
import com.eldezo.driverApp.profile.accountoverview.editname.EditNameViewModel
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordActivity
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordFragment
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordViewModel
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountActivity
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountFragment
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModel
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.seltenex.android.sdk.Flash
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stubs.server.ApiServer
import stubs.server.hash

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class AccountJobTest {

    /** Signs [email] in and opens the account overview, which loads the account into the app's cache. */
    private fun openOverview(email: String): Pair<AccountOverviewActivity, AccountOverviewViewModel> {
        AppSession.addAccount(server, email)
        AppSession.signIn(email)
        val activity = Robolectric.buildActivity(AccountOverviewActivity::class.java).setup().get()
        val overview = ViewModelProvider(activity)[AccountOverviewViewModel::class.java]
        await("overview of $email") { overview.accountOverviewState.value.email == email }
        return activity to overview
    }

    @Test
    fun editNameFromOverviewIsSavedAndShown() {
        val (activity, overview) = openOverview("ana@example.com")
        assertEquals("Dana", overview.accountOverviewState.value.firstName)

        val editName = ViewModelProvider(activity)[EditNameViewModel::class.java]
        await("edit name form") { editName.editNameState.value.firstName == "Dana" }
        editName.editNameState.value.onUpdateName("Anabel", "Quiroga")

        await("overview after save") { overview.accountOverviewState.value.lastName == "Quiroga" }
        val account = server.state.accountByEmail("ana@example.com")!!
        assertEquals("Anabel" to "Quiroga", account.firstName to account.lastName)
        assertTrue(editName.editNameState.value.navigateToAccountOverview)
    }

    @Test
    fun editNameRefusesEmptyNamesWithoutCallingServer() {
        val (activity, _) = openOverview("blank@example.com")
        val editName = ViewModelProvider(activity)[EditNameViewModel::class.java]
        await("edit name form") { editName.editNameState.value.firstName == "Dana" }

        editName.editNameState.value.onUpdateName("", null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val state = editName.editNameState.value
        // Both fields are reported at once, and nothing is saved.
        assertEquals(com.eldezo.driverApp.baseapp.R.string.error_emptyFirstName, state.firstNameError)
        assertEquals(com.eldezo.driverApp.baseapp.R.string.error_emptyLastName, state.lastNameError)
        assertEquals(false, state.isSaving)
        assertEquals("Dana", server.state.accountByEmail("blank@example.com")!!.firstName)
    }

    @Test
    fun resetPasswordByMailSetsNewPasswordAndSignsIn() {
        val (_, overview) = openOverview("reset@example.com")
        overview.onSendResetPasswordEmail()
        await("reset mail") { synchronized(server.state) { server.state.resetTokens["reset@example.com"] } != null }
        val token = synchronized(server.state) { server.state.resetTokens["reset@example.com"] }

        // The mail's link opens the reset screen with the token and the e-mail.
        val intent = Activities.CreateNewPassword.createIntent(ApplicationProvider.getApplicationContext(), token!!, "reset@example.com")
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().single()
        val reset = ViewModelProvider(fragment)[ResetPasswordViewModel::class.java]
        reset.updatePassword("  n3wSecret!  ")
        reset.updateConfirmPassword("n3wSecret!")
        reset.onSaveClick()

        val account = server.state.accountByEmail("reset@example.com")!!
        await("new password on server") { account.passwordHash == hash("n3wSecret!") }
        // Signed in with the new password, the screen hands over to the account overview.
        await("reset screen closed") { activity.isFinishing }
        assertEquals(AccountOverviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun resetPasswordRefusesMismatchAndUsedToken() {
        AppSession.addAccount(server, "token@example.com")
        val intent = Activities.CreateNewPassword.createIntent(ApplicationProvider.getApplicationContext(), "not-a-token", "token@example.com")
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().single()
        val reset = ViewModelProvider(fragment)[ResetPasswordViewModel::class.java]

        reset.updatePassword("n3wSecret!")
        reset.updateConfirmPassword("n3wSecret?")
        reset.onSaveClick()
        // The screen shows the mismatch 1 ms after the tap (its own delay): let that millisecond pass.
        await("mismatch shown") { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1)); reset.displayError }

        // A matching pair with a token the server doesn't know: refused there, the button is usable again.
        val errors = mutableListOf<Any>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { reset.showError.collect { errors += it } }
        reset.updateConfirmPassword("n3wSecret!")
        reset.onSaveClick()
        await("refusal shown") { errors.isNotEmpty() }
        collector.cancel()
        assertTrue(reset.isSaveButtonEnabled.value)
        assertEquals(hash(AppSession.PASSWORD), server.state.accountByEmail("token@example.com")!!.passwordHash)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun deleteAccountRemovesItOnServerAndSignsOut() {
        val (_, overview) = openOverview("leave@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), DeleteAccountActivity::class.java)
            .putExtra(DeleteAccountActivity.EXTRA_ACCOUNT_ID, overview.accountOverviewState.value.accountId)
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().single()
        val delete = ViewModelProvider(fragment)[DeleteAccountViewModel::class.java]
        await("delete form") { delete.deleteAccountState.value is DeleteAccountState.DeleteAccount }

        // Every state the screen goes through: the sign-out that follows the deletion makes the screen's bookings
        // notice load again, which can put the form back over the success page a moment later (see the report).
        val states = java.util.Collections.synchronizedList(mutableListOf<DeleteAccountState>())
        val recorder = CoroutineScope(Dispatchers.Unconfined).launch { delete.deleteAccountState.collect { states += it } }
        delete.onDeleteClick()
        await("account deleted") { DeleteAccountState.SuccessState in states }
        recorder.cancel()
        assertNull(server.state.accountByEmail("leave@example.com"))
        assertNull(Flash.configuration.authenticatedTokenManager.getBearerToken())
    }

    @Test
    fun accountTabMailsSupportWithTheUserIdAndLegalOpensWebPages() {
        openOverview("help@example.com")
        val id = server.state.accountByEmail("help@example.com")!!.id.toString()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_account
        await("account tab") { main.supportFragmentManager.fragments.any { it is AccountFragment } }
        val account = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().viewModel as AccountViewModel
        while (shadowOf(main).nextStartedActivity != null) Unit

        // "Email us" writes to support with the driver's user id in the mail.
        account.onEmailClick()
        await("support mail") { shadowOf(main).peekNextStartedActivity() != null }
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().trimEnd()
        assertTrue(body, body.endsWith(" $id"))

        // Legal's two rows open their pages on the web.
        account.onLegalClick()
        await("legal") { shadowOf(main).peekNextStartedActivity() != null }
        val legal = Robolectric.buildActivity(LegalActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = ViewModelProvider(legal)[LegalViewModel::class.java]
        val pages = listOf(rows::onOpenTermsOfUse, rows::onOpenPrivacyPolicy).map { open ->
            open()
            await("page") { shadowOf(legal).peekNextStartedActivity() != null }
            shadowOf(legal).nextStartedActivity.data?.scheme
        }
        assertEquals(listOf("https", "https"), pages)
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
