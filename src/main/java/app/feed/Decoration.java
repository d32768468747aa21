package app.feed;

/** A decoration drawn over a text once it is laid out. */
public interface Decoration {
}
