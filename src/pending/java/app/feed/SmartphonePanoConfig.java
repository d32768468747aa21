/*
 * Decides whether the device counts as supported by combining gatekeeper overrides with a
 * device-model list read from a gatekeeper-held config string. getConfigJson decodes that string
 * and caches it in static state. isPanoSupported parses the model list from it, also cached
 * statically, and matches the device model against that list. Both caches share lastFetchTime,
 * which only getConfigJson updates. getInstance hands out one lazily created instance.
 */
package app.feed;

import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;

import com.facebook.inject.ApplicationScoped;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ApplicationScoped
public final class SmartphonePanoConfig {
    public static String cachedConfig = "";
    public static volatile SmartphonePanoConfig instance;
    public static JSONArray panoInfoList;
    public static float lastFetchTime;
    public final GatekeeperStore gatekeeperStore;

    public final boolean isPanoSupported() {
        // When this gatekeeper is on, every device counts as supported without reading the config.
        if (this.gatekeeperStore.getBoolean(281539401220129L)) {
            return true;
        }
        String str = Build.MODEL;
        float now = SystemClock.uptimeMillis();
        JSONArray jSONArray = null;
        try {
            // The model list is re-read at most every 30 minutes.
            if (panoInfoList == null || (now - lastFetchTime) > 1800000.000000f) {
                panoInfoList = new JSONObject(getConfigJson()).getJSONArray("smartphone_pano_info_list");
            }
            jSONArray = panoInfoList;
        }
        catch (JSONException jSONException) {
            // ignored
        }
        boolean z = false;
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    String string = jSONArray.getJSONObject(i).getJSONObject("camera_model_info").getString("model");
                    // Matching is by prefix of the device model: a listed model ABC-12 matches a
                    // device reporting ABC-12X. Empty model strings never match.
                    if (!StringUtil.isNullOrEmpty(str) && !StringUtil.isNullOrEmpty(string) && str.startsWith(string)) {
                        z = true;
                        break;
                    }
                }
                catch (JSONException jSONException2) {
                }
            }
        }
        if (z || this.gatekeeperStore.getBoolean(281539401351203L)) {
            return true;
        }
        return false;
    }

    public final boolean isPanoCaptureEnabled() {
        // Returns true if either of two gatekeepers is on. The second is the same fallback that
        // isPanoSupported checks last.
        if (this.gatekeeperStore.getBoolean(281539401482277L)) {
            return true;
        }
        return this.gatekeeperStore.getBoolean(281539401351203L);
    }

    public final String getConfigJson() {
        float now = SystemClock.uptimeMillis();
        // The config is a Base64-encoded, gzipped JSON string, refreshed at most every 30 minutes.
        if (cachedConfig == "" || (now - lastFetchTime) > 1800000.000000f) {
            // lastFetchTime is shared with the model-list cache in isPanoSupported, so a refresh
            // here also resets that list's age.
            lastFetchTime = SystemClock.uptimeMillis();
            String config = this.gatekeeperStore.getString(845189434310773L);
            try {
                // Base64 flag 0 is DEFAULT. The decoded bytes are gunzipped and read 4096 chars at
                // a time, in the default charset, into a single string.
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(config, 0));
                GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                StringWriter stringWriter = new StringWriter();
                InputStreamReader inputStreamReader = new InputStreamReader(gZIPInputStream);
                char[] cArr = new char[4096];
                while (true) {
                    int read = inputStreamReader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    stringWriter.write(cArr, 0, read);
                }
                config = stringWriter.toString();
                stringWriter.close();
                inputStreamReader.close();
                gZIPInputStream.close();
                byteArrayInputStream.close();
            }
            catch (Exception e) {
                config = "";
            }
            cachedConfig = config;
        }
        return cachedConfig;
    }

    public SmartphonePanoConfig(InjectorContext injectorLike) {
        this.gatekeeperStore = FbGatekeeperStoreModule.get(injectorLike);
    }

    public static final SmartphonePanoConfig getInstance(InjectorContext injectorLike) {
        // Double-checked creation: the volatile instance is read without locking. Creation happens
        // under the class lock, and only if IsInitializedGuard.enter returns a non-null guard. The
        // instance is built from the application injector.
        if (instance == null) {
            SmartphonePanoConfig smartphonePanoConfig;
            synchronized (SmartphonePanoConfig.class) {
                final IsInitializedGuard guard = IsInitializedGuard.enter(instance, injectorLike);
                if (guard != null) {
                    try {
                        final InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        smartphonePanoConfig = new SmartphonePanoConfig(applicationInjector);
                        instance = smartphonePanoConfig;
                    }
                    finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
