/*
 * Builds one SpringSpec at class load, shared by all callers.
 */
package app.animation;

import app.density.PackedOffset;
import motion.AnimatableFactory;
import androidx.compose.animation.core.SpringSpec;

public abstract class SpringDefaults {
    public static final SpringSpec SPRING;
    
    static {
        // 1 packed into both 32-bit halves.
        long one = 1;
        // The packed value is 0x0000000100000001L, which is 4294967297.
        SPRING = AnimatableFactory.spring(0.0f, 400.0f, new PackedOffset((one & 0xFFFFFFFFL) | (one << 32)), 1);
    }
}
