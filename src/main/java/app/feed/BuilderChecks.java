package app.feed;

/** The builders' checks under their other name: required props, and required values. */
public abstract class BuilderChecks extends ComponentBuilder {
    public static <T> T checkNotNull(T value, String name) {
        return ParamChecks.checkNotNull(value, name);
    }
}
