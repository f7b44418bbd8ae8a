package q5

/** A future whose result is read uninterruptibly (Guava's ListenableFuture is a Future). */
typealias b_2 = java.util.concurrent.Future<*>
