package app.feed;

/** Makes the section a sections host shows (its list's root section). */
public interface ComponentFactory8 {
    Section createSection(ComponentContext3 c, ComponentEvent loadingEventHandler);
}
