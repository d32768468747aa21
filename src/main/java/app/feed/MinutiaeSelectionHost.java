package app.feed;

/** A screen of the minutiae picker that a ConfigurationHolder's host keeps in its listeners. */
public interface MinutiaeSelectionHost {
}
