/*
 * Unwraps a vehicle makes lookup. The result is cast to FlashMobileAnonymousResponse, and only its
 * makes field reaches the wrapped events, tagged getVehicleMakesAsync; exceptions are forwarded
 * and start and end notices dropped.
 */
package com.seltenex.flashaccess;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileAnonymousResponse;

public final class VehicleMakesEvents
        implements FlashAsyncEvents {

    public final FlashAsyncEvents events;

    public VehicleMakesEvents(FlashAsyncEvents events) {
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
        FlashMobileAnonymousResponse response =
                (FlashMobileAnonymousResponse) flashResult;
        // The incoming className is discarded, and callers receive the makes field rather than the
        // response that holds it.
        events.FlashAsyncFinished("getVehicleMakesAsync",
                response.makes);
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
