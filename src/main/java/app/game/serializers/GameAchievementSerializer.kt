/*
 * Maps GameAchievement to and from kotlinx.serialization formats through an explicit
 * GeneratedSerializer object. The descriptor declares nine required elements: completed_at,
 * created_at and updated_at are nullable, while status is the only non-null string.
 * childSerializers, the decode branches and serialize all rely on the same index order, so
 * reordering or adding a field means editing each of them. Decoding accepts keys in any order and
 * assembles the model once the structure ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.game.serializers

import com.renrinor.notibyte.v2.game.model.GameAchievement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GameAchievementSerializer : GeneratedSerializer<GameAchievement> {

    /**
     * Optionality (the false flag) and nullability are separate: every element here is declared
     * required, yet indices 4, 7 and 8 may carry an explicit null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.game.model.GameAchievement", this, 9).apply {
            addElement("id", false)
            addElement("user_id", false)
            addElement("achievement_id", false)
            addElement("cycle_id", false)
            addElement("completed_at", false)
            addElement("progress", false)
            addElement("status", false)
            addElement("created_at", false)
            addElement("updated_at", false)
        }

    /**
     * The nullable wrappers at positions 4, 7 and 8 must line up with the
     * decodeNullableSerializableElement calls and the String? locals.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer.nullable,
            IntSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): GameAchievement {
        val descriptor = descriptor
        // One bit, 1 shl index, is set per element seen. For example, id, completed_at and status
        // give 1 or 16 or 64 = 81.
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)

        var id = 0
        var userId = 0
        var achievementId = 0
        var cycleId = 0
        var completedAt: String? = null
        var progress = 0
        var status: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> { id = input.decodeIntElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { userId = input.decodeIntElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { achievementId = input.decodeIntElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
                3 -> { cycleId = input.decodeIntElement(descriptor, 3); bitMask0 = bitMask0 or 8 }
                // The current value is passed as the previous one so the decoder can merge with
                // it. For a plain string, a repeated key simply replaces it.
                4 -> { completedAt = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, completedAt); bitMask0 = bitMask0 or 16 }
                5 -> { progress = input.decodeIntElement(descriptor, 5); bitMask0 = bitMask0 or 32 }
                6 -> { status = input.decodeStringElement(descriptor, 6); bitMask0 = bitMask0 or 64 }
                7 -> { createdAt = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, createdAt); bitMask0 = bitMask0 or 128 }
                8 -> { updatedAt = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, updatedAt); bitMask0 = bitMask0 or 256 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // Only status is asserted: if it never arrived, status!! throws NullPointerException
        // before the constructor is called. Absent timestamps pass through as null and absent ints
        // as 0.
        return GameAchievement(
            bitMask0, id, userId, achievementId, cycleId, completedAt, progress, status!!, createdAt, updatedAt
        )
    }

    override fun serialize(encoder: Encoder, value: GameAchievement) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeIntElement(descriptor, 1, value.userId)
        output.encodeIntElement(descriptor, 2, value.achievementId)
        output.encodeIntElement(descriptor, 3, value.cycleId)
        // A null completedAt goes through the nullable path, so the format, not this code, decides
        // how the null is written.
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.completedAt)
        output.encodeIntElement(descriptor, 5, value.progress)
        output.encodeStringElement(descriptor, 6, value.status)
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.createdAt)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.updatedAt)
        output.endStructure(descriptor)
    }
}
