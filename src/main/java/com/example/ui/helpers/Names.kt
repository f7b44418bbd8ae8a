package com.example.ui.helpers

import androidx.compose.runtime.Composer

object ComposeHelpers {
    /** Records the node's composite key hash and applies [block] (ComposeUiNode.SetCompositeKeyHash) with it. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Any?) = d2.V_2.u(hash, composer, value, block)
}
