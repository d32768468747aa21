package app.feed;

/** Which build of a bigram model to use; the app ships one. */
public enum BigramModelConfig {
    DEFAULT
}
