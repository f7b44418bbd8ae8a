package app.compose

/** The runtime's composable lambda (block, tracked, key): i0.d_2 wraps ComposableLambdaImpl. */
typealias ComposableLambdaImpl = i0.d_2
