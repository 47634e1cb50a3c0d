/*
 * Spells text out one character at a time for accessibility, so "AB12" becomes "A B 1 2".
 */
package com.eldezo.driverApp.baseapp.utils

/**
 * Puts a space between every character, so a screen reader reads codes such as card digits or
 * plate numbers one character at a time.
 */
fun String.toSpacedString(): String = toCharArray().joinToString(" ")

/**
 * Renamed for Java, because both forms would otherwise compile to a static toSpacedString(String).
 */
@JvmName("spacedStringOf")
fun toSpacedString(text: String): String = text.toSpacedString()
