/*
 * Reads and writes User as an eighteen-field structure: mostly strings, plus Int, Long, a nullable
 * Int, a nullable String, and a nullable Date handled by DateSerializer. The descriptor gives each
 * field an index and an optional flag, and childSerializers lists one serializer per index in the
 * same order. Both directions address fields by index. Decoding gathers fields in whatever order
 * the format yields them and marks each one read in a bit mask, which is passed with the values to
 * the User constructor. Encoding always writes the four required fields, but skips an optional
 * field whose value equals a fixed literal or null unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serialization2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import com.renrinor.notibyte.v2.auth.domain.model.User

import java.util.Date

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserSerializer : GeneratedSerializer<User> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.v2.auth.domain.model.User",
        this, 18
    ).apply {
        // The flag true marks an element as optional. Only accessToken, refreshToken,
        // tokenUpdateTime and expireIn (indices 3, 4, 14 and 15) are flagged false, and those four
        // are the ones serialize writes without a check.
        addElement("id", true)
        addElement("username", true)
        addElement("userNumber", true)
        addElement("accessToken", false)
        addElement("refreshToken", false)
        addElement("balance", true)
        addElement("connectionType", true)
        addElement("activationTime", true)
        addElement("status", true)
        addElement("officialFirstName", true)
        addElement("officialLastName", true)
        addElement("ratePlane", true)
        addElement("pukCode", true)
        addElement("lastTimeActivated", true)
        addElement("tokenUpdateTime", false)
        addElement("expireIn", false)
        addElement("photoProfile", true)
        addElement("order", true)
    }

    /**
     * Array position must match the descriptor index, or a field would be paired with the wrong
     * type. The Date at index 13 goes through DateSerializer made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = String.serializer()
        return arrayOf(
            Int.serializer(),          // id: Int
            strSer,                    // username
            strSer,                    // userNumber
            strSer,                    // accessToken
            strSer,                    // refreshToken
            strSer,                    // balance
            strSer,                    // connectionType
            strSer,                    // activationTime
            strSer,                    // status
            strSer,                    // officialFirstName
            strSer,                    // officialLastName
            strSer,                    // ratePlane
            strSer,                    // pukCode
            DateSerializer.nullable,   // lastTimeActivated: Date?
            Long.serializer(),         // tokenUpdateTime: Long
            Int.serializer(),          // expireIn: Int
            strSer.nullable,           // photoProfile: String?
            Int.serializer().nullable  // order: Int?
        )
    }

    /**
     * User has no type parameters, so there are no serializers to supply for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): User {
        val d = decoder.beginStructure(descriptor)
        // bit n is set once field n has been read
        var seen = 0
        // The Int and Long locals start at zero because they are not nullable; only the field's
        // bit in seen shows whether it actually appeared.
        var id = 0
        var username: String? = null
        var userNumber: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var balance: String? = null
        var connectionType: String? = null
        var activationTime: String? = null
        var status: String? = null
        var officialFirstName: String? = null
        var officialLastName: String? = null
        var ratePlane: String? = null
        var pukCode: String? = null
        var lastTimeActivated: Date? = null
        var tokenUpdateTime = 0L
        var expireIn = 0
        var photoProfile: String? = null
        var order: Int? = null

        // The loop stops when decodeElementIndex returns -1, and an index above 17 throws
        // UnknownFieldException. Bit n of seen is 1 shl n, so reading id, accessToken and expireIn
        // gives 0x1 or 0x8 or 0x8000 = 0x8009, and reading all eighteen fields gives 0x3FFFF.
        while (true) when (val i = d.decodeElementIndex(descriptor)) {
            -1 -> break
            0 -> { id = d.decodeIntElement(descriptor, 0); seen = seen or 0x1 }
            1 -> { username = d.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
            2 -> { userNumber = d.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
            3 -> { accessToken = d.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
            4 -> { refreshToken = d.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
            5 -> { balance = d.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
            6 -> { connectionType = d.decodeStringElement(descriptor, 6); seen = seen or 0x40 }
            7 -> { activationTime = d.decodeStringElement(descriptor, 7); seen = seen or 0x80 }
            8 -> { status = d.decodeStringElement(descriptor, 8); seen = seen or 0x100 }
            9 -> { officialFirstName = d.decodeStringElement(descriptor, 9); seen = seen or 0x200 }
            10 -> { officialLastName = d.decodeStringElement(descriptor, 10); seen = seen or 0x400 }
            11 -> { ratePlane = d.decodeStringElement(descriptor, 11); seen = seen or 0x800 }
            12 -> { pukCode = d.decodeStringElement(descriptor, 12); seen = seen or 0x1000 }
            // The nullable decodes pass the current local as the old value. The Date text must
            // match DateSerializer's pattern, or its parse throws.
            13 -> { lastTimeActivated = d.decodeNullableSerializableElement(descriptor, 13, DateSerializer, lastTimeActivated); seen = seen or 0x2000 }
            14 -> { tokenUpdateTime = d.decodeLongElement(descriptor, 14); seen = seen or 0x4000 }
            15 -> { expireIn = d.decodeIntElement(descriptor, 15); seen = seen or 0x8000 }
            16 -> { photoProfile = d.decodeNullableSerializableElement(descriptor, 16, String.serializer(), photoProfile); seen = seen or 0x10000 }
            17 -> { order = d.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), order); seen = seen or 0x20000 }
            else -> throw UnknownFieldException(i)
        }
        // Reached only after the loop sees -1; it closes the structure opened by beginStructure.
        d.endStructure(descriptor)

        return User(
            seen,
            id,
            username,
            userNumber,
            accessToken,
            refreshToken,
            balance,
            connectionType,
            activationTime,
            status,
            officialFirstName,
            officialLastName,
            ratePlane,
            pukCode,
            lastTimeActivated,
            tokenUpdateTime,
            expireIn,
            photoProfile,
            order
        )
    }

    override fun serialize(encoder: Encoder, value: User) {
        val d: CompositeEncoder = encoder.beginStructure(descriptor)

        // Each optional field is written when the encoder wants defaults or when the value differs
        // from the literal tested here. With defaults off, an id of 0 is omitted and an id of 5 is
        // written; a reader then finds no id element and leaves seen bit 0x1 clear.
        if (d.shouldEncodeElementDefault(descriptor, 0) || value.id != 0)
            d.encodeIntElement(descriptor, 0, value.id)

        if (d.shouldEncodeElementDefault(descriptor, 1) || value.username != "username")
            d.encodeStringElement(descriptor, 1, value.username)

        if (d.shouldEncodeElementDefault(descriptor, 2) || value.userNumber != "0777777777")
            d.encodeStringElement(descriptor, 2, value.userNumber)

        // accessToken and refreshToken are required in the descriptor, so they are written
        // unconditionally.
        d.encodeStringElement(descriptor, 3, value.accessToken)
        d.encodeStringElement(descriptor, 4, value.refreshToken)

        // The same rule applies with a string literal: a balance equal to "00 DA" is left out
        // unless defaults are requested.
        if (d.shouldEncodeElementDefault(descriptor, 5) || value.balance != "00 DA")
            d.encodeStringElement(descriptor, 5, value.balance)

        if (d.shouldEncodeElementDefault(descriptor, 6) || value.connectionType != "connectionType")
            d.encodeStringElement(descriptor, 6, value.connectionType)

        if (d.shouldEncodeElementDefault(descriptor, 7) || value.activationTime != "unknown")
            d.encodeStringElement(descriptor, 7, value.activationTime)

        if (d.shouldEncodeElementDefault(descriptor, 8) || value.status != "Active")
            d.encodeStringElement(descriptor, 8, value.status)

        if (d.shouldEncodeElementDefault(descriptor, 9) || value.officialFirstName != "unknown")
            d.encodeStringElement(descriptor, 9, value.officialFirstName)

        if (d.shouldEncodeElementDefault(descriptor, 10) || value.officialLastName != "unknown")
            d.encodeStringElement(descriptor, 10, value.officialLastName)

        if (d.shouldEncodeElementDefault(descriptor, 11) || value.ratePlane != "unknown")
            d.encodeStringElement(descriptor, 11, value.ratePlane)

        if (d.shouldEncodeElementDefault(descriptor, 12) || value.pukCode != "unknown")
            d.encodeStringElement(descriptor, 12, value.pukCode)

        // For nullable fields the tested value is null, so a null lastTimeActivated is written
        // only when defaults are requested; otherwise the element is absent.
        if (d.shouldEncodeElementDefault(descriptor, 13) || value.lastTimeActivated != null)
            d.encodeNullableSerializableElement(descriptor, 13, DateSerializer, value.lastTimeActivated)

        // tokenUpdateTime and expireIn are required, so they are written even when zero.
        d.encodeLongElement(descriptor, 14, value.tokenUpdateTime)
        d.encodeIntElement(descriptor, 15, value.expireIn)

        if (d.shouldEncodeElementDefault(descriptor, 16) || value.photoProfile != null)
            d.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.photoProfile)

        if (d.shouldEncodeElementDefault(descriptor, 17) || value.order != null)
            d.encodeNullableSerializableElement(descriptor, 17, Int.serializer(), value.order)

        // Closes the structure after the last element, index 17; elements are emitted in ascending
        // index order.
        d.endStructure(descriptor)
    }
}
