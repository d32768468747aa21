package X;

/** Messages a camera handler sends about its own work; ERROR's payload is the text to show. */
public final class MessageKeys {
    private MessageKeys() {}

    public static final String ERROR = "MessageKeys.ERROR";
}
