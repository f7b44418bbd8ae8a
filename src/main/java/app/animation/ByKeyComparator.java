/*
 * Orders KeyedEntry objects by a key derived through a KeySelector, with mode choosing the
 * direction. Both arguments must be KeyedEntry instances, or the cast throws ClassCastException.
 */
package app.animation;

import helpers.AddNumberScreenKt;
import selectors.KeySelector;

import java.util.Comparator;

public final class ByKeyComparator implements Comparator {
    public final KeySelector selector;
    public final int mode;

    public ByKeyComparator(KeySelector selector, int mode) {
        this.mode = mode;
        this.selector = selector;
    }

    // Modes 0 and 1 sort ascending by key, the others descending.
    @Override
    public final int compare(Object a, Object b) {
        // Descending order comes from passing b before a. Any mode outside 0 to 2 falls to default
        // and also sorts descending.
        switch (this.mode) {
            case 0:
                return AddNumberScreenKt.compareValues(this.selector.select(((KeyedEntry) a).getKey()), this.selector.select(((KeyedEntry) b).getKey()));
            case 1:
                return AddNumberScreenKt.compareValues(this.selector.select(((KeyedEntry) a).getKey()), this.selector.select(((KeyedEntry) b).getKey()));
            case 2:
                return AddNumberScreenKt.compareValues(this.selector.select(((KeyedEntry) b).getKey()), this.selector.select(((KeyedEntry) a).getKey()));
            default:
                return AddNumberScreenKt.compareValues(this.selector.select(((KeyedEntry) b).getKey()), this.selector.select(((KeyedEntry) a).getKey()));
        }
    }
}
