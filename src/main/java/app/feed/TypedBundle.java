package app.feed;

import android.os.Bundle;
import java.util.HashMap;

/**
 * Each put writes the bundle and the type map together, so every stored key has a type code.
 */
public final class TypedBundle {
    public final Bundle bundle;
    // Records the type code of each stored key: 0 for int, 3 for String.
    public final HashMap valueTypes = new HashMap();

    public TypedBundle() {
	this.bundle = new Bundle();
    }

    public final void putInt(String key, int value) {
	this.bundle.putInt(key, value);
	this.valueTypes.put(key, 0);
    }

    public final void putString(String key, String value) {
	this.bundle.putString(key, value);
	this.valueTypes.put(key, 3);
    }
}
