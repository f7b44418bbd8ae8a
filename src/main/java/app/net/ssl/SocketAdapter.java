/*
 * Contract for per-socket TLS helpers: check whether a socket fits, configure it with an optional
 * host name and a protocol list, read back a selected protocol that may be null, and report
 * whether the adapter works at all.
 */
package app.net.ssl;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SocketAdapter {
   boolean matchesSocket(@NotNull SSLSocket socket);

   @Nullable
   String getSelectedProtocol(@NotNull SSLSocket socket);

   void configureSocket(@NotNull SSLSocket socket, @Nullable String hostName, @NotNull List protocols);

   boolean isSupported();
}
