/*
 * Room entity for one row of DizzyConnectedProdectsBalances; leaving id at 0 lets Room generate
 * the key on insert, and isUltimated is stored as INTEGER.
 */
package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "DizzyConnectedProdectsBalances",
)
data class DizzyConnectedProdectsBalances(
    @PrimaryKey(
        autoGenerate = true,
    )
    val id: Int = 0,
    val prodectId: Int,
    val name: String,
    val isUltimated: Boolean,
    val currentAmount: Int,
    val totalAmount: Int,
    val unit: String,
    val expiryAt: String,
)
