/*
 * Exposes the shared ScreenSerializer singleton as a TypeSerializer through one accessor.
 */
package app.navigation;

import app.di.definitions.TypeSerializer;

public final class ScreenSerializerHolder {
   public final TypeSerializer serializer() {
      return ScreenSerializer.INSTANCE;
   }
}
