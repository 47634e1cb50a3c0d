/*
 * Holds a start, an end, an after-event end and a description as raw strings bound to JSON keys by
 * Gson annotations. Values are kept exactly as given, with no parsing or validation.
 */
package com.eldezo.driverApp.model;

import com.google.gson.annotations.SerializedName;

public class Duration {

  @SerializedName(a = "start")
  private String mStart;

  @SerializedName(a = "end")
  private String mEnd;

  @SerializedName(a = "end_after_event")
  private String mAfterEvent;

  @SerializedName(a = "description")
  private String mDescription;

  public Duration(String start, String end, String afterEvent, String description) {
    mStart = start;
    mEnd = end;
    mAfterEvent = afterEvent;
    mDescription = description;
  }

  public String getAfterEvent() {
    return mAfterEvent;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getEnd() {
    return mEnd;
  }

  public String getStart() {
    return mStart;
  }
}
