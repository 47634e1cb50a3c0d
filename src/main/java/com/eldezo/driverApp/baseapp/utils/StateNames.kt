/*
 * Turns a plate state code into the full name a screen reader should say, using a fixed table of
 * US and Canadian codes. The code is trimmed and upper-cased before lookup, so " ny " and "Ny"
 * both give "New York". A code not in the table, such as "XX", comes back exactly as passed,
 * untrimmed and in its original case.
 */
package com.eldezo.driverApp.baseapp.utils

/**
 * Full names of the US states (and DC) and Canadian provinces and territories that licence plate
 * states are given as, keyed by their two-letter postal code.
 */
private val fullStateNames = mapOf(
    "AL" to "Alabama", "AK" to "Alaska", "AZ" to "Arizona", "AR" to "Arkansas",
    "CA" to "California", "CO" to "Colorado", "CT" to "Connecticut", "DE" to "Delaware",
    "DC" to "District of Columbia", "FL" to "Florida", "GA" to "Georgia", "HI" to "Hawaii",
    "ID" to "Idaho", "IL" to "Illinois", "IN" to "Indiana", "IA" to "Iowa", "KS" to "Kansas",
    "KY" to "Kentucky", "LA" to "Louisiana", "ME" to "Maine", "MD" to "Maryland",
    "MA" to "Massachusetts", "MI" to "Michigan", "MN" to "Minnesota", "MS" to "Mississippi",
    "MO" to "Missouri", "MT" to "Montana", "NE" to "Nebraska", "NV" to "Nevada",
    "NH" to "New Hampshire", "NJ" to "New Jersey", "NM" to "New Mexico", "NY" to "New York",
    "NC" to "North Carolina", "ND" to "North Dakota", "OH" to "Ohio", "OK" to "Oklahoma",
    "OR" to "Oregon", "PA" to "Pennsylvania", "RI" to "Rhode Island", "SC" to "South Carolina",
    "SD" to "South Dakota", "TN" to "Tennessee", "TX" to "Texas", "UT" to "Utah",
    "VT" to "Vermont", "VA" to "Virginia", "WA" to "Washington", "WV" to "West Virginia",
    "WI" to "Wisconsin", "WY" to "Wyoming",
    "AB" to "Alberta", "BC" to "British Columbia", "MB" to "Manitoba", "NB" to "New Brunswick",
    "NL" to "Newfoundland and Labrador", "NS" to "Nova Scotia", "NT" to "Northwest Territories",
    "NU" to "Nunavut", "ON" to "Ontario", "PE" to "Prince Edward Island", "QC" to "Quebec",
    "SK" to "Saskatchewan", "YT" to "Yukon",
)

/**
 * The full name of a state or province code ("NY" gives "New York"), for screen readers. A code
 * that is not known is returned as given.
 */
fun getFullStateName(state: String): String = fullStateNames[state.trim().uppercase()] ?: state

/**
 * Named getFullStateNameOf for Java, since the extension and the plain function would otherwise
 * both compile to a static getFullStateName(String). Both forms return the same result.
 */
@JvmName("getFullStateNameOf")
fun String.getFullStateName(): String = getFullStateName(this)
