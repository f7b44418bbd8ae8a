package app.security;

import org.conscrypt.ConscryptHostnameVerifier;

public final class NoOpHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * Shared single instance; the class declares no fields.
     */
    public static final NoOpHostnameVerifier INSTANCE = new NoOpHostnameVerifier();
}
