package app.feed;

/** A permission that an intent route may grant to calling packages. */
public interface Permission {
}
