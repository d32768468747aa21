package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands GraphQL models through bundles, intents and parcels. A model stays in this process: the
 * bundle or parcel carries its key, and reading gives back the same model (null once the process
 * that wrote it is gone). Also holds what the model parcel helpers log to and read their format
 * from (null until set).
 */
public final class BundleUtil {
    /** The performance logger of model parcelling (TreeParcelHelper, MapParcelSerializer). */
    public static QuickPerformanceLogger qpl;
    public static QuickPerformanceLogger logger;
    /** Where the parcel helpers read the size threshold of the "dynamic" format. */
    public static GatekeeperStore2 formatSource;

    private static final int NONE = -1;
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static final Map<Integer, Object> MODELS = new ConcurrentHashMap<>();
    private static final Map<Object, Integer> KEYS = new IdentityHashMap<>();

    private BundleUtil() {
    }

    private static int keyOf(Object model) {
        if (model == null) {
            return NONE;
        }
        synchronized (KEYS) {
            Integer key = KEYS.get(model);
            if (key == null) {
                key = NEXT_KEY.getAndIncrement();
                KEYS.put(model, key);
                MODELS.put(key, model);
            }
            return key;
        }
    }

    private static Object modelOf(int key) {
        return key == NONE ? null : MODELS.get(key);
    }

    public static void writeModel(Parcel parcel, Object model) {
        parcel.writeInt(keyOf(model));
    }

    public static Object readModel(Parcel parcel) {
        return modelOf(parcel.readInt());
    }

    public static void writeFlattenable(Parcel parcel, Object model) { writeModel(parcel, model); }
    public static Object readFlattenable(Parcel parcel) { return readModel(parcel); }

    public static void putModel(Bundle bundle, String key, Object model) {
        bundle.putParcelable(key, model == null ? null : new ModelParcel(model));
    }

    public static Object getModel(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(ModelParcel.class.getClassLoader());
        ModelParcel parcel = bundle.getParcelable(key);
        return parcel == null ? null : parcel.model;
    }

    public static void putObject(Bundle bundle, String key, Object model) { putModel(bundle, key, model); }
    public static void putStory(Bundle bundle, String key, Object model) { putModel(bundle, key, model); }
    public static void putSerializable(Bundle bundle, String key, Object model) { putModel(bundle, key, model); }
    public static Object getSerializable(Bundle bundle, String key) { return getModel(bundle, key); }

    public static void putFlattenableExtra(Intent intent, String key, Object model) {
        intent.putExtra(key, model == null ? null : new ModelParcel(model));
    }

    public static Object getFlattenableExtra(Intent intent, String key) {
        return intent == null ? null : getModel(intent.getExtras(), key);
    }

    public static void putValue(Intent intent, String key, Object model) { putFlattenableExtra(intent, key, model); }
    public static Object getParcelable(Intent intent, String key) { return getFlattenableExtra(intent, key); }

    /** A model in a bundle: parcelled as its key. */
    static final class ModelParcel implements Parcelable {
        public static final Creator<ModelParcel> CREATOR = new Creator<ModelParcel>() {
            @Override
            public ModelParcel createFromParcel(Parcel in) {
                return new ModelParcel(readModel(in));
            }

            @Override
            public ModelParcel[] newArray(int size) {
                return new ModelParcel[size];
            }
        };

        final Object model;

        ModelParcel(Object model) {
            this.model = model;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            writeModel(dest, model);
        }
    }
}
