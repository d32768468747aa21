package app.feed;

/** Builder of a TintedIconComponent. */
public class TintedIconBuilder extends ComponentUtils2 {
}
