/*
 * Room migrations from versions 1, 2 and 3, all running the same rebuild. The rebuild reads the
 * old table's column names, creates the new table, copies the matching columns, then swaps the new
 * table in under the old name.
 */
package com.eldezo.ondemand.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrations of [OnDemandDatabase]. The older schemas of `ble_vend_payloads` are not kept here, so
 * each step rebuilds the table in its current (version 4) form and copies over every column the
 * old table already has; a column it lacks gets '' (text) or 0 (flags).
 */
internal object OnDemandMigrations {

    /**
     * Insertion order fixes both the INSERT column list and the SELECT list, so the two stay
     * aligned. Each value is the SQL literal used when the old table lacks that column or holds
     * NULL in it.
     */
    private val CURRENT_COLUMNS = linkedMapOf(
        "token" to "''",
        "token_expiration" to "''",
        "garage_id" to "''",
        "lane_number" to "''",
        "payload" to "''",
        "is_entry" to "0",
        "has_notified_api" to "0",
    )

    fun getMigrationV1toV2(): Migration = rebuild(1, 2)

    fun getMigrationV2toV3(): Migration = rebuild(2, 3)

    fun getMigrationV3toV4(): Migration = rebuild(3, 4)

    private fun rebuild(from: Int, to: Int) = object : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val oldColumns = mutableSetOf<String>()
            db.query("PRAGMA table_info(`ble_vend_payloads`)").use { cursor ->
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                while (cursor.moveToNext()) oldColumns.add(cursor.getString(nameIndex))
            }
            // The composite key (token, is_entry) means INSERT OR REPLACE keeps only the last
            // copied row for each pair.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ble_vend_payloads_new` (`token` TEXT NOT NULL, `token_expiration` TEXT NOT NULL, `garage_id` TEXT NOT NULL, `lane_number` TEXT NOT NULL, `payload` TEXT NOT NULL, `is_entry` INTEGER NOT NULL, `has_notified_api` INTEGER NOT NULL, PRIMARY KEY(`token`, `is_entry`))")
            // When there is no old table, nothing is copied or dropped, and the new table is
            // simply renamed.
            if (oldColumns.isNotEmpty()) {
                // An old table with only token and payload selects IFNULL(`token`, ''), '', '',
                // '', IFNULL(`payload`, ''), 0, 0.
                val select = CURRENT_COLUMNS.entries.joinToString(", ") { (column, default) ->
                    if (column in oldColumns) "IFNULL(`$column`, $default)" else default
                }
                db.execSQL("INSERT OR REPLACE INTO `ble_vend_payloads_new` (${CURRENT_COLUMNS.keys.joinToString(", ") { "`$it`" }}) SELECT $select FROM `ble_vend_payloads`")
                // The drop must come before the rename, which needs the name to be free.
                db.execSQL("DROP TABLE `ble_vend_payloads`")
            }
            db.execSQL("ALTER TABLE `ble_vend_payloads_new` RENAME TO `ble_vend_payloads`")
        }
    }
}
