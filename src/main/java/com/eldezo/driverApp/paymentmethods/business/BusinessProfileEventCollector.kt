/*
 * Turns each event emitted by the fragment's view model into a UI action on that fragment, which
 * collects its view model's event flow with this collector. Save and update events show a
 * confirmation and then finish the host activity, so the screen closes after a successful write.
 */
package com.eldezo.driverApp.paymentmethods.business

import kotlinx.coroutines.flow.FlowCollector

internal class BusinessProfileEventCollector(
    private val fragment: BusinessProfileFragment
) : FlowCollector<BusinessProfileEvent> {
    override suspend fun emit(event: BusinessProfileEvent) = handleEvent(event = event)

    private suspend fun handleEvent(event: BusinessProfileEvent) {
        when (event) {
            BusinessProfileEvent.NetworkError -> {
                fragment.showNetworkError()
            }

            BusinessProfileEvent.BusinessProfileDeletedEvent -> {
                fragment.showBusinessProfileDeletedMessage()
            }

            BusinessProfileEvent.BusinessProfileSavedEvent -> {
                fragment.showBusinessProfileSavedMessage()
                // The safe call skips finishing when the fragment is no longer attached to an
                // activity.
                fragment.activity?.finish()
            }

            BusinessProfileEvent.BusinessProfileUpdatedEvent -> {
                fragment.showBusinessProfileUpdatedMessage()
                fragment.activity?.finish()
            }

            BusinessProfileEvent.DeleteConfirmationEvent -> {
                fragment.showDeleteBusinessProfileConfirmationDialog()
            }

            BusinessProfileEvent.CloseEvent -> {
                fragment.activity?.onBackPressed()
            }

            is BusinessProfileEvent.AddCreditCardEvent -> {
                // Only the card-adding screen is started here; its result comes back through the
                // fragment's activity-result callback.
                fragment.launchAddCreditCardActivity(email = event.email)
            }

            is BusinessProfileEvent.ExpensifySuccessEvent -> {
                fragment.showExpensifySuccessMessage(isLinked = event.linked)
            }

            BusinessProfileEvent.CloseKeyboardEvent -> fragment.closeKeyboard()
        }
    }
}
