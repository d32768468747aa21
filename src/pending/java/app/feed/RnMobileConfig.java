/*
 * Reads named config values. Each name maps to a pair of a numeric config id and a raw default
 * string loaded from a params resource. The typed getters first parse the raw string into a
 * default. If configSource.loadParams has succeeded through tryFetch and the name has a nonzero
 * id, they then ask the GatekeeperStore for the value, passing that default. A load is attempted
 * at most once per holder kind, and loaded stays true after the first success.
 */
package app.feed;

import android.content.Context;
import android.util.Pair;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RnMobileConfig {
   /**
    * Each holder kind has one flag that records that a load was attempted, so each kind tries at
    * most once; loaded records success.
    */
   public final AtomicBoolean fetchedViaFallback = new AtomicBoolean(false);
   public final AtomicBoolean fetchedViaHolder = new AtomicBoolean(false);
   public final AtomicBoolean loaded = new AtomicBoolean(false);
   public final GatekeeperStore mobileConfig;
   public final RnConfigParams params;
   public final ConfigProvider4 configSource;

   public RnMobileConfig(InjectorContext injector) {
      Context context = ContextProvider2.getContext(injector);
      RnConfigParams loadedParams;
      try {
         // the params loader may raise IOException without declaring it
         if(false) {
            throw new IOException();
         }
         loadedParams = new RnConfigParams(context);
      } catch (IOException | IllegalStateException e) {
         if(e instanceof IOException) {
            Logger2.log(RnConfigLogger.TAG, "Could not parse RN mobileconfig params resource %s", e);
         } else {
            Logger2.log(RnConfigLogger.TAG, "Illegal format for RN mobileconfig params resource %s", e);
         }

         // On either parse failure the object falls back to empty params, so construction does not
         // fail.
         loadedParams = new RnConfigParams();
      }

      this.params = loadedParams;
      this.mobileConfig = GatekeeperProvider.getInstance(injector);
      this.configSource = ConfigSourceFactory.getInstance(injector);
   }

   /**
    * Returns the pair's second element, or the empty string when there are no entries or no entry
    * for the name.
    */
   public static String getRawString(RnMobileConfig config, String name) {
      Map entries = config.params.entries;
      if(entries != null) {
         Pair entry;
         if((entry = (Pair)entries.get(name)) != null) {
            return (String)entry.second;
         }
      }

      return "";
   }

   public static boolean tryFetch(RnMobileConfig config) {
      if(config.loaded.get()) {
         return true;
      } else {
         String paramsKey = config.params.paramsKey;
         boolean fetched = false;
         ConsistencyLoggingFlags holder = config.configSource.getManagerHolder();
         AtomicBoolean attempted;
         if(holder instanceof MobileConfigManagerHolderImpl) {
            // A MobileConfigManagerHolderImpl without a session id returns false without using its
            // attempt, so a later call can still load; a holder of any other kind never loads.
            if(!((MobileConfigManagerHolderImpl)holder).mHasSessionId) {
               return false;
            }

            attempted = config.fetchedViaHolder;
         } else {
            if(!(holder instanceof NonSessionConfigHolder)) {
               return false;
            }

            attempted = config.fetchedViaFallback;
         }

         // each holder kind gets a single load attempt
         if(attempted.compareAndSet(false, true)) {
            // A failed load leaves loaded false and, since the flag is already set, this kind is
            // not tried again; a concurrent caller that loses the compareAndSet gets false even if
            // the winner then succeeds.
            fetched = config.configSource.loadParams(paramsKey);
            if(fetched) {
               config.loaded.set(true);
            }
         }

         return fetched;
      }
   }

   public final double getDouble(String name, boolean enabled) {
      long configId = this.getConfigId(name);
      // The default is the raw string parsed as a double, or 0.0 when it is missing or not a
      // number; for example, raw "0.25" with no config id returns 0.25.
      double defaultValue = 0.0D;

      parse: {
         double parsed;
         try {
            parsed = Double.parseDouble(getRawString(this, name));
         } catch (NumberFormatException e) {
            break parse;
         }

         defaultValue = parsed;
      }

      if(configId == 0L) {
         return defaultValue;
      } else {
         ExperimentOption option;
         if(enabled) {
            option = ExperimentOption.ENABLED;
         } else {
            option = ExperimentOption.DISABLED;
         }

         return this.mobileConfig.getDouble(configId, defaultValue, option);
      }
   }

   public final long getConfigId(String name) {
      if(tryFetch(this)) {
         Pair entry;
         // Zero means no id: it is returned when no load has succeeded or the name is absent, and
         // every getter then returns its parsed default.
         if((entry = (Pair)this.params.entries.get(name)) != null) {
            return ((Long)entry.first).longValue();
         }
      }

      return 0L;
   }

   public final long getLong(String name, boolean enabled) {
      long configId = this.getConfigId(name);
      // Parsing works as in getDouble but uses Long.parseLong, so a raw "1.5" falls back to 0.
      long defaultValue = 0L;

      parse: {
         long parsed;
         try {
            parsed = Long.parseLong(getRawString(this, name));
         } catch (NumberFormatException e) {
            break parse;
         }

         defaultValue = parsed;
      }

      if(configId == 0L) {
         return defaultValue;
      } else {
         ExperimentOption option;
         if(enabled) {
            option = ExperimentOption.ENABLED;
         } else {
            option = ExperimentOption.DISABLED;
         }

         return this.mobileConfig.getLong(configId, defaultValue, option);
      }
   }

   public final String getString(String name, boolean enabled) {
      long configId = this.getConfigId(name);
      // The raw string itself is the default, and it is empty when the name is unknown.
      String defaultValue = getRawString(this, name);
      if(configId == 0L) {
         return defaultValue;
      } else {
         ExperimentOption option;
         if(enabled) {
            option = ExperimentOption.ENABLED;
         } else {
            option = ExperimentOption.DISABLED;
         }

         return this.mobileConfig.getString(configId, defaultValue, option);
      }
   }

   public final boolean getBoolean(String name, boolean enabled) {
      long configId = this.getConfigId(name);
      boolean defaultValue;
      // Only the exact raw string "1" makes the default true; "true" or "yes" give false.
      if(getRawString(this, name).equals("1")) {
         defaultValue = true;
      } else {
         defaultValue = false;
      }

      if(configId == 0L) {
         return defaultValue;
      } else {
         ExperimentOption option;
         if(enabled) {
            option = ExperimentOption.ENABLED;
         } else {
            option = ExperimentOption.DISABLED;
         }

         return this.mobileConfig.getBoolean(configId, defaultValue, option);
      }
   }
}
