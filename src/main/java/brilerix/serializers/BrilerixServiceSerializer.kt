/*
 * Converts BrilerixService to and from an encoded form with three optional fields. "id" and "type"
 * are strings handled by p0_2.a, and "attributes" is delegated to
 * BrilerixServiceAttributesSerializer. Decoding index 2 therefore runs the nested serializer's
 * deserialize loop, and encoding passes the attributes object to that same serializer. Field
 * indices 0 to 2 follow the registration order in init, which childSerializers, deserialize and
 * serialize all assume.
 */
package brilerix.serializers

import F9.*
import G9.b0_2
import G9.d0_2
import G9.p0_2
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixService
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixServiceAttributes

// Referenced classes of package brilerix.serializers:
//            BrilerixServiceAttributesSerializer

object BrilerixServiceSerializer : G9.D_2 {

    override val descriptor: E9.g_2

    init {
        val plugingeneratedserialdescriptor = d0_2("com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixService", this, 3)
        plugingeneratedserialdescriptor.k("id", true)
        plugingeneratedserialdescriptor.k("type", true)
        plugingeneratedserialdescriptor.k("attributes", true)
        descriptor = plugingeneratedserialdescriptor
    }

    override fun childSerializers(): Array<C9.b_2> {
        val stringSerializer = p0_2.a
        return arrayOf<C9.b_2>(
            s4.a_2.U(stringSerializer), s4.a_2.U(stringSerializer), s4.a_2.U(BrilerixServiceAttributesSerializer)
        )
    }

    /**
     * Indices may arrive in any order or be absent. Input with only id gives i 1, and input with
     * id and attributes gives 1 or 4 = 5. An index outside 0 to 2 throws C9.m_2.
     */
    override fun deserialize(decoder: F9.c_2): Any {
        val outputs: F9.a_2 = decoder.a(descriptor)
        var id: String? = null
        var flag = true
        // i gets one bit for every field that was read
        var i = 0
        var type: String? = null
        var attributes: BrilerixServiceAttributes? = null
        while (flag) {
            val index = outputs.o(descriptor)
            if (index == -1) {
                flag = false
            } else if (index == 0) {
                id = outputs.q(descriptor, 0, p0_2.a, id) as String?
                i = i or 1
            } else if (index == 1) {
                type = outputs.q(descriptor, 1, p0_2.a, type) as String?
                i = i or 2
            } else if (index == 2) {
                attributes = outputs.q(descriptor, 2, BrilerixServiceAttributesSerializer, attributes) as BrilerixServiceAttributes?
                i = i or 4
            } else {
                throw C9.m_2(index)
            }
        }
        outputs.b(descriptor)
        return BrilerixService(i, id, type, attributes)
    }

    override fun serialize(encoder: F9.d_2, value: Any) {
        val service = value as BrilerixService
        val outputs: F9.b_2 = encoder.a(descriptor)
        // outputs.r is checked again for each field, and a field is written when that call returns
        // true or the value is non-null. s is reused for both string fields.
        var flag = outputs.r(descriptor)
        var s = service.id
        if (flag || s != null)
            outputs.f(descriptor, 0, p0_2.a, s)
        flag = outputs.r(descriptor)
        s = service.type
        if (flag || s != null)
            outputs.f(descriptor, 1, p0_2.a, s)
        flag = outputs.r(descriptor)
        val djezzyserviceattributes = service.attributes
        if (flag || djezzyserviceattributes != null)
            outputs.f(descriptor, 2, BrilerixServiceAttributesSerializer, djezzyserviceattributes)
        outputs.b(descriptor)
    }

    override fun typeParametersSerializers(): Array<C9.b_2> {
        return b0_2.b
    }
}
