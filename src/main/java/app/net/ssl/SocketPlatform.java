/*
 * Pairs a test for whether a socket belongs to this platform with a factory that builds a
 * SocketAdapter for that socket.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;

public interface SocketPlatform {
   boolean isSupported(@NotNull SSLSocket socket);

   @NotNull
   SocketAdapter createAdapter(@NotNull SSLSocket socket);
}
