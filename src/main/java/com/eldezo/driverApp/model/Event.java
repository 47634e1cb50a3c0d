/*
 * Plain data holder for an event's identifiers, links, venue and start and end dates.
 */
package com.eldezo.driverApp.model;

import java.util.Date;

public class Event {
  public String apiUrl;
  public String eventId;
  public String name;
  public String venue;
  public String url;
  public Date endDate;
  public Date startDate;
  public String venueUrl;
  public String eventInfo;
}
