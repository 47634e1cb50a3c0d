/*
 * Subtype of Place that adds no fields or behavior of its own.
 */
package com.eldezo.driverApp.model;

public class CurrentLocationPlace extends Place {
}
