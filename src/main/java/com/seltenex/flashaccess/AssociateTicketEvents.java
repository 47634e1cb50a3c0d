/*
 * Wraps a caller's FlashAsyncEvents for ticket association by separate number and check fields. It
 * forwards the FlashMobileResponse result under the associateTicketAsync tag and passes exceptions
 * on unchanged; start and end notices are ignored.
 */
package com.seltenex.flashaccess;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileResponse;

public final class AssociateTicketEvents implements FlashAsyncEvents {

    public final FlashAsyncEvents events;

    public AssociateTicketEvents(FlashAsyncEvents events) {
        this.events = events;
    }

    @Override
    public void FlashAsyncEndedRequest() {
        // Do Nothing
    }

    @Override
    public void FlashAsyncFinished(String className, Object result) {
        // A result of another type throws ClassCastException here, before the wrapped events are
        // called.
        FlashMobileResponse response = (FlashMobileResponse) result;
        events.FlashAsyncFinished("associateTicketAsync", response);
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
