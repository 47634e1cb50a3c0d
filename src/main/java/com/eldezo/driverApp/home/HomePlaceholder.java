/*
 * An empty final class with no members, holding no state or behaviour.
 */
package com.eldezo.driverApp.home;

public final class HomePlaceholder {
}
