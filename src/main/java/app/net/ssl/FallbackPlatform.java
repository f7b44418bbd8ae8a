package app.net.ssl;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;

import app.security.ComposeHelpers;
import app.security.SecurityFlags;

/**
 * isSupported always returns false, so a support check never selects this platform. createAdapter
 * still works if it is called directly.
 */
public final class FallbackPlatform implements SocketPlatform {
   @Override
   public final boolean isSupported(@NotNull SSLSocket socket) {
      // The flag and the call result are not used; this platform never matches
      boolean debugEnabled = SecurityFlags.debugEnabled;
      ComposeHelpers.isDebugBuild();
      return false;
   }

   @NotNull
   @Override
   public final SocketAdapter createAdapter(@NotNull SSLSocket socket) {
      // A new adapter is returned on every call, whatever the socket is.
      return new FallbackAdapter();
   }
}
