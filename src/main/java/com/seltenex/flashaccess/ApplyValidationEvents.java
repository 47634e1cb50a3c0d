/*
 * Adapts a validation reply for a caller's FlashAsyncEvents. The result is cast to
 * FlashMobileExternalPaymentResponse and passed on under a fixed tag, errors are passed on
 * unchanged, and start and end notices are dropped.
 */
package com.seltenex.flashaccess;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileExternalPaymentResponse;

public final class ApplyValidationEvents
        implements FlashAsyncEvents {

    public final FlashAsyncEvents events;

    public ApplyValidationEvents(FlashAsyncEvents events) {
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
        // The incoming className is ignored, so callers always see the tag applyValidationAsync
        // with the whole response.
        events.FlashAsyncFinished("applyValidationAsync", response);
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
