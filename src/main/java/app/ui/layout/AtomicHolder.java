/*
 * Bundles an AtomicReference that starts at null with a coroutine Mutex from Mutexes.create; the
 * two are independent, so any coordination between them is left to callers.
 */
package app.ui.layout;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.sync.Mutex;
import sync.Mutexes;

public final class AtomicHolder {
   @NotNull
   public final AtomicReference<Object> reference = new AtomicReference<Object>((Object)null);
   @NotNull
   public final Mutex job = Mutexes.create();
}
