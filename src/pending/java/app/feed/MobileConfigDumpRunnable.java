/*
 * Builds a JSON consistency log of the React Native config reader's current params and passes it
 * to the info manager for the RN source type. Work happens only when the manager and the reader
 * both exist and the manager reports that logging is needed. Params are copied into a sorted map,
 * and each "config:param" key becomes a field object grouped under its config name inside a
 * top-level "configs" object. Each field holds the param name, a fixed "k" of -1, a value whose
 * JSON key depends on a type decoded from the param's specifier, and optional logging mode and id
 * from the source that owns the specifier. If JSON generation throws an IOException, an error
 * message is logged in place of the JSON.
 */
package app.feed;

import android.util.Pair;

import com.google.common.base.Strings;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class MobileConfigDumpRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.catalyst.modules.mobileconfignative.MobileConfigNativeModule$1";
   public final MobileConfigModule module;

   public MobileConfigDumpRunnable(MobileConfigModule module) {
      this.module = module;
   }

   @Override
   public final void run() {
      MobileConfigHolder infoManager = this.module.qeInfoManager;
      // Both the manager and the reader are used below; if either is null the run does nothing.
      if (infoManager != null && this.module.configReader != null) {
         if (infoManager.isConsistencyLoggingNeeded(ConfigSourceType.RN)) {
            RnMobileConfigReader reader = this.module.configReader;
            // Copying into a TreeMap sorts the keys so all params of one config sit next to each
            // other, which the grouping loop needs. An uninitialized reader gives an empty map,
            // and the output is then just {"configs":{}}.
            TreeMap configs = new TreeMap(RnMobileConfigReader.isInitialized(reader) ? reader.snapshot.params : new HashMap());
            StringWriter writer = new StringWriter();
            String log;

            try {
               if (false) {
                  throw new IOException();
               }

               JsonOutput generator = new SharedDataHolder().createGenerator(writer);
               generator.startObject();
               generator.name("configs");
               generator.startObject();
               Iterator iterator = configs.entrySet().iterator();
               String currentConfig = "";
               // firstConfig stays true until a group is opened, telling the loop and the final
               // close whether there is an open fields array and object to end.
               boolean firstConfig = true;

               while (iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  String key = (String)entry.getKey();
                  // A key must split into exactly two parts on ":", for example "feed:enabled"
                  // gives config "feed" and param "enabled"; a key such as "a:b:c" or "a", or a
                  // null value, is warned about and skipped.
                  String[] parts = key.split(":");
                  Pair value = (Pair)entry.getValue();
                  if (parts.length != 2 || value == null) {
                     Logger2.warn("ReactNative", "Consistency logging, Invalid config param name: %s", new Object[]{key});
                     continue;
                  }

                  String configName = parts[0];
                  String paramName = parts[1];
                  // Params are sorted by key, so a new config name starts a new group
                  if (!currentConfig.equals(configName)) {
                     // Before a new group starts, the previous config's fields array and object
                     // are closed; the first group has nothing to close.
                     if (!firstConfig) {
                        generator.endArray();
                        generator.endObject();
                     } else {
                        firstConfig = false;
                     }

                     generator.name(configName);
                     generator.startObject();
                     generator.name("fields");
                     generator.startArray();
                     currentConfig = configName;
                  }

                  generator.startObject();
                  generator.writeString("pname", paramName);
                  generator.writeInt("k", -1);
                  long specifier = (Long)value.first;
                  // Type 1 is written as "bln" 1 or 0, 2 as "i64", 4 as "dbl" and 3 as "str"; any
                  // other type is only warned about, so that field object gets no value key.
                  int configType = SessionlessChecker.getConfigType(specifier);
                  if (configType == 1) {
                     generator.writeInt("bln", this.module.configReader.getBoolean(key, false) ? 1 : 0);
                  } else if (configType == 2) {
                     long longValue = this.module.configReader.getLong(key, false);
                     generator.name("i64");
                     generator.writeNumber(longValue);
                  } else if (configType == 4) {
                     double doubleValue = this.module.configReader.getDouble(key, false);
                     generator.name("dbl");
                     generator.writeNumber(doubleValue);
                  } else if (configType == 3) {
                     String stringValue = this.module.configReader.getString(key, false);
                     generator.writeString("str", stringValue);
                  } else {
                     Logger2.warn("ReactNative", "Caught unsupported type %d for config %s, param %s in api consistency logging", configType, configName, paramName);
                  }

                  GatekeeperStore2 configSource = this.module.configReader.configSource;
                  MobileConfigSource source;
                  // A multi-source config picks the source at the index decoded from the
                  // specifier; a single MobileConfigSource is used directly; any other kind leaves
                  // no source, so no logging info is written.
                  if (configSource instanceof MultiSourceConfig) {
                     source = (MobileConfigSource)((MultiSourceConfig)configSource).getSource(SessionlessChecker.getSourceIndex(specifier));
                  } else if (configSource instanceof MobileConfigSource) {
                     source = (MobileConfigSource)configSource;
                  } else {
                     source = null;
                  }

                  // Logging mode and logging id, or (0, "") when unavailable or disabled
                  Pair loggingInfo = null;
                  if (source != null) {
                     String loggingId = source.getLoggingId(specifier);
                     LoggingMode loggingMode = source.getLoggingMode(specifier);
                     // Logging info is kept only when the id is non-empty and the mode is not
                     // DISABLED; otherwise the fallback below applies.
                     if (!Strings.isNullOrEmpty(loggingId) && loggingMode != LoggingMode.DISABLED) {
                        loggingInfo = new Pair(loggingMode.getValue(), loggingId);
                     }
                  }

                  if (loggingInfo == null) {
                     loggingInfo = new Pair(0, "");
                  }

                  int mode = (Integer)loggingInfo.first;
                  // Mode 0 marks the fallback, so "lm" and "li" are written only when real logging
                  // info was found.
                  if (mode != 0) {
                     generator.writeInt("lm", mode);
                     generator.writeString("li", (String)loggingInfo.second);
                  }

                  generator.endObject();
               }

               // Closes the last open group; if every key was skipped, no group was opened and
               // nothing is closed here.
               if (!firstConfig) {
                  generator.endArray();
                  generator.endObject();
               }

               // These two calls close the "configs" object and then the root object, before
               // flushing into the string writer.
               generator.endObject();
               generator.endObject();
               generator.flush();
               log = writer.toString();
            } catch (IOException e) {
               // The failure text still goes to logConfigs below, so a log call is made whether or
               // not generation succeeds.
               log = "Generating log in JSON format failed with error: " + e.getMessage();
            }

            HashMap extras = new HashMap();
            // The Tigon service check runs before logConfigs, which receives the log, the RN
            // source type and an empty extras map.
            MobileConfigModule.ensureTigonService(this.module);
            this.module.qeInfoManager.logConfigs(log, ConfigSourceType.RN, extras);
         }

      }
   }
}
