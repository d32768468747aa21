package app.feed;

/** Where a person's active status (active now, recently active) is read from. */
public interface ActiveStatusSource {
}
