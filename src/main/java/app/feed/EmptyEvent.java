package app.feed;

/** Empty marker event; named object carrying no payload. */
public final class EmptyEvent extends SimpleNamedObject {
}
