package app.feed;

/** Rewrites a string (adds a prefix or suffix, chains two rewrites, or leaves it as is). */
public abstract class Transformer {
    public abstract String transform(String value);
}
