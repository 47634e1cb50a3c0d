/*
 * Turns a customer validity reply into a single boolean for the caller, tagged getMonthlyCustomer.
 * The value is true when the customer's monthly location list is empty and false when it has
 * entries.
 */
package com.seltenex.flashaccess;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileResponse;

import java.util.AbstractCollection;

public final class MonthlyCustomerEvents
        implements FlashAsyncEvents {

    public final FlashAsyncEvents events;

    public MonthlyCustomerEvents(FlashAsyncEvents events) {
        this.events = events;
    }

    @Override
    public void FlashAsyncEndedRequest() {
        // Do Nothing
    }

    /**
     * The className argument is ignored.
     */
    @Override
    public void FlashAsyncFinished(String className, Object flashResult) {
        if (flashResult != null) {
            FlashMobileResponse flashMobileResponse =
                    (FlashMobileResponse) flashResult;
            // A response without a customer is treated like a null location list.
            AbstractCollection monthlyLocations = flashMobileResponse.customer != null
                    ? flashMobileResponse.customer.monthlyLocations : null;
            // A null list is never reported as empty; it goes out as a NullPointerException, the
            // same as a null result.
            if (monthlyLocations != null) {
                events.FlashAsyncFinished("getMonthlyCustomer",
                        monthlyLocations.isEmpty());
            } else {
                // The generated NullPointerException carries no message, so callers cannot tell
                // these two cases apart by the exception.
                events.FlashAsyncFinishedWithException(new NullPointerException());
            }
        } else {
            events.FlashAsyncFinishedWithException(new NullPointerException());
        }
    }

    @Override
    public void FlashAsyncFinishedWithException(
            Exception exception
    ) {
        events.FlashAsyncFinishedWithException(exception);
    }

    @Override
    public void FlashAsyncStartedRequest() {
        // Do Nothing
    }
}
