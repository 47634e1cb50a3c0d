/*
 * A final class with no members, so its instances carry no state and it cannot be subclassed.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl;

public final class ManagerImplMarker { }
