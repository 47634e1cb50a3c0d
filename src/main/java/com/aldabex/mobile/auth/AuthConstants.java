/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.aldabex.mobile.auth;

public final class AuthConstants {
}
