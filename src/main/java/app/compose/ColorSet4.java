/*
 * Immutable group of four long color values, compared slot by slot through u0.r_2.c and hashed in
 * slot order, with a copy method that replaces some slots while keeping the others.
 */
package app.compose;

import hashing.HashUtils;

public final class ColorSet4 {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorSet4(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // 16L means: keep the current value
    public final ColorSet4 copyWithDefaults(long first, long second, long third, long fourth) {
        // Each slot is checked on its own, so copyWithDefaults(x, 16L, 16L, 16L) replaces only
        // first; a new instance is returned even when all four arguments are 16L.
        if (first == 16L) {
            first = this.first;
        }
        if (second == 16L) {
            second = this.second;
        }
        if (third == 16L) {
            third = this.third;
        }
        if (fourth == 16L) {
            fourth = this.fourth;
        }
        return new ColorSet4(first, second, third, fourth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ColorSet4)) {
            ColorSet4 colorSet4 = (ColorSet4) obj;
            if (!u0.r_2.c(this.first, colorSet4.first)) {
                return false;
            }
            if (!u0.r_2.c(this.second, colorSet4.second)) {
                return false;
            }
            if (!u0.r_2.c(this.third, colorSet4.third)) {
                return false;
            }
            if (!u0.r_2.c(this.fourth, colorSet4.fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = u0.r_2.i;
        // first's hash is multiplied by 31, second and third are folded in with 31 through
        // combineLong, and fourth's Long.hashCode is added last, so reordering these calls changes
        // every hash.
        return Long.hashCode(this.fourth) + HashUtils.combineLong(HashUtils.combineLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
