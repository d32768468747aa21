/*
 * Gathers named values in a Bundle through setters that each return this, so calls chain, and
 * prints them as {name=value, ...} sorted by name.
 */
package X;

import android.os.Bundle;

/** The values a funnel step carries (a flag, a string, a number), by name. */
public final class FunnelPayload {
    public final Bundle data = new Bundle();

    public static FunnelPayload create() {
        return new FunnelPayload();
    }

    public FunnelPayload putBoolean(String name, boolean value) {
        data.putBoolean(name, value);
        return this;
    }

    public FunnelPayload putString(String name, String value) {
        data.putString(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        // The TreeSet sorts the names so the text doesn't depend on the Bundle's key order; a
        // comma goes before every entry but the first, since only then is the builder longer than
        // "{".
        for (String name : new java.util.TreeSet<>(data.keySet())) {
            text.append(text.length() > 1 ? ", " : "").append(name).append('=').append(data.get(name));
        }
        return text.append('}').toString();
    }
}
