package V6

import org.koin.core.parameter.parametersOf

/** A view model's Koin parameters (kind 1: the screen's item index). */
class s_2(private val index: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = parametersOf(index)
}
