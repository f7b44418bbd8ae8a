/*
 * Reads the runtime version of the Conscrypt library and reports the flag held in h_2.d.
 */
package app.security;

import U9.h_2;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtil {
    /**
     * Compares major, then minor, then patch. For example, 1.x and 2.0.x give false, while 2.1.0,
     * 2.3.0 and 3.0.0 give true.
     */
    public static boolean isVersionAtLeast2_1_0() {
        Conscrypt.Version version = Conscrypt.version();
        int major = version.major();
        boolean atLeast = true;
        if (major != 2) {
            if (version.major() <= 2) {
                return false;
            }
        } else if (version.minor() != 1) {
            if (version.minor() <= 1) {
                return false;
            }
        } else if (version.patch() < 0) {
            return false;
        }
        return atLeast;
    }

    public static boolean isEnabled() {
        return h_2.d;
    }
}
