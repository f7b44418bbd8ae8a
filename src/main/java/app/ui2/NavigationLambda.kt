/*
 * A one-argument lambda whose caseIndex picks one of two jobs: case 0 fills fields of a D2.F_2
 * builder from the nav controller, and any other index adds three screens to a D2.z_2 graph.
 */
package app.ui2

import D2.B_2
import D2.F_2
import app.main.flow.NavRouteContent
import app.render.AppHelpers
import com.renrinor.notibyte.v2.navigation.domain.Screens

class NavigationLambda : Function1<Any?, Unit> {

    val caseIndex: Int
    val navController: B_2

    constructor(navController: B_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.navController = navController
    }

    override fun invoke(arg: Any?) {
        when (this.caseIndex) {
            0 -> {
                val builder = arg as F_2
                // d receives navController.b.i().F.a, and b is set to true with f false.
                builder.d = this.navController.b.i().F.a
                builder.e = false
                builder.e = true
                builder.f = false
                builder.b = true
            }
            else -> {
                val graph = arg as D2.z_2
                // Each screen gets a NavRouteContent with the same controller and its own index,
                // 7, 8 or 9, wrapped by i0.d_2 with a fixed key; all three share typeMap N8.t_2.A.
                val registerContent = i0.d_2(NavRouteContent(this.navController, 7), true, -1688561201)
                val typeMap = N8.t_2.A
                AppHelpers.registerScreen(graph, Screens.RegisterGameScreen::class, typeMap, registerContent)
                val loginContent = i0.d_2(NavRouteContent(this.navController, 8), true, -1387059770)
                AppHelpers.registerScreen(graph, Screens.LoginGameScreen::class, typeMap, loginContent)
                val playContent = i0.d_2(NavRouteContent(this.navController, 9), true, 1842940295)
                AppHelpers.registerScreen(graph, Screens.PlayScreen::class, typeMap, playContent)
            }
        }
    }
}
