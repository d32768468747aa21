package app.feed;

/** The lowest cache level an image request may be served from; A04 allows a full fetch. */
public enum RequestLevel {
    A01, A02, A03, A04
}
