/*
 * Function reference whose invoke returns the smaller of two numbers after toInt truncation, so
 * (3, 7) gives 3 and (2.9, 3) gives 2. MIN_FUNCTION is the shared instance.
 */
package app.compose

import kotlin.jvm.internal.FunctionReferenceImpl

class MinIntFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return Math.min((p1 as Number).toInt(), (p2 as Number).toInt())
    }

    companion object {
        @JvmField
        val MIN_FUNCTION: MinIntFunction = MinIntFunction(2, d9.a_2::class.java, "min", "min(II)I", 1)
    }
}
