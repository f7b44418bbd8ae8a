/*
 * Event carrying the chosen tab index. Unlike the shared data-free events, it compares by value,
 * so two instances with the same index are equal and hash alike.
 */
package app.plan.ui;

import builders.StringBuilders;

public final class TabClickedEvent implements ActivateOffersEventType {
    /** The index of the chosen tab. */
    public final int index;

    public TabClickedEvent(final int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabClickedEvent)) {
            return false;
        }
        return this.index == ((TabClickedEvent) obj).index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        // The text starts with TabClicked(index= and is finished by
        // StringBuilders.appendIntAndClose with the index and a closing parenthesis.
        return StringBuilders.appendIntAndClose(new StringBuilder("TabClicked(index="), this.index, ')');
    }
}
