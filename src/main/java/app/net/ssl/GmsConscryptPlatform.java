/*
 * Recognizes sockets whose runtime class name starts with the
 * com.google.android.gms.org.conscrypt. prefix. It builds an adapter keyed to the socket's
 * OpenSSLSocketImpl ancestor class. isSupported is a cheap name check, while createAdapter walks
 * the class hierarchy and throws if that ancestor is missing.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;

import app.util.StringUtils;

public final class GmsConscryptPlatform implements SocketPlatform {
   @Override
   public final boolean isSupported(@NotNull SSLSocket socket) {
      return StringUtils.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
   }

   @NotNull
   @Override
   public final SocketAdapter createAdapter(@NotNull SSLSocket socket) {
      Class socketClass;
      // socketClass keeps the starting class for the error message, while current moves upward
      // through the superclasses.
      Class current = socketClass = socket.getClass();

      // Walk up the hierarchy until the OpenSSLSocketImpl class is found
      while(!current.getSimpleName().equals("OpenSSLSocketImpl")) {
         current = current.getSuperclass();
         // Reaching the top of the hierarchy without a match throws an AssertionError naming the
         // original socket class, not the last class visited.
         if (current == null) {
            throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
         }
      }

      // The adapter is built from the ancestor class that was found, not from the socket's own
      // class.
      return new ConscryptAdapter(current);
   }
}
