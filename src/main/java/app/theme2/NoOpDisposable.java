package app.theme2;

import a0.E_2;

public final class NoOpDisposable implements E_2 {
    public final int key;

    public NoOpDisposable(int key) {
        this.key = key;
    }

    private final void clearKey() {
    }

    private final void initKey() {
    }

    /**
     * dispose has no effect, since key is only read into a local.
     */
    @Override
    public final void dispose() {
        int key = this.key;
    }
}
