package app.feed;

/** A post-capture effect (a filter or a mask), known by its id. */
public final class Effect {
    private final String id;

    public Effect(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
