/*
 * Exception subclass that takes no arguments and always carries one fixed message.
 */
package com.eldezo.driverApp.baseapp.utils.exceptions

class NoCachedAnalyticEventsException : Exception("No Cached Analytics Events")
