package app.feed;

/** A view property a transition animates. */
public final class AnimationProperty {
    public final String name;

    public AnimationProperty(String name) {
        this.name = name;
    }
}
