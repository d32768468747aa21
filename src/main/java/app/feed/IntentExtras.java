package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands models (GraphQL trees and other objects that are no Parcelable) from one screen to the
 * next through intents, bundles and parcels: a Parcelable travels as itself, any other model is
 * kept in this process under a new handle and only the handle travels. A read returns the same
 * object that was put (null for a missing extra or a handle that this process does not hold).
 */
public final class IntentExtras {
    private static final String HANDLE_PREFIX = "model-handle:";
    private static final Map<String, Object> MODELS = new ConcurrentHashMap<>();

    private IntentExtras() {
    }

    /** The reader the fullscreen player keeps; every read is static. */
    public static IntentExtras create(InjectorContext injector) {
        return new IntentExtras();
    }

    private static String keep(Object model) {
        String handle = HANDLE_PREFIX + UUID.randomUUID();
        MODELS.put(handle, model);
        return handle;
    }

    private static Object resolve(Object value) {
        if (value instanceof String && ((String) value).startsWith(HANDLE_PREFIX)) {
            return MODELS.get(value);
        }
        // A model that BundleUtil put under the key is read the same way.
        return value instanceof BundleUtil.ModelParcel ? ((BundleUtil.ModelParcel) value).model : value;
    }

    public static void putExtra(Bundle bundle, String key, Object model) {
        if (model == null) {
            bundle.remove(key);
        } else if (model instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) model);
        } else {
            bundle.putString(key, keep(model));
        }
    }

    public static void putExtra(Intent intent, String key, Object model) {
        Bundle extras = new Bundle();
        putExtra(extras, key, model);
        intent.putExtras(extras);
    }

    public static void put(Intent intent, String key, Object model) { putExtra(intent, key, model); }

    public static void putModel(Intent intent, String key, Object model) { putExtra(intent, key, model); }

    public static void putModelExtra(Intent intent, String key, Object model) { putExtra(intent, key, model); }

    public static void putGraphModel(Intent intent, String key, Object model) { putExtra(intent, key, model); }

    public static void putModel(Bundle bundle, String key, Object model) { putExtra(bundle, key, model); }

    public static void putString(Intent intent, String key, String value) {
        intent.putExtra(key, value);
    }

    /** A list of models, each kept as putExtra keeps one. */
    public static void putList(Bundle bundle, String key, List<?> models) {
        if (models == null) {
            bundle.remove(key);
            return;
        }
        ArrayList<String> handles = new ArrayList<>(models.size());
        for (Object model : models) {
            handles.add(keep(model));
        }
        bundle.putStringArrayList(key, handles);
    }

    public static Object get(Bundle bundle, String key) {
        return bundle == null ? null : resolve(bundle.get(key));
    }

    public static Object getModel(Bundle bundle, String key) { return get(bundle, key); }

    public static Object getParcelable(Bundle bundle, String key) { return get(bundle, key); }

    public static Object getParcelable(Intent intent, String key) { return intent == null ? null : get(intent.getExtras(), key); }

    public static Object getExtra(Intent intent, String key) { return getParcelable(intent, key); }

    public static List getList(Bundle bundle, String key) {
        ArrayList<String> handles = bundle == null ? null : bundle.getStringArrayList(key);
        if (handles == null) {
            return null;
        }
        List<Object> models = new ArrayList<>(handles.size());
        for (String handle : handles) {
            models.add(resolve(handle));
        }
        return models;
    }

    public static List getList(Intent intent, String key) { return intent == null ? null : getList(intent.getExtras(), key); }

    /** Writes a model (or null) into a parcel that readModel reads back in this process. */
    public static void writeModel(Parcel parcel, Object model) {
        parcel.writeString(model == null ? null : keep(model));
    }

    public static Object readModel(Parcel parcel) {
        return resolve(parcel.readString());
    }
}
