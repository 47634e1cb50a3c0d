/*
 * An exception with a fixed message for when no analytics events are cached.
 */
package com.ixlarix.android.baseapp.exceptions

class NoCachedAnalyticEventsException : Exception("No Cached Analytics Events")
