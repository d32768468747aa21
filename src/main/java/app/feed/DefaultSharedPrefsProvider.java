package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

/** The platform's shared preferences, private to the app (and read across its processes when asked). */
public final class DefaultSharedPrefsProvider extends SharedPrefsProvider {
    @Override
    @SuppressWarnings("deprecation")
    public SharedPreferences getSharedPreferences(Context context, String name, boolean multiProcess) {
        return context.getSharedPreferences(name, multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }
}
