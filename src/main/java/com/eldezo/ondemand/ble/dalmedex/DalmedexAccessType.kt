/*
 * Holds the three access-direction labels as plain string constants.
 */
package com.eldezo.ondemand.ble.dalmedex

object DalmedexAccessType {
    const val ENTRY = "Entry"
    const val EXIT = "Exit"
    const val ENTRY_AND_EXIT = "EntryAndExit"
}
