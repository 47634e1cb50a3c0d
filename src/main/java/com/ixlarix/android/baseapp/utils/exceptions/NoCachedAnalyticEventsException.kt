/*
 * Exception with a fixed message saying no analytics events are cached.
 */
package com.ixlarix.android.baseapp.utils.exceptions

class NoCachedAnalyticEventsException : Exception("No Cached Analytics Events")
