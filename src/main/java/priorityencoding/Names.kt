package priorityencoding

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

/** The transport priority stored as an int (PriorityMapping). */
object PriorityCodec {
    @JvmStatic
    fun fromValue(value: Int): Priority = PriorityMapping.valueOf(value)
}
