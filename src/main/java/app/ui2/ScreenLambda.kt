/*
 * Calls one of three composables again with stored arguments, chosen by caseIndex, when invoked
 * with a composer and an Int that is never read.
 */
package app.ui2

import a0.o_2
import ui.components.ComposeContext
import app.components.ListComposables
import app.render.AppHelpers
import app.ui.NavigationAction2
import com.renrinor.notibyte.v2.addIdea.domain.UserIdea

class ScreenLambda : Function2<o_2, Int, Unit> {

    val caseIndex: Int
    val receiver: Any
    val param2: Boolean
    val param1: Any
    val intParam0: Int

    /**
     * Used by Composables.SwitchRow and always selects case 0.
     */
    constructor(composables: Composables, boolParam: Boolean, action: NavigationAction2, start: Int) {
        this.caseIndex = 0
        this.receiver = composables
        this.param2 = boolParam
        this.param1 = action
        this.intParam0 = start
    }

    /**
     * For case 1 and above the receiver must be a modifier: case 1 calls ListContent, and any
     * other index calls IdeaItem.
     */
    constructor(modifier: n0.r_2, message: Any, boolParam: Boolean, start: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.receiver = modifier
        this.param1 = message
        this.param2 = boolParam
        this.intParam0 = start
    }

    override fun invoke(composer: o_2, changed: Int) {
        when (this.caseIndex) {
            0 -> {
                val composables = this.receiver as Composables
                val item = this.param1 as NavigationAction2
                // Each case forces bit 0 of the stored flags on before a0.b_2.D, so intParam0 6
                // becomes 7, while 7 stays 7.
                val start = a0.b_2.D(this.intParam0 or 1)
                composables.SwitchRow(this.param2, item, composer, start)
            }
            1 -> {
                val state = this.param1 as ComposeContext
                val start = a0.b_2.D(this.intParam0 or 1)
                ListComposables.ListContent(this.receiver as n0.r_2, state, this.param2, composer, start)
            }
            else -> {
                val idea = this.param1 as UserIdea
                val start = a0.b_2.D(this.intParam0 or 1)
                AppHelpers.IdeaItem(this.receiver as n0.r_2, idea, this.param2, composer, start)
            }
        }
    }
}
