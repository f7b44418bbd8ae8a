package app.io.stream;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicSegment extends AbstractSegment {

    // Atomic access to the volatile field "b", looked up by name.
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(AtomicSegment.class, "b");
    /**
     * Must stay a volatile int named b, or creating stateUpdater fails at class initialization.
     */
    public volatile int b;

}
