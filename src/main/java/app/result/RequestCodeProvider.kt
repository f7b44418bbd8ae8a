package app.result

import kotlin.random.Random

fun interface RequestCodeProvider : () -> Int {
    companion object {
        // Yields a random request code from 65536 up to Int.MAX_VALUE.
        val DEFAULT = RequestCodeProvider {
            // The largest result is 65536 + 2147418111 = Int.MAX_VALUE, so it never overflows.
            65536 + Random.nextInt(2147418112)
        }
    }
}
