/*
 * Captures the generic type List<ParkingLocation$Photo> as a Gson TypeToken, which List.class
 * alone cannot express.
 */
package com.eldezo.driverApp.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ParkingLocation$1 extends TypeToken<List<ParkingLocation$Photo>>
{
}
