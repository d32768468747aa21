package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPrefsProvider {
    /**
     * Set once at class load; final, so it cannot be replaced.
     */
    public static final SharedPrefsProvider instance;

    public abstract SharedPreferences getSharedPreferences(Context context, String name, boolean multiProcess);

    static {
        instance = new DefaultSharedPrefsProvider();
    }
}
