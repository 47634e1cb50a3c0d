/*
 * Robolectric tests of the profile screen against a server started once for the class. Each test
 * seeds an account, signs it in, opens the screen and calls ProfileViewModel.onSaveClick. It then
 * checks both the server's stored account and the view model's display state. Nothing shown clears
 * the server's accounts between tests, so each test uses its own email, while endProcess resets
 * the SDK's process-wide set-up after every test.
 */
package com.eldezo.driverApp.profile

import androidx.lifecycle.ViewModelProvider
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.accountoverview.AccountOverviewActivity
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stubs.server.ApiServer
import stubs.server.hash

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class ProfileJobTest {

    /**
     * Returns only after the view model shows this account's email, so a test starts from a loaded
     * profile and not from an empty or earlier state.
     */
    private fun openProfile(email: String): Pair<ProfileActivity, ProfileViewModel> {
        AppSession.addAccount(server, email)
        AppSession.signIn(email)
        // The account overview loads the account into the app's cache, which the profile reads.
        val overview = Robolectric.buildActivity(AccountOverviewActivity::class.java).setup().get()
        await("cached account") { ViewModelProvider(overview)[AccountOverviewViewModel::class.java].account != null }
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        val viewModel = ViewModelProvider(fragment)[ProfileViewModel::class.java]
        await("profile of $email") { viewModel.profileDisplayState.value.email == email }
        return activity to viewModel
    }

    @Test
    fun editedNameIsSavedOnServer() {
        val (_, viewModel) = openProfile("dana@example.com")
        assertEquals("Dana", viewModel.profileDisplayState.value.firstName)

        // The phone is typed formatted, and the server is expected to keep only its digits; empty
        // password fields do not stop the save.
        viewModel.onSaveClick("Danielle", "Reyes-Ortiz", "dana@example.com", "(312) 555-0100", "", "")
        val account = server.state.accountByEmail("dana@example.com")!!
        // The save reaches the server asynchronously, so the test waits on the last name first and
        // then checks the other fields from the same save.
        await("saved name") { account.lastName == "Reyes-Ortiz" }
        assertEquals("Danielle", account.firstName)
        assertEquals("3125550100", account.phoneNumber)
        // The display state updates separately from the server write, so it is awaited on its own.
        await("shown name") { viewModel.profileDisplayState.value.firstName == "Danielle" }
    }

    @Test
    fun newPasswordIsCheckedBeforeItIsSaved() {
        val (_, viewModel) = openProfile("pw@example.com")
        val account = server.state.accountByEmail("pw@example.com")!!
        // Passing false opens the new-password fields, which the line that waits for "password
        // fields closed" expects to see shut again after a successful save.
        viewModel.updateShowPasswordButtonState(false)

        viewModel.onSaveClick("Dana", "Reyes", "pw@example.com", "3125550100", "short", "short")
        assertEquals(R.string.msg_passwordMustBeAtLeast, viewModel.profileDisplayState.value.newPasswordError)
        viewModel.onSaveClick("", "Reyes", "pw@example.com", "3125550100", "n3wSecret!", "n3wSecret?")
        // Errors of an earlier attempt go; the password and the name group each report their first fault.
        assertEquals(null, viewModel.profileDisplayState.value.newPasswordError)
        assertEquals(R.string.error_passwordsDoNotMatch, viewModel.profileDisplayState.value.confirmPasswordError)
        assertEquals(R.string.error_emptyFirstName, viewModel.profileDisplayState.value.firstNameError)
        // A refused save has no event to wait on, so a fixed 300 ms sleep gives any request that
        // went out time to arrive before the hash is checked as unchanged.
        Thread.sleep(300)
        assertEquals(hash(AppSession.PASSWORD), account.passwordHash)

        // A matching, valid pair: the server should store the new hash, and the view model should
        // close the fields and clear the confirm error.
        viewModel.onSaveClick("Dana", "Reyes", "pw@example.com", "3125550100", "n3wSecret!", "n3wSecret!")
        await("new password saved") { account.passwordHash == hash("n3wSecret!") }
        await("password fields closed") { viewModel.profileDisplayState.value.showChangePasswordButton }
        assertEquals(null, viewModel.profileDisplayState.value.confirmPasswordError)
    }

    @Test
    fun refusedSaveLeavesAccountAndReportsError() {
        // The other account must exist first, so the server refuses the change of this account's
        // email to it.
        AppSession.addAccount(server, "taken@example.com")
        val (_, viewModel) = openProfile("mine@example.com")
        val errors = mutableListOf<Any>()
        // Unconfined starts the collector at once on this thread, so it is subscribed before the
        // save and catches the error event; it is cancelled once one arrives.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.showError.collect { errors += it } }

        viewModel.onSaveClick("Other", "Name", "taken@example.com", "3125550100", "", "")
        await("error shown") { errors.isNotEmpty() }
        collector.cancel()
        // After the refusal the loading flag is off, and neither the server's account nor the
        // shown name has taken the new values.
        assertEquals(false, viewModel.profileDisplayState.value.isSaveLoading)
        val mine = server.state.accountByEmail("mine@example.com")!!
        assertEquals("Dana", mine.firstName)
        assertEquals("Dana", viewModel.profileDisplayState.value.firstName)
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
