package app.feed;

/** The defaults that a bigram lookup table stands on before its model file is read. */
public final class BigramDefaults {
}
