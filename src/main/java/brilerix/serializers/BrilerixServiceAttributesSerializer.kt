/*
 * Converts BrilerixServiceAttributes to and from an encoded form with four optional fields,
 * registered in init as indices 0 to 3: "is-eligible", "type", "category" and "informations".
 * Field 0 uses G9.f_2.a, fields 1 and 2 share p0_2.a, and field 3 takes entry 3 of
 * BrilerixServiceAttributes.serializers. childSerializers, deserialize and serialize each list the
 * fields in this index order. Adding or moving a field therefore means changing all three together
 * with the registration in init.
 */
package brilerix.serializers

import F9.*
import G9.b0_2
import G9.d0_2
import G9.p0_2
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixServiceAttributes

object BrilerixServiceAttributesSerializer : G9.D_2 {

    override val descriptor: E9.g_2

    init {
        val plugingeneratedserialdescriptor = d0_2("com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixServiceAttributes", this, 4)
        plugingeneratedserialdescriptor.k("is-eligible", true)
        plugingeneratedserialdescriptor.k("type", true)
        plugingeneratedserialdescriptor.k("category", true)
        plugingeneratedserialdescriptor.k("informations", true)
        descriptor = plugingeneratedserialdescriptor
    }

    /**
     * Only the last three entries are wrapped in s4.a_2.U here, because booleanSerializer is
     * already wrapped when it is built.
     */
    override fun childSerializers(): Array<C9.b_2> {
        val akserializer = BrilerixServiceAttributes.serializers
        val booleanSerializer = s4.a_2.U(G9.f_2.a)
        val stringSerializer = p0_2.a
        return arrayOf<C9.b_2>(
            booleanSerializer, s4.a_2.U(stringSerializer), s4.a_2.U(stringSerializer), s4.a_2.U(akserializer[3])
        )
    }

    override fun deserialize(decoder: F9.c_2): Any {
        val outputs: F9.a_2 = decoder.a(descriptor)
        val akserializer = BrilerixServiceAttributes.serializers
        // i gets one bit for every field that was read
        var i = 0
        var bool: Boolean? = null
        var type: String? = null
        var category: String? = null
        var list: List<*>? = null
        var flag = true
        // Fields may arrive in any order, and each one ORs in its own bit. Reading only type and
        // informations gives i = 2 or 8 = 10 and leaves bool and category null.
        while (flag) {
            val index = outputs.o(descriptor)
            if (index == -1) {
                flag = false
            } else if (index == 0) {
                bool = outputs.q(descriptor, 0, G9.f_2.a, bool) as Boolean?
                i = i or 1
            } else if (index == 1) {
                type = outputs.q(descriptor, 1, p0_2.a, type) as String?
                i = i or 2
            } else if (index == 2) {
                category = outputs.q(descriptor, 2, p0_2.a, category) as String?
                i = i or 4
            } else if (index == 3) {
                // Entry 3 of BrilerixServiceAttributes.serializers is used here, in serialize and in
                // childSerializers, so it must stay aligned with field 3.
                list = outputs.q(descriptor, 3, akserializer[3], list) as List<*>?
                i = i or 8
            } else {
                throw C9.m_2(index)
            }
        }
        outputs.b(descriptor)
        // The bit mask goes to the constructor ahead of the four values, which follow descriptor
        // order.
        return BrilerixServiceAttributes(i, bool, type, category, list)
    }

    override fun serialize(encoder: F9.d_2, value: Any) {
        val attributes = value as BrilerixServiceAttributes
        val outputs: F9.b_2 = encoder.a(descriptor)
        // outputs.r is asked again before every field. A field is written when that call returns
        // true or its value is non-null, so null fields are otherwise dropped from the output.
        var flag = outputs.r(descriptor)
        val boolean1 = attributes.isEligible
        if (flag || boolean1 != null)
            outputs.f(descriptor, 0, G9.f_2.a, boolean1)
        flag = outputs.r(descriptor)
        var s = attributes.type
        if (flag || s != null)
            outputs.f(descriptor, 1, p0_2.a, s)
        flag = outputs.r(descriptor)
        s = attributes.category
        if (flag || s != null)
            outputs.f(descriptor, 2, p0_2.a, s)
        flag = outputs.r(descriptor)
        val list = attributes.informations
        if (flag || list != null)
            outputs.f(descriptor, 3, BrilerixServiceAttributes.serializers[3], list)
        outputs.b(descriptor)
    }

    override fun typeParametersSerializers(): Array<C9.b_2> {
        return b0_2.b
    }
}
