/*
 * Converts BrilerixProducts to and from an encoded form with one optional field, "included", whose
 * element serializer is entry 0 of BrilerixProducts.serializers. The descriptor is built once in
 * init. childSerializers, deserialize and serialize all use index 0 for this field, so the name
 * registered in init must stay at that position.
 */
package brilerix.serializers

import F9.*
import G9.b0_2
import G9.d0_2
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProducts

object BrilerixProductsSerializer : G9.D_2 {

    override val descriptor: E9.g_2

    init {
        val plugingeneratedserialdescriptor = d0_2("com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProducts", this, 1)
        plugingeneratedserialdescriptor.k("included", true)
        descriptor = plugingeneratedserialdescriptor
    }

    override fun childSerializers(): Array<C9.b_2> {
        return arrayOf<C9.b_2>(
            s4.a_2.U(BrilerixProducts.serializers[0])
        )
    }

    /**
     * Reads field indices from outputs.o until it returns -1. Index 0 decodes the list and passes
     * in the value read so far. Any other index throws C9.m_2, so an unexpected field aborts
     * decoding instead of being skipped.
     */
    override fun deserialize(decoder: F9.c_2): Any {
        val outputs: F9.a_2 = decoder.a(descriptor)
        val serial = BrilerixProducts.serializers
        // i gets one bit for every field that was read
        var i = 0
        var flag = true
        var list: List<*>? = null
        while (flag) {
            val index = outputs.o(descriptor)
            if (index == -1) {
                flag = false
            } else if (index == 0) {
                list = outputs.q(descriptor, 0, serial[0], list) as List<*>?
                i = 1
            } else {
                throw C9.m_2(index)
            }
        }
        outputs.b(descriptor)
        return BrilerixProducts(i, list)
    }

    override fun serialize(encoder: F9.d_2, value: Any) {
        val products = value as BrilerixProducts
        val outputs: F9.b_2 = encoder.a(descriptor)
        val r = outputs.r(descriptor)
        val l = products.included
        // A null list is written only when outputs.r returns true; otherwise the field is left out
        // of the output.
        if (r || l != null)
            outputs.f(descriptor, 0, BrilerixProducts.serializers[0], l)
        outputs.b(descriptor)
    }

    override fun typeParametersSerializers(): Array<C9.b_2> {
        return b0_2.b
    }
}
