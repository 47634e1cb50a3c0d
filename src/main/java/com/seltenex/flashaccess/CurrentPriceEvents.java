/*
 * Adapts a price reply. The result is cast to FlashMobileExternalPaymentResponse and forwarded
 * whole under the getCurrentPriceAsync tag, exceptions reach the wrapped events unchanged, and
 * start and end notices are dropped.
 */
package com.seltenex.flashaccess;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileExternalPaymentResponse;

public final class CurrentPriceEvents
implements FlashAsyncEvents {

    public final FlashAsyncEvents events;

    public CurrentPriceEvents(FlashAsyncEvents events) {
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
        FlashMobileExternalPaymentResponse response =
                (FlashMobileExternalPaymentResponse) flashResult;
        // The incoming className is discarded; a result of another type raises ClassCastException
        // before forwarding.
        events.FlashAsyncFinished("getCurrentPriceAsync", response);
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
