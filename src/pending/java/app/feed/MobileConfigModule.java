/*
 * Exposes mobile config parameters to React Native. A parameter name is turned by RnMobileConfig
 * into a specifier, and the specifier's type code picks bool, int, double or string handling.
 * Overrides are read, set and removed through overrideStore's overrides object, and the store is
 * published after each change. Calls that reach QE info, troubleshooting or config updates first
 * call ensureTigonService, so the holder has a network service and the last saved QE info before
 * it is used.
 */
package app.feed;

import android.util.Pair;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.troubleshooting.MobileConfigQEInfoManagerHolder;
import com.facebook.mobileconfig.troubleshooting.MobileConfigValueExplainerHolder;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.tigon.iface.TigonServiceHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@ReactModule(name = "MobileConfigModule")
public final class MobileConfigModule extends BaseMobileConfigModule {
    /**
     * Used only by logRNConsistency to find the helper that runs the config dump.
     */
    public ScopedProvider2 scopedProvider;
    public final RnMobileConfig configReader;
    public final MobileConfigHolder qeInfoManager;
    public final ParamSource overrideStore;
    public final FbSharedPreferences sharedPrefs;
    /**
     * Read only inside ensureTigonService, and only when the holder reports that it has no service
     * yet.
     */
    public final LazyProvider2 tigonServiceHolder;

    public MobileConfigModule(InjectorContext injectorContext, Query query) {
        super(query);
        this.scopedProvider = new ScopedProvider2(2, injectorContext);
        this.qeInfoManager = ConfigSourceFactory.getHolder(injectorContext);
        this.overrideStore = new ParamSource(ConfigSourceFactory.getHolder(injectorContext), GatekeeperProvider.getPrimary(injectorContext), GatekeeperProvider.getSecondary(injectorContext));
        this.configReader = new RnMobileConfig(injectorContext);
        this.tigonServiceHolder = ProviderFactory.create(16516, injectorContext);
        this.sharedPrefs = PrefsProvider.get(injectorContext);
    }

    /**
     * Returns a map of {isSafe, value}. value is the long widened to a double, and isSafe says
     * whether that double is exact. For example, 9007199254740993 gives isSafe false and value
     * 9007199254740992 after rounding, while -5 gives true and -5.0.
     */
    private Bundle2 getSafeInt(String paramName, boolean exposeConfig) {
        Bundle2 result = Arguments.createMap();
        long longValue = configReader.getLong(paramName, exposeConfig);
        // 2^53: largest magnitude a JS number holds exactly
        boolean safe = Math.abs(longValue) < 9007199254740992L;
        result.putBoolean("isSafe", safe);
        result.putDouble("value", longValue);
        return result;
    }

    /**
     * Reports through the callback as (success, message). A zero id means the name did not
     * resolve, and the method stops before the split. Otherwise the name must split on ':' into
     * exactly two parts: "feed:limit" gives config "feed" and param "limit", while "a:b:c" fails.
     * The explainer is then asked about that one param id.
     */
    private void getTroubleshootingInfo(String paramName, Callback promise) {
        ensureTigonService(this);
        long configId = configReader.getConfigId(paramName);
        if (configId == 0) {
            promise.invoke(false, "getTroubleshootingInfo: invalid specifier");
            return;
        }
        boolean isSessionless = SessionlessChecker.isSessionless(configId);
        String[] parts = paramName.split(":");
        if (parts.length != 2) {
            promise.invoke(false, "getTroubleshootingInfo: incorrect configName/paramName");
            return;
        }
        String configName = parts[0];
        String paramId = parts[1];
        HashSet<String> paramIds = new HashSet<>();
        paramIds.add(paramId);
        String info = new MobileConfigValueExplainerHolder((MobileConfigManagerHolderImpl) qeInfoManager.getManager()).getClientDrivenInfo(configName, paramIds, isSessionless);
        // A reply that contains "request timed out" is still passed back as the message, but with
        // success false.
        boolean success = !info.contains("request timed out");
        promise.invoke(success, info);
    }

