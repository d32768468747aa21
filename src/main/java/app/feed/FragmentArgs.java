package app.feed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The arguments of a React screen (FbReactFragment): its route or module, uri, initial props and the
 * settings of its chrome, in one Bundle.
 */
public final class FragmentArgs {
    public final Bundle bundle;

    public FragmentArgs() {
        this(new Bundle());
    }

    private FragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The fragment's arguments (an empty set when it has none). */
    public static FragmentArgs from(Bundle arguments) {
        return new FragmentArgs(arguments != null ? arguments : new Bundle());
    }

    public Bundle build() {
        return new Bundle(bundle);
    }

    /** The number under the key, whatever its number type (props from JavaScript come as doubles), else the default. */
    public static int getInt(FragmentArgs args, String key, int defaultValue) {
        Object value = args.bundle.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public Map<String, Object> asMap() {
        Map<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    @Override
    public String toString() {
        return asMap().toString();
    }
}
