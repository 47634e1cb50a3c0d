/*
 * Writes a RecommendedLocationEntity into an INSERT OR REPLACE on recommended_locations, binding
 * fields in the column order of the query. An id of 0 is turned into NULL so that a new id is
 * generated. Any other id replaces the row with that id.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.eldezo.driverApp.data.local.database.user.entity.RecommendedLocationEntity

object RecommendedLocationInsertAdapter : EntityInsertAdapter<RecommendedLocationEntity>() {
    /**
     * Example: id 0 gives nullif(0, 0) = NULL, while id 5 gives nullif(5, 0) = 5.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `recommended_locations` (`id`,`location_id`,`name`,`address`,`image_url`,`start_time`,`end_time`,`location_coordinates`) VALUES (nullif(?, 0)" + //            NULL as id if 0, so that an ID gets generated
                ",?,?,?,?,?,?,?)"
    }

    /**
     * Positions 1 to 8 must match the column list in createQuery. imageUrl and coordinates are
     * nullable and are bound as SQL NULL when missing.
     */
    override fun bind(statement: SQLiteStatement, entity: RecommendedLocationEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.locationId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.address)
        // let returns Unit once bindText has run, so the ?: branch runs only when imageUrl is
        // null.
        entity.imageUrl?.let {
            statement.bindText(5, it)
        } ?: statement.bindNull(5)
        statement.bindText(6, entity.startTime)
        statement.bindText(7, entity.endTime)
        entity.coordinates?.let {
            statement.bindText(8, it)
        } ?: statement.bindNull(8)
    }

}
