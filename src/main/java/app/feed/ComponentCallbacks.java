package app.feed;

/** What changed in a section's list when its data was last rendered (handed to the sections' data-rendered hook). */
public final class ComponentCallbacks {
}
