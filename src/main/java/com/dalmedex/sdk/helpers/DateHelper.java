/*
 * Parses an ISO 8601 timestamp into a held Joda DateTime and reads it back as epoch seconds.
 * convert must run first, because toEpoch reads the field that convert sets.
 */
package com.dalmedex.sdk.helpers;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads the ISO 8601 expiry of an access code, e.g. "2020-01-01T15:00:00.000Z".
 */
public class DateHelper {
    private DateTime dateTime;

    public DateHelper convert(String isoDate) {
        dateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(isoDate);
        return this;
    }

    /**
     * Seconds since the epoch, the unit of the timestamps sent to a gate.
     */
    public long toEpoch() {
        // Integer division drops the millisecond part, so 1999 ms gives 1 s.
        return dateTime.getMillis() / 1000L;
    }
}
