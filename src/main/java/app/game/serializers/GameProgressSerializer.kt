/*
 * Reads and writes GameProgress through kotlinx.serialization with an explicit GeneratedSerializer
 * over nine elements. The five int fields are non-null, while ranking, is_winner and both
 * timestamps are nullable, so decoding asserts nothing: a field the input lacks ends up as 0 or
 * null. The descriptor, childSerializers, the decode branches and the encode calls share one index
 * order that must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.game.serializers

import com.renrinor.notibyte.v2.game.model.GameProgress
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GameProgressSerializer : GeneratedSerializer<GameProgress> {

    /**
     * The index order is id 0, user_id 1, cycle_id 2, total_points 3, ads_watched 4, ranking 5,
     * is_winner 6, created_at 7, updated_at 8.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.game.model.GameProgress", this, 9).apply {
            addElement("id", false)
            addElement("user_id", false)
            addElement("cycle_id", false)
            addElement("total_points", false)
            addElement("ads_watched", false)
            addElement("ranking", false)
            addElement("is_winner", false)
            addElement("created_at", false)
            addElement("updated_at", false)
        }

    /**
     * Indices 5 to 8 use nullable wrappers, matching the Int? and Boolean? locals and the nullable
     * decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): GameProgress {
        val descriptor = descriptor
        // Tracks which indices were read as bits. Input with only user_id and ranking gives 2 or
        // 32 = 34, and a complete object gives 511. The mask is handed to the constructor as its
        // first argument.
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)

        var id = 0
        var userId = 0
        var cycleId = 0
        var totalPoints = 0
        var adsWatched = 0
        // ranking and isWinner are nullable, so an explicit null in the input and an absent key
        // both leave null.
        var ranking: Int? = null
        var isWinner: Boolean? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        while (true) {
            // -1 ends the loop, and any other index outside 0..8 throws UnknownFieldException. A
            // key seen twice keeps its last value.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> { id = input.decodeIntElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { userId = input.decodeIntElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { cycleId = input.decodeIntElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
                3 -> { totalPoints = input.decodeIntElement(descriptor, 3); bitMask0 = bitMask0 or 8 }
                4 -> { adsWatched = input.decodeIntElement(descriptor, 4); bitMask0 = bitMask0 or 16 }
                5 -> { ranking = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer, ranking); bitMask0 = bitMask0 or 32 }
                6 -> { isWinner = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, isWinner); bitMask0 = bitMask0 or 64 }
                7 -> { createdAt = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, createdAt); bitMask0 = bitMask0 or 128 }
                8 -> { updatedAt = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, updatedAt); bitMask0 = bitMask0 or 256 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // There is no !! here, so this call is reached even for an empty object, with all ints 0
        // and every other field null.
        return GameProgress(
            bitMask0, id, userId, cycleId, totalPoints, adsWatched, ranking, isWinner, createdAt, updatedAt
        )
    }

    override fun serialize(encoder: Encoder, value: GameProgress) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeIntElement(descriptor, 1, value.userId)
        output.encodeIntElement(descriptor, 2, value.cycleId)
        output.encodeIntElement(descriptor, 3, value.totalPoints)
        output.encodeIntElement(descriptor, 4, value.adsWatched)
        // Nullable fields always go through encodeNullableSerializableElement, which lets the
        // format choose how a null is written.
        output.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.ranking)
        output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.isWinner)
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.createdAt)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.updatedAt)
        output.endStructure(descriptor)
    }
}
