/*
 * Empty final class with no members or behavior at all.
 */
package com.eldezo.driverApp;

public final class Placeholder2 {}
