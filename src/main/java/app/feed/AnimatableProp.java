package app.feed;

/** A property of a view that a transition can animate. */
public final class AnimatableProp {
    public final String name;

    public AnimatableProp(String name) {
        this.name = name;
    }
}