    /**
     * The service is set only when the holder reports none, with true passed alongside it. The QE
     * info update runs on every call, using the shared-preferences result for LAST_QE_INFO with
     * null as its second argument.
     */
    public static void ensureTigonService(MobileConfigModule mobileConfigModule) {
        if (!mobileConfigModule.qeInfoManager.isTigonServiceSet()) {
            mobileConfigModule.qeInfoManager.setTigonService((TigonServiceHolder) mobileConfigModule.tigonServiceHolder.get(), true);
        }
        QeInfoUpdater.update(mobileConfigModule.qeInfoManager, mobileConfigModule.sharedPrefs.B3F(QeInfoPrefKeys.LAST_QE_INFO, null));
    }

    /**
     * Returns a new empty map on each call, so the module exports no constants.
     */
    @Override
    public final Map getConstants() {
        return new HashMap();
    }

    @Override
    public final String getName() {
        return "MobileConfigModule";
    }

    /**
     * Passes true as the second argument. Each WithoutLogging counterpart below makes the same
     * read with false, and nothing else differs.
     */
    @Override
    public final boolean getBool(String paramName) {
        return configReader.getBoolean(paramName, true);
    }

    @Override
    public final boolean getBoolWithoutLogging(String paramName) {
        return configReader.getBoolean(paramName, false);
    }

    @Override
    public final double getDouble(String paramName) {
        return configReader.getDouble(paramName, true);
    }

    @Override
    public final double getDoubleWithoutLogging(String paramName) {
        return configReader.getDouble(paramName, false);
    }

    /**
     * groupName is ignored. This method and getQETroubleshootingInfo both reduce to the same
     * lookup by paramName.
     */
    @Override
    public final void getGKTroubleshootingInfo(String paramName, String groupName, Callback promise) {
        getTroubleshootingInfo(paramName, promise);
    }

    /**
     * The decimal string keeps all 64 bits, so 9007199254740993 stays exact here where getIntSafe
     * would round it.
     */
    @Override
    public final String getIntAsString(String paramName) {
        return String.valueOf(configReader.getLong(paramName, true));
    }

    @Override
    public final String getIntAsStringWithoutLogging(String paramName) {
        return String.valueOf(configReader.getLong(paramName, false));
    }

    @Override
    public final Bundle2 getIntSafe(String paramName) {
        return getSafeInt(paramName, true);
    }

    @Override
    public final Bundle2 getIntSafeWithoutLogging(String paramName) {
        return getSafeInt(paramName, false);
    }

    @Override
    public final void getQETroubleshootingInfo(String paramName, String configName, Callback promise) {
        getTroubleshootingInfo(paramName, promise);
    }

