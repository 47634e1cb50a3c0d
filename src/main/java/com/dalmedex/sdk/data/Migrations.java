/*
 * Declares the public Migrations class, which has no fields or methods.
 */
package com.dalmedex.sdk.data;

public class Migrations {
}
