/*
 * Obtains a set of PrefsListener objects from a lazy provider and registers each one with the
 * injected FbSharedPreferences during init. The provider call is traced in its own nested section,
 * apart from the loop. Each listener's registration call is chosen from the first non-null of
 * keys, key and altKey.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Set;

public final class SharedPrefsListenerInitializer implements IdleCallback {
  public static volatile SharedPrefsListenerInitializer sInstance;
  public final LazyProvider2<Set<PrefsListener>> mListenerProvider;
  public final FbSharedPreferences mSharedPreferences;

  public SharedPrefsListenerInitializer(LazyProvider2<Set<PrefsListener>> lazyProvider, FbSharedPreferences fbSharedPreferences) {
    this.mListenerProvider = lazyProvider;
    this.mSharedPreferences = fbSharedPreferences;
  }

  @Override
  public void init() {
    Tracer.A02("INeedInitForSharedPrefsListenerRegister-RegisterListeners");
    try {
      Tracer.A02("INeedInitForSharedPrefsListenerRegister-RegisterListeners#construct");
      Set<PrefsListener> listeners;
      try {
        listeners = this.mListenerProvider.get();
      } finally {
        Tracer.A01();
      }
      for (PrefsListener prefsListener : listeners) {
        FbSharedPreferences fbSharedPreferences = this.mSharedPreferences;
        // getAndSet marks the listener before registering it, so when init runs again each
        // listener is registered at most once.
        if (!prefsListener.registered.getAndSet(true)) {
          Set<PrefKey> set = prefsListener.keys;
          if (set != null) {
            fbSharedPreferences.Brc(set, prefsListener);
          } else {
            PrefKey2 prefKey2 = prefsListener.key;
            if (prefKey2 != null) {
              fbSharedPreferences.Bra(prefKey2, prefsListener);
            } else {
              PrefKey2 prefKey22 = prefsListener.altKey;
              if (prefKey22 != null) {
                fbSharedPreferences.Brd(prefKey22, prefsListener);
              } else {
                // With no key of any kind the loop stops here. This listener's flag is already
                // set, later listeners stay unregistered, and the exception leaves init after the
                // outer finally closes the trace.
                throw new IllegalArgumentException();
              }
            }
          }
        }
      }
    } finally {
      Tracer.A01();
    }
  }

  @Override
  public String getName() {
    return "INeedInitForSharedPrefsListenerRegister";
  }
}
