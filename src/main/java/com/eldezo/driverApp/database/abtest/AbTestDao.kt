/*
 * Exposes two string options that implementations can read and assign as plain properties.
 */
package com.eldezo.driverApp.database.abtest

interface AbTestDao {

    var autoCompleteOption: String
    var autoCompleteDebugOption: String
}
