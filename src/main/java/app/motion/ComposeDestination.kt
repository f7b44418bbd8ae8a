/*
 * Destination whose b() builds an h_2 from navigator and content; a() narrows super.a() to h_2.
 */
package app.motion

import E2.h_2

class ComposeDestination(
   @JvmField val _navigator: ComposeNavigator,
   route: kotlin.reflect.KClass<*>,
   @JvmField val content: i0.d_2
) : D2.x_2<h_2>(_navigator, route, N8.u_2.A) {
   override fun a(): h_2 {
      return super.a() as h_2
   }

   override fun b(): h_2 {
      return h_2(_navigator, content)
   }
}
