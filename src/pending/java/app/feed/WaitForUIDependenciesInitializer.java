/*
 * At init, runs a fixed sequence of startup calls through one scoped provider. It flushes, resets,
 * registers an idle callback provider and logs "application_init". It then loads a comma-separated
 * config string into ConfiguredSets.values.
 */
package app.feed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableSet;

public final class WaitForUIDependenciesInitializer implements IdleCallback {
  public ScopedProvider2 mInjector;

  public WaitForUIDependenciesInitializer(InjectorContext injectorContext) {
    this.mInjector = new ScopedProvider2(2, injectorContext);
  }

  @Override
  public void init() {
    ((ExecutionTracker) ServiceLocator2.getService(0, 8216, this.mInjector)).flush();
    ((ChoreographerStartable) ServiceLocator2.getService(1, 8455, this.mInjector)).reset();
    IdleCallbackRegistrar idleCallbackRegistrar = (IdleCallbackRegistrar) ServiceLocator2.getService(9040, this.mInjector);
    IdleCallbackRegistrar.register(idleCallbackRegistrar, (IdleCallbackProvider) ServiceLocator2.getService(42515, idleCallbackRegistrar.injector), true);
    ((EventLogger2) ServiceLocator2.getService(41008, this.mInjector)).log("application_init");
    String string = ((GatekeeperStore2) ServiceLocator2.getService(41690, ((ContextHolder) ServiceLocator2.getService(8823, this.mInjector)).injector)).getString(844566664052745L);
    if (string != null) {
      String trim = string.trim();
      if (!TextUtils.isEmpty(trim)) {
        // The pattern splits on commas and any whitespace around them: " a , b,c " trims to "a ,
        // b,c" and yields a, b and c. A null or blank string leaves values unchanged.
        ConfiguredSets.values = ImmutableSet.A0G(trim.split("\\s*,\\s*"));
        ConfiguredSets.values.size();
      }
    }
  }

  @Override
  public String getName() {
    return "WaitForUIDependenciesInitializer";
  }
}
