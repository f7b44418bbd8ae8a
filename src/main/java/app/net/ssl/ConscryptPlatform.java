/*
 * Socket platform that accepts a socket only when Conscrypt is enabled and the socket is a
 * Conscrypt socket.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import org.jetbrains.annotations.NotNull;

import app.security.ConscryptUtil;
import app.security.SslFlags;

public final class ConscryptPlatform implements SocketPlatform {
   @Override
   public final boolean isSupported(@NotNull SSLSocket socket) {
      boolean conscryptEnabled = SslFlags.conscryptEnabled;
      // Both conditions must hold, so a Conscrypt socket is rejected while ConscryptUtil reports
      // it disabled.
      return ConscryptUtil.isEnabled() && Conscrypt.isConscrypt(socket);
   }

   @NotNull
   @Override
   public final SocketAdapter createAdapter(@NotNull SSLSocket socket) {
      // The socket argument is ignored, and each call returns a new adapter.
      return new ConscryptSocketAdapter();
   }
}
