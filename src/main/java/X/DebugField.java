package X;

/** A headline field of a video player's debug overlay, keyed by its kind (ComponentTypes), with its value. */
public final class DebugField {
    public final Integer key;
    public final String value;

    public DebugField(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + ": " + value;
    }
}
