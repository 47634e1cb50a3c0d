/*
 * Formats and parses the dates shown for events, parking times and time filters, and keeps a
 * start/end window for a search. The formatting helpers build their text through the imported
 * helper types. The parse methods use the SimpleDateFormat fields and return null on bad input. An
 * instance starts with a window from the current quarter hour to three hours later.
 */
package com.eldezo.driverApp.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.aaa;
import unnamed.aac;
import unnamed.aaf;
import unnamed.aag;
import unnamed.aap;
import unnamed.adw;
import unnamed.aez;
import unnamed.zm;
import unnamed.zo;

public class TimeManager {

    // region Fields

    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Chosen by parseDeepLinkTime for input of 16 or more characters.
     */
    private final static SimpleDateFormat deepLinkDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
    /**
     * Hour-only pattern, chosen for input shorter than 16 characters.
     */
    private final static SimpleDateFormat deepLinkDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH");
    private Date endDate;
    private Date startDate;

    // endregion

    // region Constructor

    public TimeManager() {
        // endDate is still null here, so the constructor always builds the default window.
        reset();
    }

    // endregion

    // region Public methods

    public static Date dateByAddingHoursOffset(Date oldDate) {
        GregorianCalendar oldCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
        oldCalendar.setTime(oldDate);
        // Example: 10:45 becomes 13:45, and 22:30 rolls into 01:30 on the next day.
        oldCalendar.add(Calendar.HOUR, 3);
        return oldCalendar.getTime();
    }

    public static String formatEventTime(Date date) {
        adw builder = new adw();
        builder.b(zo.l()).a(", ").b(zo.r()).a(" ")
                .f(1).a(" at ").d(1).
                a(":").b(2).a(zo.k());
        return builder.a().a(new zm(date));
    }

    public static String formatInterval(Date start, Date end) {
        zm startTime = new zm(start);
        zm endTime = new zm(end);
        aap interval = new aaa(startTime, endTime);
        aag type = aag.b();
        aaf period = new aaf(interval.b(), interval.c(), type, interval.a());

        aez builder = new aez();

        // days
        if (period.a.a(period, aag.a) > 0) {
            builder.a(3);
            builder.a(" day", " days");
            // The separator is added only when a later section will also print, so the text never
            // ends with ", "; the hours section below follows the same rule.
            if (period.a() > 0 || period.c() > 0) {
                builder.a(", ");
            }
        }

        // hours
        if (period.a() > 0) {
            builder.a(4);
            builder.a(" hour", " hours");
            if (period.c() > 0) {
                builder.a(", ");
            }
        }

        // minutes
        if (period.c() > 0) {
            builder.a(5);
            builder.a(" minute", " minutes").a();
        }

        return builder.a().a(period);
    }

    public static String formatParkingTime(Date start, Date end) {
        zm now = new zm();

        String formattedDate;
        // Start times within the isDateCloseToNow window print as Now instead of a clock time.
        if (isDateCloseToNow(start)) {
            formattedDate = "Now";
        } else {
            boolean isToday = now.b().b(new zm(start).b()) == 0;
            // Also true when end is non-null and start and end pass the same comparison as above;
            // a null end leaves only the first test.
            isToday = end != null && new zm(start).b().b(new zm(end).b()) == 0 || isToday;

            adw builder = new adw();
            // Only when isToday is false is extra text added before the clock time.
            if (!isToday) {
                builder.b(zo.r()).a(" ")
                        .f(1).a(" ");
            }
            builder.d(1).a(":").b(2)
                    .a(" ").a(zo.k());
            formattedDate = builder.a().a(new zm(start));
        }
        return formattedDate;
    }

    public static String formatTimeFilterDate(Date date) {
        adw builder = new adw();
        builder.b(zo.l()).a(", ").b(zo.r()).a(" ")
                .f(1);
        return builder.a().a(new zm(date));
    }

    public static String formatTimeFilterTime(Date date) {
        adw builder = new adw();
        builder.d(1).a(":").b(2)
                .a(" ").a(zo.k());
        return builder.a().a(new zm(date));
    }

    public static boolean isDateCloseToNow(Date date) {
        zm now = new zm(System.currentTimeMillis());
        zm otherDate = new zm(date.getTime());

        // within 15 minutes of now
        return Math.abs(aac.a(now, otherDate).c()) < 15;
    }

    public static boolean isStartBeforeEnd(Date start, Date end) {
        return new zm(start).b(new zm(end)) != -1;
    }

    public static Date parseDeepLinkTime(String timeString) {
        Date date = null;
        if (!TextUtils.isEmpty(timeString)) {
            try {
                // yyyy-MM-ddTHH:mm is 16 characters, so shorter input such as the 13-character
                // yyyy-MM-ddTHH is read as hour-only; a ParseException leaves the result null.
                date = (timeString.length() < 16) ? deepLinkDateFormat2.parse(timeString) :
                        deepLinkDateFormat.parse(timeString);
            } catch (ParseException ignored) {
            }
        }

        return date;
    }

    public static Date parseEventDate(String timeString) {
        Date date = null;
        String fullSecondsString = timeString;

        if (!TextUtils.isEmpty(timeString)) {
            List<String> strings = Arrays.asList(timeString.split("-"));
            // Keeps at most the first four dash-separated pieces, cutting the text at a fourth
            // dash if there is one; parse() then ignores any text after the seconds.
            if (strings.size() >= 4)
                fullSecondsString = TextUtils.join("-", strings.subList(0, 4));

            try {
                date = dateFormat.parse(fullSecondsString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    // endregion

    // region Private methods

    private Date roundDownToNearestQuarterHour(Date dateToFix) {
        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        calendar.setTime(dateToFix);
        int intMinutes = calendar.get(Calendar.MINUTE);

        float floatMinutes = (float) intMinutes;
        // Example: 37 minutes gives floor(37 / 15) = 2, so the minute becomes 30; only the minute
        // field changes.
        float ceilValue = (float) Math.floor(floatMinutes / 15);
        intMinutes = (int) (ceilValue * 15);
        calendar.set(Calendar.MINUTE, intMinutes);

        Date fixedDate = calendar.getTime();

        return fixedDate;
    }

    // endregion

    // region Getters & Setters

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    // endregion

    // region Public methods

    public void reset() {
        // Keeps a window set by the caller as long as its end is still in the future, whatever its
        // start; a null or past end is replaced by the default window.
        if (endDate == null || endDate.getTime() < System.currentTimeMillis()) {
            startDate = roundDownToNearestQuarterHour(new Date(System.currentTimeMillis()));
            endDate = dateByAddingHoursOffset(startDate);
        }
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Stores both values as given, with no check of order or null.
     */
    public void update(Date start, Date end) {
        this.startDate = start;
        this.endDate = end;
    }

    // endregion
}
