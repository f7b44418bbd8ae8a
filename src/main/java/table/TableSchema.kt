package table

import androidx.room.util.TableInfo

/**
 * A column as the open delegate lists it: primary key position (0 = not in the key), where it was
 * described from (1 = entity), name, SQL type, default value as SQL text, NOT NULL.
 */
fun TableColumn(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
