/*
 * Holds an integer key and implements DisposableEffectResult with a dispose that reads the key and
 * changes nothing.
 */
package app.theme2;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    public final int key;

    public NoOpDisposable(int key) {
        this.key = key;
    }

    private final void clearKey() {
    }

    private final void initKey() {
    }

    @Override
    public final void dispose() {
        int key = this.key;
    }
}
