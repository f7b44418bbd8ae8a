/*
 * Room entity for one row of BrilerixConnectedProdects; leaving id at 0 lets Room assign the next
 * AUTOINCREMENT key on insert.
 */
package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "BrilerixConnectedProdects",
)
data class BrilerixConnectedProdects(
    @PrimaryKey(
        autoGenerate = true,
    )
    val id: Int = 0,
    val userId: Int,
    val name: String,
    val description: String,
    val periodAmount: Int,
    val periodUnit: String,
    val expiryAt: String,
)
