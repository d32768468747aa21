package X;

import app.feed.Component;

/** A sections list being set up: its root section, its layout and whether it lays out off the main thread. */
public final class SectionsBuilder {
    public final Component root;
    public SectionConfig config;
    public boolean asyncEnabled;
    /** Whether the built tree keeps its layouts for reuse. */
    public boolean useCache;

    public SectionsBuilder(Component root) {
        this.root = root;
    }

    public SectionsBuilder setConfig(SectionConfig config) {
        this.config = config;
        return this;
    }

    public SectionsBuilder setAsyncEnabled(boolean asyncEnabled) {
        this.asyncEnabled = asyncEnabled;
        return this;
    }

    public Component build() {
        return root;
    }
}