    /**
     * Maps each parameter name to {defaultValue, paramId, configId, type}. The result is empty
     * when no schema is loaded. The type code picks the field name and how the raw default is
     * parsed: 2 is long, 1 is bool, 4 is double, 3 is string, and any other code gives a null
     * default with type "nullValue".
     */
    @Override
    public final Bundle2 getSchema() {
        Bundle2 result = Arguments.createMap();
        Map<?, ?> paramMap = RnMobileConfig.isSchemaLoaded(configReader) ? configReader.schema.paramsByName : new HashMap<>();
        for (Map.Entry<?, ?> entry : paramMap.entrySet()) {
            Bundle2 paramInfo = Arguments.createMap();
            String name = (String) entry.getKey();
            long specifier = (Long) ((Pair<?, ?>) entry.getValue()).first;
            String fieldName = "nullValue";
            int paramType = SessionlessChecker.getType(specifier);
            if (paramType == 2) {
                fieldName = "i64Value";
                long defaultLong = 0L;
                try {
                    String rawValue = RnMobileConfig.getRawValue(configReader, name);
                    // An empty raw string leaves the default at 0 and never reaches parseLong,
                    // which would throw on it.
                    if (!rawValue.equals("")) {
                        defaultLong = Long.parseLong(rawValue);
                    }
                } catch (NumberFormatException e) {
                    // a malformed default is reported as 0
                }
                // The long is sent as a double, so defaults beyond 2^53 may lose precision.
                paramInfo.putDouble("defaultValue", defaultLong);
            } else if (paramType == 1) {
                fieldName = "boolValue";
                // Only the raw string "1" reads as true. "0", "" and "true" all give false.
                paramInfo.putBoolean("defaultValue", RnMobileConfig.getRawValue(configReader, name).equals("1"));
            } else if (paramType == 4) {
                fieldName = "doubleValue";
                double defaultDouble = 0.0;
                try {
                    String rawValue = RnMobileConfig.getRawValue(configReader, name);
                    // As in the long case, an empty raw string keeps 0.0 and is never parsed.
                    if (!rawValue.equals("")) {
                        defaultDouble = Double.parseDouble(rawValue);
                    }
                } catch (NumberFormatException e) {
                    // a malformed default is reported as 0
                }
                paramInfo.putDouble("defaultValue", defaultDouble);
            } else if (paramType == 3) {
                fieldName = "stringValue";
                paramInfo.putString("defaultValue", RnMobileConfig.getRawValue(configReader, name));
            } else {
                paramInfo.putNull("defaultValue");
            }
            // the param id sits in bits 16..31 of the specifier
            int paramId = (int) ((specifier >>> 16) & 65535);
            // The config id comes from SessionlessChecker rather than from the bit arithmetic used
            // above.
            int configId = SessionlessChecker.getConfigId(specifier);
            paramInfo.putInt("paramId", paramId);
            paramInfo.putInt("configId", configId);
            paramInfo.putString("type", fieldName);
            result.putMap(name, paramInfo);
        }
        return result;
    }

    @Override
    public final String getString(String paramName) {
        return configReader.getString(paramName, true);
    }

    @Override
    public final String getStringWithoutLogging(String paramName) {
        return configReader.getString(paramName, false);
    }

    /**
     * Sends each type code to its matching has-override check. The result is false when
     * overrideStore has no overrides object or when the type code is not 1 through 4.
     */
    @Override
    public final boolean hasOverride(String paramName) {
        long specifier = configReader.getConfigId(paramName);
        int paramType = SessionlessChecker.getType(specifier);
        if (paramType == 1) {
            ParamSource paramSource = overrideStore;
            if (paramSource.overrides != null) {
                return paramSource.overrides.hasBoolOverrideForParam(specifier);
            }
        } else if (paramType == 2) {
            ParamSource paramSource2 = overrideStore;
            if (paramSource2.overrides != null) {
                return paramSource2.overrides.hasIntOverrideForParam(specifier);
            }
        } else if (paramType == 4) {
            ParamSource paramSource3 = overrideStore;
            if (paramSource3.overrides != null) {
                return paramSource3.overrides.hasDoubleOverrideForParam(specifier);
            }
        } else if (paramType != 3) {
            return false;
        } else {
            ParamSource paramSource4 = overrideStore;
            if (paramSource4.overrides != null) {
                return paramSource4.overrides.hasStringOverrideForParam(specifier);
            }
        }
        return false;
    }

