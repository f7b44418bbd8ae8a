/*
 * Bundles a navigation controller, a modifier and a changed mask into a (Composer, Int) callback
 * that calls one of four nav-host composables, picked by kind. Every branch receives the same
 * captured values. Only the mask is altered: its lowest bit is set before updateChangedFlags, so
 * 0b0110 goes in as 0b0111.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

class NavHostLambda(
    val `$navHostController`: NavHostController,
    val `$modifier`: Modifier,
    val `$changed`: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Takes the modifier before the controller and reorders them for the primary constructor, so
   * either argument order builds the same object.
   */
  constructor(
      `$modifier`: Modifier,
      `$navHostController`: NavHostController,
      `$changed`: Int,
      kind: Int,
  ) : this(`$navHostController`, `$modifier`, `$changed`, kind)

  override fun invoke(p1: Composer, p2: Int) {
    // Kinds 0, 1 and 2 select the first three hosts; any other value, negatives included, falls
    // through to ImportNavHost.
    when (kind) {
      0 ->
        ExportNavHost(
          updateChangedFlags(`$changed` or 0b00000000_00000000_00000000_00000001),
          `$navHostController`,
          p1,
          `$modifier`,
        )
      1 ->
        ExportNavHostWithViewModel(
          updateChangedFlags(`$changed` or 0b00000000_00000000_00000000_00000001),
          `$navHostController`,
          p1,
          `$modifier`,
        )
      2 ->
        LoginNavHost(
          updateChangedFlags(`$changed` or 0b00000000_00000000_00000000_00000001),
          `$navHostController`,
          p1,
          `$modifier`,
        )
      else ->
        ImportNavHost(
          updateChangedFlags(`$changed` or 0b00000000_00000000_00000000_00000001),
          `$navHostController`,
          p1,
          `$modifier`,
        )
    }
  }
}
