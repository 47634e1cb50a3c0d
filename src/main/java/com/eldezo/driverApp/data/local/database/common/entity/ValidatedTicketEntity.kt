/*
 * Declares a Room table holding only an id primary key, so duplicate ids cannot coexist.
 */
package com.eldezo.driverApp.data.local.database.common.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "validated_tickets")
data class ValidatedTicketEntity(
    @PrimaryKey
    val id: Long,
)
