/*
 * Read-only holder whose name, icon and description fields are bound to same-named JSON keys by
 * Gson annotations. It offers getters only.
 */
package com.eldezo.driverApp.model;

import com.google.gson.annotations.SerializedName;

public class Amenity {

  @SerializedName(a = "name")
  private String mName;

  @SerializedName(a = "icon")
  private String mIcon;

  @SerializedName(a = "description")
  private String mDescription;

  public String getDescription() {
    return mDescription;
  }

  public String getIcon() {
    return mIcon;
  }

  public String getName() {
    return mName;
  }
}
