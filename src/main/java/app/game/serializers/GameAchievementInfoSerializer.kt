/*
 * Converts GameAchievementInfo to and from any kotlinx.serialization format through an explicit
 * GeneratedSerializer object. The descriptor declares nine required elements with snake_case wire
 * names. The same index order is shared by childSerializers, the decode branches and the encode
 * calls, so adding or moving a field means changing all four together. Decoding collects fields in
 * whatever order the format yields them and then builds the model; encoding writes every field in
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.game.serializers

import com.renrinor.notibyte.v2.game.model.GameAchievementInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GameAchievementInfoSerializer : GeneratedSerializer<GameAchievementInfo> {

    /**
     * Element indices come from call order, so id is 0 and updated_at is 8. The false argument
     * marks each element as not optional, and the count 9 must match the number of addElement
     * calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.game.model.GameAchievementInfo", this, 9).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("description", false)
            addElement("points_reward", false)
            addElement("frequency", false)
            addElement("required_progress", false)
            addElement("is_active", false)
            addElement("created_at", false)
            addElement("updated_at", false)
        }

    /**
     * Returns one serializer per element in descriptor order. None is nullable, which matches the
     * non-null decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            StringSerializer,
            IntSerializer,
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): GameAchievementInfo {
        val descriptor = descriptor
        // Each decoded element sets bit 1 shl index, so reading only id and frequency gives 1 or
        // 16 = 17, and all nine give 511. The mask is passed as the first constructor argument.
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)

        // Int and Boolean fields start at 0 and false, so an absent one is not noticed here;
        // absent strings stay null.
        var id = 0
        var name: String? = null
        var description: String? = null
        var pointsReward = 0
        var frequency: String? = null
        var requiredProgress = 0
        var isActive = false
        var createdAt: String? = null
        var updatedAt: String? = null

        while (true) {
            // The format returns -1 when the object ends. A repeated key overwrites the earlier
            // value and leaves its bit set, and any other index outside 0..8 throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> { id = input.decodeIntElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { name = input.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { description = input.decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
                3 -> { pointsReward = input.decodeIntElement(descriptor, 3); bitMask0 = bitMask0 or 8 }
                4 -> { frequency = input.decodeStringElement(descriptor, 4); bitMask0 = bitMask0 or 16 }
                5 -> { requiredProgress = input.decodeIntElement(descriptor, 5); bitMask0 = bitMask0 or 32 }
                6 -> { isActive = input.decodeBooleanElement(descriptor, 6); bitMask0 = bitMask0 or 64 }
                7 -> { createdAt = input.decodeStringElement(descriptor, 7); bitMask0 = bitMask0 or 128 }
                8 -> { updatedAt = input.decodeStringElement(descriptor, 8); bitMask0 = bitMask0 or 256 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // If a string field never arrived, its !! throws NullPointerException while the arguments
        // are evaluated, before the constructor runs.
        return GameAchievementInfo(
            bitMask0, id, name!!, description!!, pointsReward, frequency!!, requiredProgress, isActive, createdAt!!, updatedAt!!
        )
    }

    /**
     * Writes all nine elements unconditionally, each under its descriptor index, between
     * beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: GameAchievementInfo) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.description)
        output.encodeIntElement(descriptor, 3, value.pointsReward)
        output.encodeStringElement(descriptor, 4, value.frequency)
        output.encodeIntElement(descriptor, 5, value.requiredProgress)
        output.encodeBooleanElement(descriptor, 6, value.isActive)
        output.encodeStringElement(descriptor, 7, value.createdAt)
        output.encodeStringElement(descriptor, 8, value.updatedAt)
        output.endStructure(descriptor)
    }
}
