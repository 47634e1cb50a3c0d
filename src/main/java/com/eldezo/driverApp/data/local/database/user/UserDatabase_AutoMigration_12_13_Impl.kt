/*
 * Moves the database from version 12 to 13 by dropping authorized_services, then runs the
 * onPostMigrate hook of DeleteAuthorizedServicesSpec on the same connection.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class UserDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
    private val callback: AutoMigrationSpec = UserDatabase.DeleteAuthorizedServicesSpec()

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `authorized_services`")
        callback.onPostMigrate(connection)
    }
}
