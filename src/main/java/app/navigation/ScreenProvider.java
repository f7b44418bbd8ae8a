/*
 * Acts as one ActionCallback whose behavior is picked by the kind integer fixed at construction,
 * so many small callbacks share a single class. Kinds 0 to 11 build ScreenEntry records that pair
 * a screen's qualified name string with its singleton and an empty annotation array. Kind 12
 * builds a ComposeContext around an animatable starting at 0, and kind 13 always throws. Kinds 14
 * and 15 do reflective method lookups that return null instead of failing, and every remaining
 * kind forwards to a static call. Kind 15 depends on the method cached in
 * ReflectionCache.lazyMethod.
 */
package app.navigation;

import app.callback.ActionCallback;
import app.navigation.registry.ScreenEntry;

import app.animation.AnimatableValue;
import app.animation.AnimationConstants;
import app.common.LazyHolder;
import app.reflection.ReflectionCache;
import ui.components.ComposeContext;

import com.renrinor.notibyte.v2.navigation.domain.Screens;

import app.navigation.HttpClientConfig;
import app.navigation.OkHttpEngine;
import app.navigation.ClientPluginBuilder;
import app.navigation.ClientPluginInstance;
import app.navigation.CreatePluginUtilsKt;
import app.navigation.HttpCacheEntryKt;
import app.navigation.AcceptAllCookiesStorage;
import app.navigation.FormDslKt;
import app.navigation.CookieDateParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

public final class ScreenProvider implements ActionCallback {
   /**
    * Selects the branch that invoke runs; it is final, so one instance always takes the same
    * branch.
    */
   public final int kind;

   public ScreenProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 12 construct a new object on every call, so two results from the same instance
      // are never the same reference.
      switch(this.kind) {
         case 0:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.AddIdeaScreen", Screens.AddIdeaScreen.INSTANCE, new Annotation[0]);
         case 1:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.AddNumberScreen", Screens.AddNumberScreen.INSTANCE, new Annotation[0]);
         case 2:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.ExportNumbers", Screens.ExportNumbers.INSTANCE, new Annotation[0]);
         case 3:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.Game", Screens.Game.INSTANCE, new Annotation[0]);
         case 4:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.ZaltaRex", Screens.ZaltaRex.INSTANCE, new Annotation[0]);
         case 5:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.LoginGameScreen", Screens.LoginGameScreen.INSTANCE, new Annotation[0]);
         case 6:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.MainScreen", Screens.MainScreen.INSTANCE, new Annotation[0]);
         case 7:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.MoreScreen", Screens.MoreScreen.INSTANCE, new Annotation[0]);
         case 8:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.NewVersion", Screens.NewVersion.INSTANCE, new Annotation[0]);
         case 9:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.PlayScreen", Screens.PlayScreen.INSTANCE, new Annotation[0]);
         case 10:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.RegisterGameScreen", Screens.RegisterGameScreen.INSTANCE, new Annotation[0]);
         case 11:
            return new ScreenEntry("com.renrinor.notibyte.v2.navigation.domain.Screens.SettingsScreen", Screens.SettingsScreen.INSTANCE, new Annotation[0]);
         case 12:
            return new ComposeContext(new AnimatableValue(0.0F, AnimationConstants.DEFAULT_SPEC, null, 12));
         case 13:
            // This branch never returns a value; reaching it means the composition local named in
            // the message was not provided.
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 14: {
            // Reflective lookup; yields null when the hidden method is unavailable
            Method method = null;

            try {
               // getDeclaredMethod finds the method even when it is not public, and setAccessible
               // lets later reflective calls skip access checks; if either step throws, method
               // stays null.
               Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
               declaredMethod.setAccessible(true);
               method = declaredMethod;
            } catch (Throwable ignored) {
            }

            return method;
         }
         case 15: {
            // Looks up beginTransaction on the return type of the cached method; null on any failure
            Method method = null;

            try {
               // The cached value may itself be null, in which case no lookup is attempted and
               // null is returned.
               Method cachedMethod = (Method)((LazyHolder)ReflectionCache.lazyMethod).getValue();
               if (cachedMethod != null) {
                  Class returnType = cachedMethod.getReturnType();
                  if (returnType != null) {
                     // Only this exact parameter list matches; any other overload is not found,
                     // and the resulting NoSuchMethodException is caught and turned into a null
                     // return.
                     Class[] parameterTypes = new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class};
                     method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                  }
               }

               // Null when the cached method or its return type is missing, otherwise the method
               // that was found.
               return method;
            } catch (Throwable ignored) {
               return null;
            }
         }
         case 16:
            // Kinds 16 through 28 each forward to one static call and return its result unchanged.
            return HttpClientConfig.d();
         case 17:
            return OkHttpEngine.k();
         case 18:
            return ClientPluginBuilder.a();
         case 19:
            return ClientPluginInstance.b();
         case 20:
            return CreatePluginUtilsKt.a();
         case 21:
            return HttpCacheEntryKt.a();
         case 22:
            return AcceptAllCookiesStorage.g();
         case 23:
            return FormDslKt.b();
         case 24:
            return FormDslKt.c();
         case 25:
            return FormDslKt.d();
         case 26:
            return FormDslKt.f();
         case 27:
            return FormDslKt.e();
         case 28:
            return CookieDateParser.g();
         default:
            // Any kind not listed above lands here, including negative values and values above 28.
            return CookieDateParser.a();
      }
   }
}