    @Override
    public final void loadQEJson(Callback promise) {
        // Returns without calling the callback if the manager is not the
        // MobileConfigManagerHolderImpl that the QE holder needs.
        if (!(qeInfoManager.getManager() instanceof MobileConfigManagerHolderImpl)) {
            Logger2.warn("ReactNative", "Failed to load QE Json, MC manager not initialized.");
            return;
        }
        ensureTigonService(this);
        // A non-null callback always gets this map. It stays empty when no QE info string exists
        // or it fails to parse, and otherwise holds gatekeepers and universes.
        Bundle2 result = Arguments.createMap();
        MobileConfigQEInfoManagerHolder qeInfoManagerImpl = new MobileConfigQEInfoManagerHolder((MobileConfigManagerHolderImpl) qeInfoManager.getManager());
        String qeInfoString = qeInfoManagerImpl.getRNQEInfo();
        if (qeInfoString == null) {
            Logger2.warn("ReactNative", "Failed to load rn qe info");
        } else {
            QeInfoResponse qeInfoResp = QeInfoResponse.parse(qeInfoString);
            if (qeInfoResp != null) {
                // The output copies the response's nesting. gatekeepers is a list of {name,
                // config}. universes is a list of {name, experiments}, each experiment holds
                // groups, and each group holds params of {config, value}.
                CallbackBatch qeGates = Arguments.createArray();
                CallbackBatch qeTree = Arguments.createArray();
                for (QeGatekeeper qeGateResp : (List<QeGatekeeper>) qeInfoResp.gatekeepers) {
                    Bundle2 qeGate = Arguments.createMap();
                    qeGate.putString("name", qeGateResp.name);
                    qeGate.putString("config", qeGateResp.config);
                    qeGates.pushMap(qeGate);
                }
                for (QeInfoEntry qeUniverseResp : (List<QeInfoEntry>) qeInfoResp.universes) {
                    Bundle2 qeUniverse = Arguments.createMap();
                    CallbackBatch qeUniverse2 = Arguments.createArray();
                    for (QeAssignment assignmentResp : (List<QeAssignment>) qeUniverseResp.assignments) {
                        Bundle2 assignmentInfoMap = Arguments.createMap();
                        CallbackBatch assignmentInfo = Arguments.createArray();
                        for (QeGroup paramGroupResp : (List<QeGroup>) assignmentResp.groups) {
                            Bundle2 paramGroup = Arguments.createMap();
                            CallbackBatch params = Arguments.createArray();
                            for (QeOverride qeValueResp : (List<QeOverride>) paramGroupResp.params) {
                                Bundle2 param = Arguments.createMap();
                                param.putString("config", qeValueResp.configName);
                                Object value = qeValueResp.value;
                                // Each value keeps its JavaScript kind. A Long becomes a double
                                // and may round beyond 2^53, while an Integer stays an int. A
                                // value of unknown type is logged, and its param is still pushed
                                // with config but no value key.
                                if (value instanceof Boolean) {
                                    param.putBoolean("value", ((Boolean) value).booleanValue());
                                } else if (value instanceof String) {
                                    param.putString("value", (String) value);
                                } else if (value instanceof Double) {
                                    param.putDouble("value", ((Double) value).doubleValue());
                                } else if (value instanceof Long) {
                                    long val = ((Long) value).longValue();
                                    param.putDouble("value", (double) val);
                                } else if (value instanceof Integer) {
                                    param.putInt("value", ((Integer) value).intValue());
                                } else {
                                    Logger2.warnFormat("ReactNative", "Unknown value type for param: %s", qeValueResp.configName);
                                }
                                params.pushMap(param);
                            }
                            paramGroup.putArray("params", params);
                            assignmentInfo.pushMap(paramGroup);
                        }
                        assignmentInfoMap.putArray("groups", assignmentInfo);
                        qeUniverse2.pushMap(assignmentInfoMap);
                    }
                    qeUniverse.putArray("experiments", qeUniverse2);
                    qeUniverse.putString("name", qeUniverseResp.name);
                    qeTree.pushMap(qeUniverse);
                }
                result.putArray("gatekeepers", qeGates);
                result.putArray("universes", qeTree);
            }
        }
        if (promise != null) {
            promise.invoke(result);
        }
    }

    @Override
    public final void logExposure(String paramName) {
        // A zero specifier marks a name that did not resolve, and no exposure is logged for it.
        long specifier = configReader.getConfigId(paramName);
        if (specifier != 0) {
            configReader.mobileConfig.logExposure(specifier);
        }
    }

    @Override
    public final void logRNConsistency() {
        // Gets the helper through ServiceLocator2 using scopedProvider and passes it a
        // MobileConfigDumpRunnable bound to this module. When and where that runs is up to the
        // helper's execute.
        VpsFeatureHelper vpsFeatureHelper = (VpsFeatureHelper) ServiceLocator2.get(1, 8488, this.scopedProvider);
        vpsFeatureHelper.execute(new MobileConfigDumpRunnable(this));
    }

