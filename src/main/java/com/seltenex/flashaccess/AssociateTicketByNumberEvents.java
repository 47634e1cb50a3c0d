/*
 * Adapts the reply to a ticket association made from a scanned code. The result is cast to
 * FlashMobileResponse and forwarded whole, exceptions pass through, and start and end notices go
 * nowhere.
 */
package com.seltenex.flashaccess;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileResponse;

public final class AssociateTicketByNumberEvents
implements FlashAsyncEvents {

    public final FlashAsyncEvents events;

    public AssociateTicketByNumberEvents(FlashAsyncEvents events) {
        this.events = events;
    }

    @Override
    public void FlashAsyncEndedRequest() {
        // Not Used
    }

    @Override
    public void FlashAsyncFinished(
            String className, Object flashResult
    ) {
        FlashMobileResponse response =
                (FlashMobileResponse) flashResult;
        // Uses the same associateTicketAsync tag as AssociateTicketEvents, so callers cannot tell
        // the two routes apart by tag.
        events.FlashAsyncFinished(
                "associateTicketAsync", response);
    }

    @Override
    public void FlashAsyncFinishedWithException(
            Exception exception
    ) {
        events.FlashAsyncFinishedWithException(exception);
    }

    @Override
    public void FlashAsyncStartedRequest() {
        // Not Used
    }
}
