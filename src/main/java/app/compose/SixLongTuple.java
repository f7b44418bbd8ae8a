/*
 * Immutable value of six longs, compared slot by slot through u0.r_2.c and hashed in slot order.
 */
package app.compose;

import hashing.HashUtils;

public final class SixLongTuple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongTuple(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or non-SixLongTuple argument yields false before any slot is read.
        if (obj == null || !(obj instanceof SixLongTuple)) {
            return false;
        }
        SixLongTuple sixLongTuple = (SixLongTuple) obj;
        if (!u0.r_2.c(this.first, sixLongTuple.first)) {
            return false;
        }
        if (!u0.r_2.c(this.second, sixLongTuple.second)) {
            return false;
        }
        if (!u0.r_2.c(this.third, sixLongTuple.third)) {
            return false;
        }
        if (!u0.r_2.c(this.fourth, sixLongTuple.fourth)) {
            return false;
        }
        if (!u0.r_2.c(this.fifth, sixLongTuple.fifth)) {
            return false;
        }
        if (!u0.r_2.c(this.sixth, sixLongTuple.sixth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = u0.r_2.i;
        // first's hash times 31 starts the chain, second through fifth are folded in with 31 via
        // combineLong, and sixth's Long.hashCode is added last. Tuples equal under r_2.c must hash
        // alike, so both methods have to cover the same six fields.
        return Long.hashCode(this.sixth) + HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
    }
}
