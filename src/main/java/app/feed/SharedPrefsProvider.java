/*
 * Abstract SharedPreferences source whose shared instance, a DefaultSharedPrefsProvider, is built
 * during class loading; get returns FbSharedPreferences from an injector instead.
 */
package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.prefs.shared.FbSharedPreferences;

public abstract class SharedPrefsProvider {
    public static final SharedPrefsProvider instance;

    public abstract SharedPreferences getSharedPreferences(Context context, String name, boolean multiProcess);

    /** The app's FbSharedPreferences (as SharedPrefsProvider2). */
    public static FbSharedPreferences get(InjectorContext injector) {
        return SharedPrefsProvider2.getInstance(injector);
    }

    static {
        // Class initialization sets instance before any static access completes.
        instance = new DefaultSharedPrefsProvider();
    }
}
