/*
 * Turns a Date into text of the form yyyy-MM-dd HH:mm:ss and back, so UserSerializer can carry
 * lastTimeActivated as one string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.auth.serialization2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(InternalSerializationApi::class)
object DateSerializer : KSerializer<Date> {
    /**
     * One formatter, built with the default locale, serves every call.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override val descriptor = PluginGeneratedSerialDescriptor("java.util.Date", null, 0)

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(formatter.format(value))
    }

    override fun deserialize(decoder: Decoder): Date {
        // A null parse result becomes the current time; text that does not match the pattern makes
        // parse throw.
        return formatter.parse(decoder.decodeString()) ?: Date()
    }
}
