/*
 * Exception with no message or cause; only its type identifies it.
 */
package com.ixlarix.android.baseapp.utils.exceptions

class SaasquatchException : Exception()
