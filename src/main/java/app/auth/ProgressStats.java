/*
 * Immutable pair of a view count and the current round, with value equality.
 */
package app.auth;

public final class ProgressStats {
    public final int currentRound;
    public final int views;

    /**
     * The first argument is views and the second is currentRound.
     */
    public ProgressStats(int i, int i2) {
        this.views = i;
        this.currentRound = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressStats)) {
            return false;
        }
        ProgressStats progressStats = (ProgressStats) obj;
        return this.views == progressStats.views && this.currentRound == progressStats.currentRound;
    }

    @Override
    public final int hashCode() {
        // The hash is views * 31 + currentRound, since Integer.hashCode returns the value itself.
        // For example, views 2 and round 3 give 65, and overflow wraps silently.
        return Integer.hashCode(this.currentRound) + (Integer.hashCode(this.views) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressStats(views=");
        sb.append(this.views);
        sb.append(", currentRound=");
        return b6.d_2.j(sb, this.currentRound, ')');
    }
}
