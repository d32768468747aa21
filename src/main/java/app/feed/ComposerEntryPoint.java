package app.feed;

import java.util.Locale;

/** The kind of composer a post is made in; its analytics name is logged with the post. */
public enum ComposerEntryPoint {
    STATUS;

    public final String analyticsName = name().toLowerCase(Locale.US);
}
