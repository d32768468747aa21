/*
 * Builds the JSON object for one app event: the mapped event name, stored user id, anonymous id,
 * tracking flags, attribution and filtered user data, plus an extinfo array of app and device
 * details. Device details that are slow to read, such as timezone, carrier and storage, live in
 * static CollectionUtils fields and are refreshed at most every half hour, so all calls share
 * them. UserIdStore and UserDataStore are initialized on demand when no caller did so first.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.aam.MetadataRule;
import com.facebook.internal.AttributionIdentifiers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppEventPayloadBuilder {
    /**
     * Maps each AppEventType to the string sent as the event field; a type missing from the map
     * gives null, and JSONObject.put with a null value leaves the key out.
     */
    public static final Map eventNames = new EventNameMap();

    public static JSONObject buildEventPayload(AppEventType eventType, AttributionIdentifiers attributionIdentifiers, String anonymousId, boolean limitEventUsage, Context context) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("event", eventNames.get(eventType));
        // The store is set up here instead of failing, so a missing initStore call only logs a
        // warning.
        if (!UserIdStore.initialized) {
            Log.w("AnalyticsUserIDStore", "initStore should have been called before calling setUserID");
            UserIdStore.initStore();
        }
        // The user id is read under the store's read lock, which is released in finally, so the
        // read waits for any writer that holds the write lock.
        UserIdStore.lock.readLock().lock();
        String userId;
        try {
            userId = UserIdStore.userId;
        } finally {
            UserIdStore.lock.readLock().unlock();
        }
        if (userId != null) {
            payload.put("app_user_id", userId);
        }
        payload.put("anon_id", anonymousId);
        // The value is the inverse of the argument: limitEventUsage true sends false.
        payload.put("application_tracking_enabled", !limitEventUsage);
        UserSettingsManager.A00();
        payload.put("advertiser_id_collection_enabled", UserSettingsManager.A00.A00());
        if (attributionIdentifiers != null) {
            String attributionId = attributionIdentifiers.A03;
            if (attributionId != null) {
                payload.put("attribution", attributionId);
            }
            if (attributionIdentifiers.A01() != null) {
                payload.put("advertiser_id", attributionIdentifiers.A01());
                payload.put("advertiser_tracking_enabled", !attributionIdentifiers.A04);
            }
            // User data is attached only when this flag is false; negated, the same flag also
            // gives advertiser_tracking_enabled.
            if (!attributionIdentifiers.A04) {
                if (!UserDataStore.initialized.get()) {
                    UserDataStore.initStore();
                }
                // Merge order matters: base data goes in first and filtered raw data second, so a
                // key present in both keeps the raw value.
                Map userData = new HashMap();
                userData.putAll(UserDataStore.baseUserData);
                Map filteredUserData = new HashMap();
                // A raw key is kept only if some metadata rule has that name; for example, raw
                // keys {ph, zz} with rules {ph} add only ph.
                Set ruleNames = new HashSet();
                for (MetadataRule metadataRule : (Set<MetadataRule>) MetadataRule.A03) {
                    ruleNames.add(metadataRule.A00);
                }
                for (String key : (Set<String>) UserDataStore.rawUserData.keySet()) {
                    if (ruleNames.contains(key)) {
                        filteredUserData.put(key, UserDataStore.rawUserData.get(key));
                    }
                }
                userData.putAll(filteredUserData);
                String encodedUserData = CollectionUtils.encodeMap(userData);
                // An empty encoding leaves ud out of the payload.
                if (!encodedUserData.isEmpty()) {
                    payload.put("ud", encodedUserData);
                }
            }
            String installerPackage = attributionIdentifiers.A02;
            if (installerPackage != null) {
                payload.put("installer_package", installerPackage);
            }
        }
        // Any exception in this block drops the whole extinfo field, but the rest of the payload
        // is still returned.
        try {
            JSONArray extInfo = new JSONArray();
            // Fields are identified only by their position, so inserting or reordering a put
            // shifts every later field.
            extInfo.put("a2");
            long lastUpdateTime = CollectionUtils.lastUpdateTime;
            // Cached device info is refreshed at most every 30 minutes
            if (lastUpdateTime == -1 || System.currentTimeMillis() - lastUpdateTime >= 1800000) {
                CollectionUtils.lastUpdateTime = System.currentTimeMillis();
                try {
                    TimeZone timeZone = TimeZone.getDefault();
                    // Uses the short display name, in its daylight form when daylight time is in
                    // effect now; on failure the previous cached values stay.
                    CollectionUtils.timezoneName = timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), 0);
                    CollectionUtils.timezoneId = timeZone.getID();
                } catch (AssertionError | Exception e) {
                }
                // The carrier is looked up only while the cache still holds the NoCarrier value,
                // so a name, once found, is kept across refreshes.
                if (CollectionUtils.carrierName.equals("NoCarrier")) {
                    try {
                        CollectionUtils.carrierName = ((TelephonyManager) context.getSystemService("phone")).getNetworkOperatorName();
                    } catch (Exception e) {
                    }
                }
                try {
                    if ("mounted".equals(Environment.getExternalStorageState())) {
                        File file = Environment.getExternalStorageDirectory();
                        StatFs statFs = new StatFs(file.getPath());
                        // Bytes are computed as longs to avoid int overflow, then divided by 2^30
                        // and rounded to whole GiB; for example, 64424509440 bytes gives 60.
                        CollectionUtils.totalStorageGb = ((long) statFs.getBlockCount()) * ((long) statFs.getBlockSize());
                    }
                    CollectionUtils.totalStorageGb = Math.round(((double) CollectionUtils.totalStorageGb) / 1.073741824E9d);
                } catch (Exception e) {
                }
                try {
                    if ("mounted".equals(Environment.getExternalStorageState())) {
                        File file = Environment.getExternalStorageDirectory();
                        StatFs statFs = new StatFs(file.getPath());
                        CollectionUtils.availableStorageGb = ((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize());
                    }
                    CollectionUtils.availableStorageGb = Math.round(((double) CollectionUtils.availableStorageGb) / 1.073741824E9d);
                } catch (Exception e) {
                }
            }
            // A package that is not found leaves versionCode at -1 and versionName empty.
            String packageName = context.getPackageName();
            int versionCode = -1;
            String versionName = "";
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            extInfo.put(packageName);
            extInfo.put(versionCode);
            extInfo.put(versionName);
            extInfo.put(Build.VERSION.RELEASE);
            extInfo.put(Build.MODEL);
            Locale locale;
            try {
                locale = context.getResources().getConfiguration().locale;
            } catch (Exception e) {
                locale = Locale.getDefault();
            }
            // Joined as language_country, for example en_US; an empty country gives en_.
            StringBuilder localeName = new StringBuilder();
            localeName.append(locale.getLanguage());
            localeName.append("_");
            localeName.append(locale.getCountry());
            extInfo.put(localeName.toString());
            extInfo.put(CollectionUtils.timezoneName);
            extInfo.put(CollectionUtils.carrierName);
            // The screen fields stay 0 when the window service is missing or throws.
            int height = 0;
            double density = 0.0;
            int width = 0;
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                if (windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    width = displayMetrics.widthPixels;
                    height = displayMetrics.heightPixels;
                    density = displayMetrics.density;
                }
            } catch (Exception e) {
            }
            extInfo.put(width);
            extInfo.put(height);
            // Density is written with at most two decimals: 3.0 becomes 3 and 1.5 stays 1.5.
            extInfo.put(new DecimalFormat("#.##").format(density));
            int cpuCount = CollectionUtils.cpuCount;
            // The CPU count is computed once and then cached; a value of zero or less means it is
            // not yet known.
            if (cpuCount <= 0) {
                try {
                    File[] listFiles = new File("/sys/devices/system/cpu/").listFiles(new CpuDirFilter());
                    if (listFiles != null) {
                        CollectionUtils.cpuCount = listFiles.length;
                    }
                } catch (Exception e) {
                }
                // Falls back to the runtime's processor count, never below 1, when the directory
                // listing yields nothing.
                if (CollectionUtils.cpuCount <= 0) {
                    CollectionUtils.cpuCount = Math.max(Runtime.getRuntime().availableProcessors(), 1);
                }
                cpuCount = CollectionUtils.cpuCount;
            }
            extInfo.put(cpuCount);
            extInfo.put(CollectionUtils.totalStorageGb);
            extInfo.put(CollectionUtils.availableStorageGb);
            extInfo.put(CollectionUtils.timezoneId);
            payload.put("extinfo", extInfo.toString());
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = e.toString();
            FacebookSdk.A03();
        }
        // This is set outside the extinfo try, so it is present even when extinfo failed.
        payload.put("application_package_name", context.getPackageName());
        return payload;
    }
}
