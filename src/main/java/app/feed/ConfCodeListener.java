package app.feed;

/** Listens to a PIN code view for its code entry (the code screen's ConfCodeInputCallback). */
public interface ConfCodeListener {
}
