/*
 * Replaces the stored parking passes with a new list as one batch of content operations. The
 * builder first queues a delete of the passes. Then, for each pass, it queues inserts for the
 * pass's event and that event's venue when present, its location, and the pass itself. Nothing
 * runs until apply() at the end.
 */
package com.eldezo.driverApp.util;

import android.content.ContentValues;
import android.content.Context;

import com.eldezo.driverApp.model.ParkingPass;
import com.eldezo.driverApp.provider.EldeZoContract.Events;
import com.eldezo.driverApp.provider.EldeZoContract.Locations;
import com.eldezo.driverApp.provider.EldeZoContract.ParkingPasses;
import com.eldezo.driverApp.provider.EldeZoContract.Venues;

import java.util.List;

public class DatabaseUtils {

    //region Public methods

    public static void insertParkingPasses(Context appContext, List<ParkingPass> parkingPasses) {
        ContentOperationsBuilder builder = new ContentOperationsBuilder(appContext.getContentResolver());
        builder.delete(ParkingPasses.CONTENT_URI);
        for (ParkingPass parkingPass : parkingPasses) {
            if (parkingPass.getEvent() != null) {
                ContentValues eventCV = parkingPass.getEvent().toContentValues();
                builder.insert(Events.CONTENT_URI, eventCV);

                if (parkingPass.getEvent().getVenue() != null) {
                    ContentValues venueCV = parkingPass.getEvent().getVenue().toContentValues();
                    builder.insert(Venues.CONTENT_URI, venueCV);
                }
            }
            // Unlike the event, the location has no null check, so every pass must carry one; a
            // null here throws before apply() runs and nothing is written.
            ContentValues locationCV = parkingPass.getLocation().toContentValues();
            builder.insert(Locations.CONTENT_URI, locationCV);

            ContentValues passCV = parkingPass.toContentValues();
            builder.insert(ParkingPasses.CONTENT_URI, passCV);
        }
        builder.apply();
    }

    //endregion
}
