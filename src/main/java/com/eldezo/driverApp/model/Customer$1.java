/*
 * Captures the generic type List<Vehicle> as a Gson TypeToken.
 */
package com.eldezo.driverApp.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class Customer$1 extends TypeToken<List<Vehicle>>
{
}
