package com.eldezo.driverApp.paymentmethods

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.baseapp.navigation.Activities.AddEditCreditCard
import com.eldezo.driverApp.baseapp.utils.extensions.getTitle
import com.eldezo.driverApp.core.util.extensions.isCB
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardActivity
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardFragment
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardViewModel
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import stubs.server.PaymentMethod

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class PaymentMethodsJobTest {

    /** A signed-in user with a Mastercard and, as default, a Visa on the server; the payment methods screen open. */
    private fun openCards(email: String): PaymentMethodsViewModel {
        val account = AppSession.addAccount(server, email)
        synchronized(server.state) {
            account.paymentMethods += PaymentMethod("pm_a", "Personal", false, "credit_card", "4444", "mastercard", 8, 2031, "60601", null)
            account.paymentMethods += PaymentMethod("pm_b", "Work", true, "credit_card", "4242", "visa", 4, 2032, "60601", null)
        }
        AppSession.signIn(email)
        return cardsScreen(email)
    }

    /** The payment methods screen of the signed-in [email], once it lists the cards from the server. */
    private fun cardsScreen(email: String): PaymentMethodsViewModel {
        val activity = Robolectric.buildActivity(PaymentMethodsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().single()
        val viewModel = ViewModelProvider(fragment)[PaymentMethodsViewModel::class.java]
        await("cards of $email") { viewModel.paymentMethodsState.value.paymentMethods.isNotEmpty() }
        return viewModel
    }

    @Test
    fun listsTheUsersCardsDefaultFirst() {
        val cards = openCards("cards@example.com").paymentMethodsState.value.paymentMethods
        assertEquals(listOf("pm_b", "pm_a"), cards.map { it.id })
        assertEquals(listOf("4242", "4444"), cards.map { it.creditCard?.lastFour })
        assertEquals(listOf(true, false), cards.map { it.isDefault })
    }

    @Test
    fun aCardAddedWithANicknameKeepsItsNicknameAndMenu() {
        AppSession.addAccount(server, "nickname@example.com")
        AppSession.signIn("nickname@example.com")
        val adding = Robolectric.buildActivity(AddEditCreditCardActivity::class.java).setup()
        val fragment = adding.get().supportFragmentManager.fragments.filterIsInstance<AddEditCreditCardFragment>().single()
        val add = ViewModelProvider(fragment)[AddEditCreditCardViewModel::class.java]
        fun form() = add.addEditCreditCardState.value.addEditCreditCardUi.paymentForm
        form().onCreditCardInput("4111111111111111")
        form().onExpirationDateInput("122029")
        form().onCVVInput("123")
        form().onPostalCodeInput("60601")
        add.addEditCreditCardState.value.editCardUi!!.onNicknameInputUpdate("Road trips")
        add.addEditCreditCardState.value.onSave()
        val saved = server.state.accountByEmail("nickname@example.com")!!.paymentMethods
        // The save runs off the main thread; the screen's loading animation would keep the main looper busy for ever.
        val end = System.currentTimeMillis() + 10_000
        while (synchronized(server.state) { saved.isEmpty() } && System.currentTimeMillis() < end) Thread.sleep(20)
        // Closed, with its last frame run: Compose's one main dispatcher would otherwise wait on that frame.
        adding.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Listed with its nickname, as a plain card (not a commuter benefits card, whose menu has no nickname item).
        val card = cardsScreen("nickname@example.com").paymentMethodsState.value.paymentMethods.single()
        assertEquals(listOf("Road trips", "1111", false), listOf(card.creditCard?.label, card.creditCard?.lastFour, card.isCB))
    }

    @Test
    fun aHalfTypedExpirationDateIsMarkedInvalidOnSave() {
        AppSession.addAccount(server, "expiry@example.com")
        AppSession.signIn("expiry@example.com")
        val fragment = Robolectric.buildActivity(AddEditCreditCardActivity::class.java).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<AddEditCreditCardFragment>().single()
        val add = ViewModelProvider(fragment)[AddEditCreditCardViewModel::class.java]
        fun form() = add.addEditCreditCardState.value.addEditCreditCardUi.paymentForm
        form().onCreditCardInput("4111111111111111")
        form().onExpirationDateInput("1")
        form().onCVVInput("123")
        form().onPostalCodeInput("60601")
        add.addEditCreditCardState.value.onSave()
        assertEquals(com.eldezo.driverApp.baseapp.R.string.error_expirationDateInvalid, form().expirationDateError?.errorMessage)
    }

    @Test
    fun anInvalidBusinessEmailShowsTheEmailErrorUntilDismissed() {
        AppSession.addAccount(server, "business@example.com")
        AppSession.signIn("business@example.com")
        val intent = AddEditCreditCard.createIntent(ApplicationProvider.getApplicationContext(), isBusinessProfile = true)
        val fragment = Robolectric.buildActivity(AddEditCreditCardActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<AddEditCreditCardFragment>().single()
        val add = ViewModelProvider(fragment)[AddEditCreditCardViewModel::class.java]
        fun business() = add.addEditCreditCardState.value.businessCardUi!!
        business().onEmailInputUpdate("not-an-email")
        add.addEditCreditCardState.value.onSave()
        assertEquals(R.string.error_emailInvalid, business().emailError?.errorMessage)
        business().emailError!!.onClearError()
        assertEquals(null, business().emailError)
    }

    @Test
    fun aCommuterCardsWorkAddressIsPickedFromTheSuggestions() {
        AppSession.addAccount(server, "commuter@example.com")
        AppSession.signIn("commuter@example.com")
        val intent = AddEditCreditCard.createIntent(ApplicationProvider.getApplicationContext(), isCBCard = true)
        val adding = Robolectric.buildActivity(AddEditCreditCardActivity::class.java, intent).setup()
        val fragment = adding.get().supportFragmentManager.fragments.filterIsInstance<AddEditCreditCardFragment>().single()
        val add = ViewModelProvider(fragment)[AddEditCreditCardViewModel::class.java]
        fun commuter() = add.addEditCreditCardState.value.commuterBenefitsUi!!

        // Typing the work address lists the matching places under the field...
        add.onSearchInputChanged("willis")
        SignedInDriver.idleUntil { commuter().autoCompleteListState.list.isNotEmpty() }
        val place = commuter().autoCompleteListState.list.first()
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(adding.get(), place.getTitle()).isNotEmpty() }
        // ...and the one picked, confirmed with the keyboard's Done, stands as the address with no error.
        commuter().onAutoCompleteItemClick(0, place)
        commuter().onNextAndDoneKeyboardAction()
        assertEquals(listOf("233 S Wacker Dr", null), listOf(commuter().currentInput, commuter().addressError))

        adding.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun removedCardIsDeletedOnServerAndLeavesTheList() {
        val viewModel = openCards("remove@example.com")
        val state = viewModel.paymentMethodsState.value
        state.onDeletePaymentOptionClick(state.paymentMethods.single { it.id == "pm_b" })
        assertEquals(true, viewModel.paymentMethodsState.value.showDeleteDialog)
        viewModel.paymentMethodsState.value.deletePaymentDialogUI.onDeletePaymentClick()

        await("card removed") { viewModel.paymentMethodsState.value.paymentMethods.map { it.id } == listOf("pm_a") }
        val left = server.state.accountByEmail("remove@example.com")!!.paymentMethods
        assertEquals(listOf("pm_a"), left.map { it.id })
        assertEquals(true, left.single().isDefault)
        assertEquals(false, viewModel.paymentMethodsState.value.showDeleteDialog)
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
