/*
 * Many-to-many join rows between categories and periodic habits, each carrying a position.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Each category–habit pair can appear only once, and deleting either parent cascades to its links;
 * habitId gets its own index because the key only speeds lookups starting with categoryId.
 */
@Entity(
    "category_habits",
    primaryKeys = ["categoryId", "habitId"],
    foreignKeys = [
        ForeignKey(
            entity = CategoryEntity::class,
            parentColumns = ["id"],
            childColumns = ["categoryId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = PeriodicHabitEntity::class,
            parentColumns = ["id"],
            childColumns = ["habitId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("habitId")]
)
data class CategoryHabitCrossRef(
    val categoryId: Long,
    val position : Int,
    val habitId: Long
)
