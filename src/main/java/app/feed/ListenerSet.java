package app.feed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Listeners of a source, safe to walk while they change. */
public final class ListenerSet<T> extends CopyOnWriteArraySet<T> {
}
