/*
 * Application-scoped holder of a copy-on-write listener set, so an iteration sees a snapshot even
 * while other threads add or remove listeners.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.concurrent.CopyOnWriteArraySet;

@ApplicationScoped
public final class ListenerRegistry {
    public static volatile ListenerRegistry INSTANCE;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}
