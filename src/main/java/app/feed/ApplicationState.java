/*
 * Application-scoped holder with a volatile static instance slot and an init flag.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ApplicationState {
    public static volatile ApplicationState sInstance;
    public boolean initialized = false;
}