    @Override
    public final void refreshQEInfo(Callback promise) {
        // Uses the same manager guard as loadQEJson and returns without calling the callback.
        if (!(this.qeInfoManager.getManager() instanceof MobileConfigManagerHolderImpl)) {
            Logger2.warn("ReactNative", "Failed to refresh rn qe info, MC manager not initialized.");
            return;
        }
        ensureTigonService(this);
        MobileConfigQEInfoManagerHolder qeInfoManagerImpl = new MobileConfigQEInfoManagerHolder((MobileConfigManagerHolderImpl) this.qeInfoManager.getManager());
        // The callback gets the Boolean from hasRefreshedQEInfo. With no callback, a warning is
        // logged and the result is dropped.
        boolean success = qeInfoManagerImpl.hasRefreshedQEInfo();
        if (promise != null) {
            promise.invoke(Boolean.valueOf(success));
        } else {
            Logger2.warn("ReactNative", "Failed to refresh rn qe info");
        }
    }

    @Override
    public final void removeOverride(String paramName) {
        // Removes the override and then publishes. Nothing happens when overrideStore has no
        // overrides object.
        long specifier = configReader.getConfigId(paramName);
        ParamSource paramSource = overrideStore;
        if (paramSource.overrides != null) {
            paramSource.overrides.removeOverrideForParam(specifier);
            ParamSource.publish(paramSource);
        }
    }

    @Override
    public final void setOverrides(ReadableArray updatesArray) {
        // Each entry is a two-element array [paramName, value], for example ["feed:limit", 25].
        // Entries with a null name, or whose type code is outside 1 to 4, are skipped without
        // error. Each applied update is published at once, so n updates cause n publishes.
        for (int i = 0; i < updatesArray.size(); i++) {
            ReadableArray update = updatesArray.getArray(i);
            String paramName = update.getString(0);
            if (paramName != null) {
                long specifier = configReader.getConfigId(update.getString(0));
                int paramType = SessionlessChecker.getType(specifier);
                if (paramType == 1) {
                    ParamSource paramSource = overrideStore;
                    boolean boolValue = update.getBoolean(1);
                    if (paramSource.overrides != null) {
                        paramSource.overrides.updateOverrideForParam(specifier, boolValue);
                        ParamSource.publish(paramSource);
                    }
                } else if (paramType == 2) {
                    ParamSource paramSource = overrideStore;
                    // Int overrides are read with getInt and then widened, so only values in int
                    // range arrive here.
                    long longValue = (long) update.getInt(1);
                    if (paramSource.overrides != null) {
                        paramSource.overrides.updateOverrideForParam(specifier, longValue);
                        ParamSource.publish(paramSource);
                    }
                } else if (paramType == 4) {
                    ParamSource paramSource2 = overrideStore;
                    double doubleValue = update.getDouble(1);
                    if (paramSource2.overrides != null) {
                        paramSource2.overrides.updateOverrideForParam(specifier, doubleValue);
                        ParamSource.publish(paramSource2);
                    }
                } else if (paramType == 3) {
                    ParamSource paramSource3 = overrideStore;
                    String stringValue = update.getString(1);
                    if (paramSource3.overrides != null) {
                        paramSource3.overrides.updateOverrideForParam(specifier, stringValue);
                        ParamSource.publish(paramSource3);
                    }
                }
            }
        }
    }

    @Override
    public final void tryUpdateConfigs() {
        // ensureTigonService runs first so the holder has its service set before the update
        // starts.
        ensureTigonService(this);
        this.qeInfoManager.tryUpdateConfigs();
    }

    @Override
    public final void updateConfigsSynchronouslyWithDefaultUpdater(Callback promise) {
        // Runs the holder's synchronous update, passing 10000 as given. The callback is then
        // invoked with no arguments, so it carries no success or failure.
        ensureTigonService(this);
        this.qeInfoManager.updateConfigsSynchronouslyWithDefaultUpdater(10000);
        if (promise != null) {
            promise.invoke(new Object[0]);
        }
    }
}
