package X;

/** One line of a video player's debug overlay: the part that reports it, a name and its value. */
public final class DebugEntry {
    public final String tag;
    public final String name;
    public final String value;

    public DebugEntry(String tag, String name, String value) {
        this.tag = tag;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return tag + "." + name + ": " + value;
    }
}
