/*
 * Holds every argument of ScreenComposables.userProfile and repeats that call each time it is
 * invoked, using p1 as the composer and ignoring p2.
 */
package app.main.flow

import com.renrinor.notibyte.v2.auth.domain.model.User
import app.main.flow.ScreenComposables

class UserProfileRestartLambda(
    val modifier: n0.r_2,
    val user: User,
    val navController: D2.B_2,
    val primaryFlag: Boolean,
    val size: Float,
    val secondaryFlag: Boolean,
    val firstAction: ProfileAction,
    val secondAction: ProfileAction,
    val thirdAction: ProfileAction,
    val fourthAction: ProfileAction,
    val color: Long,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a0.o_2
        // Only changedFlags gets its lowest bit set before a0.b_2.D, so 0 becomes 1. defaultFlags
        // passes to D unchanged.
        ScreenComposables.userProfile(
            modifier,
            user,
            navController,
            primaryFlag,
            size,
            secondaryFlag,
            firstAction,
            secondAction,
            thirdAction,
            fourthAction,
            color,
            composer,
            a0.b_2.D(changedFlags or 1),
            a0.b_2.D(defaultFlags)
        )
        return Unit
    }
}
