/*
 * Immutable snapshot of a load attempt: error code, title, status, loaded flag, source, items and
 * cause.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class LoadState implements Equatable {
    public final Integer errorCode;
    public final ImmutableList items;
    public final boolean loaded;
    public final String source;
    public final Throwable cause;
    public final int status;
    public final String title;

    public LoadState(Integer errorCode, String title, int status, boolean loaded, String source, ImmutableList items, Throwable cause) {
        this.errorCode = errorCode;
        this.title = title;
        this.status = status;
        this.loaded = loaded;
        // A null source is stored as an empty string, so the source field is never null.
        String safeSource = source == null ? "" : source;
        this.source = safeSource;
        this.items = items;
        this.cause = cause;
    }
}
