/*
 * Holds missing field names; message and cause go to h_2's constructor.
 */
package C9

class c_2(
    val missingFields: ArrayList<String>,
    message: String?,
    cause: c_2?
) : h_2(message, cause)
