/*
 * Adapts a customer validity reply for a caller's events, tagged getCustomerAsync. When a location
 * id was given at construction, the customer's monthly locations are narrowed to that location.
 * The customer object, not the whole response, is then forwarded; a missing customer is forwarded
 * as null and errors pass through.
 */
package com.seltenex.flashaccess;

import app.soap.MonthlyLocationList;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileMonthlyLocation;
import com.seltenex.flashaccess.wcf.FlashMobileResponse;

import java.util.UUID;

public final class CustomerEvents
        implements FlashAsyncEvents {

    public final FlashAsyncEvents events;
    /**
     * Optional; a null value leaves the customer's monthly location list untouched.
     */
    public final UUID locationId;

    public CustomerEvents(UUID locationId, FlashAsyncEvents events) {
        this.locationId = locationId;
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
        FlashMobileResponse flashMobileResponse =
                (FlashMobileResponse) flashResult;
        // A null response is reported as a successful finish with a null result.
        if (flashMobileResponse != null) {
            if (flashMobileResponse.customer != null) {
                // Skips filtering for an empty list, since there is nothing to narrow. Example:
                // locations with ids A, B, A and locationId A leave a two-entry list.
                if (!flashMobileResponse.customer.monthlyLocations.isEmpty() && locationId != null) {
                    MonthlyLocationList monthlyLocationList = new MonthlyLocationList();
                    for (FlashMobileMonthlyLocation flashMobileMonthlyLocation : flashMobileResponse.customer.monthlyLocations) {
                        // An unparseable uniqueID makes UUID.fromString throw
                        // IllegalArgumentException out of this callback.
                        UUID currentLocationId = UUID.fromString(flashMobileMonthlyLocation.uniqueID);
                        if (currentLocationId.equals(locationId)) {
                            monthlyLocationList.add(flashMobileMonthlyLocation);
                        }
                    }
                    // Replaces the list on the received customer object itself rather than on a
                    // copy.
                    flashMobileResponse.customer.monthlyLocations = monthlyLocationList;
                }
                events.FlashAsyncFinished(
                        "getCustomerAsync",
                        flashMobileResponse.customer
                );
            } else {
                events.FlashAsyncFinished(
                        "getCustomerAsync", null
                );
            }
        } else {
            events.FlashAsyncFinished(
                    "getCustomerAsync", null
            );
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
        // Not Used
    }
}
