package app.feed;

/** One named value a log context adds to the events published through it. */
public abstract class Field {
    public final String name;

    protected Field(String name) {
        this.name = name;
    }

    public abstract Object getValue();
}
