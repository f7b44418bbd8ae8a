package app.security;

import org.conscrypt.ConscryptHostnameVerifier;

public final class NoOpHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * Shared single instance; the class declares no fields.
     */
    public static final NoOpHostnameVerifier INSTANCE = new NoOpHostnameVerifier();

    /**
     * Conscrypt's own check is turned off: the HTTP client verifies the host name after the
     * handshake, so this step accepts every name.
     */
    @Override
    public boolean verify(java.security.cert.X509Certificate[] certs, String hostname, javax.net.ssl.SSLSession session) {
        return true;
    }
}
