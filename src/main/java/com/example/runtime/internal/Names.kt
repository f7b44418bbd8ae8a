package com.example.runtime.internal

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block): a real composable lambda kept in the slot table. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): Any = i0.e_2.e(key, block, composer)
}
