/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.eldezo.driverApp.baseapp.compose.components;

public final class ComposeComponentMarkerA {
}
