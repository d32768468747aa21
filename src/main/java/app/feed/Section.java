package app.feed;

/** A section: a part of a list component that yields its rows. */
public abstract class Section {
}
