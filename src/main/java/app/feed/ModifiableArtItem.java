package app.feed;

/** An art item whose transform the user changes on screen: a builder starts from it. */
public interface ModifiableArtItem {
    ModifiableArtItemBuilder toBuilder();
}
