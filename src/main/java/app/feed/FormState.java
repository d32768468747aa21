package app.feed;

/** The environment of an open lead form (the state of a story action keeps one). */
public final class FormState {
}
