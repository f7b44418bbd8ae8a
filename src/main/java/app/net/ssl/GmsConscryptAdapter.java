/*
 * A ConscryptAdapter subclass that only forwards the given socket class to its parent constructor.
 */
package app.net.ssl;

import org.jetbrains.annotations.NotNull;

public final class GmsConscryptAdapter extends ConscryptAdapter {
   public GmsConscryptAdapter(@NotNull Class socketClass) {
      super(socketClass);
   }
}
