/*
 * Holds one static instance that carries an application Context and a name.
 */
package app.feed;

import android.content.Context;

public final class AppContextHolder3 {
    public static AppContextHolder3 instance;
    public Context context;
    public String name;

    public LocationHandler  handler;
    public LocationListenerHolder listener;
    public static SettingsCache helper;

    public AppContextHolder3(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Throws MissingInstanceException until instance is assigned, because the constructor does not
     * set it.
     */
    public static Context getContext() {
        if (instance == null) {
            throw new MissingInstanceException();
        }
        return instance.context;
    }
}
