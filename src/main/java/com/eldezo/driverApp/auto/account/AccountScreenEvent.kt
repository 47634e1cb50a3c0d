/*
 * Closed set of two singleton account screen events; an exhaustive when must cover both.
 */
package com.eldezo.driverApp.auto.account

sealed class AccountScreenEvent {
    /**
     * As a data object, it prints by its name and has one instance.
     */
    data object EmptyEvent : AccountScreenEvent()
    data object LogOutEvent : AccountScreenEvent()
}
