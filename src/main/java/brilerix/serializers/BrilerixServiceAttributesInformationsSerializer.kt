/*
 * Converts BrilerixServiceAttributesInformations to and from an encoded form that holds one
 * optional string field, "code". childSerializers wraps p0_2.a in s4.a_2.U for that field. The
 * descriptor registered in init fixes "code" as index 0, which deserialize and serialize both rely
 * on.
 */
package brilerix.serializers

import F9.*
import G9.b0_2
import G9.d0_2
import G9.p0_2
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixServiceAttributesInformations

object BrilerixServiceAttributesInformationsSerializer : G9.D_2 {

    override val descriptor: E9.g_2

    init {
        val plugingeneratedserialdescriptor = d0_2("com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixServiceAttributesInformations", this, 1)
        plugingeneratedserialdescriptor.k("code", true)
        descriptor = plugingeneratedserialdescriptor
    }

    override fun childSerializers(): Array<C9.b_2> {
        return arrayOf<C9.b_2>(
            s4.a_2.U(p0_2.a)
        )
    }

    /**
     * Loops on outputs.o until it yields -1. Index 0 reads code, starting from the value held so
     * far, and any other index throws C9.m_2. Input with no fields reaches the constructor with
     * code null and i 0.
     */
    override fun deserialize(decoder: F9.c_2): Any {
        val outputs: F9.a_2 = decoder.a(descriptor)
        var code: String? = null
        var flag = true
        // i gets one bit for every field that was read
        var i = 0
        while (flag) {
            val index = outputs.o(descriptor)
            if (index == -1)
                flag = false
            else if (index == 0) {
                code = outputs.q(descriptor, 0, p0_2.a, code) as String?
                i = 1
            } else {
                throw C9.m_2(index)
            }
        }
        outputs.b(descriptor)
        return BrilerixServiceAttributesInformations(i, code)
    }

    override fun serialize(encoder: F9.d_2, value: Any) {
        val informations = value as BrilerixServiceAttributesInformations
        val outputs: F9.b_2 = encoder.a(descriptor)
        val flag = outputs.r(descriptor)
        val s = informations.code
        // A null code is written only when outputs.r returns true, so the output usually carries
        // the key only when a value is present.
        if (flag || s != null)
            outputs.f(descriptor, 0, p0_2.a, s)
        outputs.b(descriptor)
    }

    override fun typeParametersSerializers(): Array<C9.b_2> {
        return b0_2.b
    }
}
