/*
 * Turns a Google Play services connection error code into a message string taken from the app's
 * resources.
 */
package com.eldezo.driverApp.location;

import android.content.Context;
import android.content.res.Resources;

public class LocationServiceErrorMessages {

  /**
   * The private constructor blocks instantiation from outside, so callers use the static lookup.
   */
  private LocationServiceErrorMessages() {
  }

  /**
   * Get the message for a Google Play services connection error code.
   *
   * @param errorCode The connection error code
   * @return a message describing the error
   */
  public static String getErrorString(Context context, int errorCode) {
    // context must be non-null, because its Resources resolve every string lookup below.
    Resources res = context.getResources();
    String errorMessage;
    // Each code from 1 to 11 picks a different string resource through Resources.getString, so the
    // text follows the device locale.
    switch (errorCode) {
      case 1:
        errorMessage = res.getString(2131361882);
        break;
      case 2:
        errorMessage = res.getString(2131361885);
        break;
      case 3:
        errorMessage = res.getString(2131361876);
        break;
      case 4:
        errorMessage = res.getString(2131361886);
        break;
      case 5:
        errorMessage = res.getString(2131361879);
        break;
      case 6:
        errorMessage = res.getString(2131361883);
        break;
      case 7:
        errorMessage = res.getString(2131361884);
        break;
      case 8:
        errorMessage = res.getString(2131361877);
        break;
      case 9:
        errorMessage = res.getString(2131361878);
        break;
      case 10:
        errorMessage = res.getString(2131361881);
        break;
      case 11:
        errorMessage = res.getString(2131361880);
        break;
      // Zero, negative values and any code above 11 all fall to one shared message, so an unknown
      // code still gets text.
      default:
        errorMessage = res.getString(2131361887);
        break;
    }
    return errorMessage;
  }
}
